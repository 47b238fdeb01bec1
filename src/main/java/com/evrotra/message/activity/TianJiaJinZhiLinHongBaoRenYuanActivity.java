/*
 * Lets the user pick members of a group and sends the picked uids to the server with is_take set
 * to 1. intView sets up the list, the side letter bar and the row-tap callback, then requests the
 * members of the group passed in the intent. group_memberSuccess swaps in local contact remark
 * names, sorts the members by pinyin initial and builds the side bar letters in that order.
 * Tapping a row flips its selected flag and updates the count on the confirm button, and
 * onViewClicked gathers the flagged rows into the request. Both requests report back through the
 * callback methods, which toast the server message.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.TianJiaJinZhiLinHongBaoRenYuanCall;
import com.evrotra.message.adapter.TianJiaJinZhiLinHongBaoRenYuanAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.TianJiaJinZhiLinHongBaoRenYuanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.TianJiaJinZhiLinHongBaoRenYuanPrsenter;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class TianJiaJinZhiLinHongBaoRenYuanActivity extends BaseActivity<TianJiaJinZhiLinHongBaoRenYuanCall, TianJiaJinZhiLinHongBaoRenYuanPrsenter> implements TianJiaJinZhiLinHongBaoRenYuanCall, TianJiaJinZhiLinHongBaoRenYuanAdapter.TianJiaJinZhiLinHongBaoRenYuan {


    ImageView imageFanhui;
    TextView tvQueding;
    RelativeLayout rltitle;
    EditText etSousuo;
    RecyclerView groupList;
    WaveSideBar wavesidebar;
    /**
     * Read from the intent extra "groupBean" in intView; its group id goes into both requests, and
     * its user type decides the user_type sent with group_member.
     */
    private GroupBean groupBean;
    private TianJiaJinZhiLinHongBaoRenYuanAdapter adapter;

    //声明索引条的索引数据
    private String[] DEFAULT_INDEX_ITEMS;
    /**
     * The list object handed to the adapter. It is cleared and refilled in place so the adapter
     * keeps seeing the current members; the side bar scroll and the confirm button both read it.
     */
    private ArrayList<TianJiaJinZhiLinHongBaoRenYuanBean> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public TianJiaJinZhiLinHongBaoRenYuanPrsenter initPresenter() {
        return new TianJiaJinZhiLinHongBaoRenYuanPrsenter();
    }

    @Override
    protected void intView() {
        // Requires the intent to carry extras with a GroupBean under "groupBean", because the
        // later getGroup and getUser calls dereference it.
        groupBean = (GroupBean) this.getIntent().getExtras().get("groupBean");

        arrayList = new ArrayList<>();

        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));

        arrayList = new ArrayList<>();
        adapter = new TianJiaJinZhiLinHongBaoRenYuanAdapter(this, arrayList);
        groupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        wavesidebar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Relies on arrayList being sorted by pinyin, so the first row with a matching
                // initial is the top of that letter's block. A letter with no matching row leaves
                // the list where it is.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getPinyin().equals(index)) {
                        ((LinearLayoutManager) Objects.requireNonNull(groupList.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                        //滑动到指定位置
                        return;
                    }
                }
            }
        });
        adapter.notifyDataSetChanged();
        adapter.setTianJiaJinZhiLinHongBaoRenYuan(this);

        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        // User type "2" sends user_type "1", and "3" sends "0"; any other type sends no user_type
        // key at all.
        if (groupBean.getUser().getUser_type().equals("2")) {
            map.put("user_type", "1");
        } else if (groupBean.getUser().getUser_type().equals("3")) {
            map.put("user_type", "0");
        }

        map.put("token", AppContent.userBean.getToken());
        presenter.group_member(MapProcessingUtils.getInstance().getMap(map));
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_tianjiajingzhilinhongbaorenyuan;
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                StringBuffer stringBuffer = new StringBuffer();

                // Each selected uid is followed by a comma, so uids 5 and 9 give "5,9,", and no
                // selection gives an empty fuid.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isIsxuanzhong()) {
                        stringBuffer.append(arrayList.get(i).getUid());
                        stringBuffer.append(",");

                    }
                }
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("fuid", stringBuffer.toString());
                map.put("group_id", groupBean.getGroup().getId() + "");
                map.put("is_take", "1");
                map.put("token", AppContent.userBean.getToken());
                presenter.is_take(MapProcessingUtils.getInstance().getMap(map));
                break;
        }
    }

    @Override
    public void doNext(long id) {

    }


    @Override
    public void TianJiaJinZhiLinHongBaoRenYuan(View v, int position) {
        // Flips the tapped row and redraws only that row. It then recounts every selected row
        // instead of keeping a running total, so two selected rows show "确定(2)".
        arrayList.get(position).setIsxuanzhong(!arrayList.get(position).isIsxuanzhong());
        adapter.notifyItemChanged(position);
        int a1 = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isIsxuanzhong()) {
                a1 = a1 + 1;
            }
        }
        tvQueding.setText("确定(" + a1 + ")");

    }

    @Override
    public void group_memberSuccess(ArrayList<TianJiaJinZhiLinHongBaoRenYuanBean> data) {
        arrayList.clear();
        // Refreshes AppContent.arrayList from the stored contact list. A member whose uid equals a
        // contact's fuid takes that contact's non-empty fname as its displayed nick name.
        AppContent.arrayList = AppContent.cardServicel.getMailList();

        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < AppContent.arrayList.size(); j++) {
                if (data.get(i).getUid() == AppContent.arrayList.get(j).getFuid()) {
                    if (!TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())) {
                        data.get(i).setNick_name(AppContent.arrayList.get(j).getFname());
                    }
                }

            }


        }


        // Members without a nick name go under "#", which String.compareTo sorts ahead of letters
        // such as "A".
        for (TianJiaJinZhiLinHongBaoRenYuanBean sortModel : data) {
            if (!TextUtils.isEmpty(sortModel.getNick_name())) {
                sortModel.setPinyin(PinyinUtil.getPinYinFristHeadChar(sortModel.getNick_name()));
            } else {
                sortModel.setPinyin("#");
            }
        }
        //排序
        Collections.sort(data, new Comparator<TianJiaJinZhiLinHongBaoRenYuanBean>() {
            @Override
            public int compare(TianJiaJinZhiLinHongBaoRenYuanBean o1, TianJiaJinZhiLinHongBaoRenYuanBean o2) {
                return o1.getPinyin().compareTo(o2.getPinyin());
            }
        });
        //解析出字母列表
        ArrayList<String> indexList = new ArrayList<>();
        // Because data is sorted, equal initials sit next to each other. Keeping each initial that
        // differs from the one before it yields the distinct initials in order, so "#","A","A","B"
        // gives "#","A","B".
        for (int i = 0; i < data.size(); i++) {
            //第一条默认添加
            if (i == 0) {
                indexList.add(data.get(i).getPinyin());
            } else {
                //不是当前一条，并且前后字母不同
                if (!data.get(i).getPinyin().equals(data.get(i - 1).getPinyin())) {
                    indexList.add(data.get(i).getPinyin());
                }
            }
        }
        //赋值
        DEFAULT_INDEX_ITEMS = new String[indexList.size()];
        for (int i = 0; i < indexList.size(); i++) {
            DEFAULT_INDEX_ITEMS[i] = indexList.get(i);
        }

        //通过列表赋值
        wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
        // Rows are added only after sorting, so their positions line up with the order the side
        // bar search walks.
        arrayList.addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void group_memberFali(String msg) {
        showToast(msg);
    }

    @Override
    public void is_takeSuccess(String data) {
        // On success the server message is shown and the screen closes; on failure the screen
        // stays open so the selection can be sent again.
        showToast(data);
        finish();
    }

    @Override
    public void is_takeFail(String msg) {
        showToast(msg);
    }

}
