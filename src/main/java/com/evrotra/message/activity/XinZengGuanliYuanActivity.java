/*
 * Lets the user select members of a group and submit them through the presenter's group_manage.
 * intView reads the GroupBean extra, sets up the RecyclerView with an adapter over arrayList,
 * wires the WaveSideBar to jump to a group of initials, and requests members with user_type 1.
 * group_memberSuccess fills arrayList after swapping in names from the local contact list,
 * deriving a pinyin initial, sorting, and building the side bar index. Row taps toggle selection
 * through the adapter callback and update the count on the confirm button. Confirm sends the
 * selected uids with user_type 2, and the screen closes on success.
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
import com.evrotra.callback.XinZengGuanliYuanCallBack;
import com.evrotra.message.adapter.XinZengGuanliYuanAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.XinZengGuanliYuanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.XinZengGuanliYuanPrsenter;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class XinZengGuanliYuanActivity extends BaseActivity<XinZengGuanliYuanCallBack, XinZengGuanliYuanPrsenter>
        implements XinZengGuanliYuanCallBack, XinZengGuanliYuanAdapter.XinZengGuanliYuanInterface {


    ImageView imageFanhui;
    TextView tvQueding;
    RelativeLayout rltitle;
    EditText etSousuo;
    RecyclerView groupList;
    WaveSideBar wavesidebar;
    public static final String CHECKEDUSER = "checkedUser";

    /**
     * Shared by the adapter, the side bar listener, the toggle callback and confirm. After the
     * adapter is created, it is cleared and refilled in place rather than replaced, so the adapter
     * keeps seeing the same list.
     */
    private ArrayList<XinZengGuanliYuanBean> arrayList;
    private XinZengGuanliYuanAdapter adapter;
    private GroupBean groupBean;
    /**
     * Holds the distinct pinyin initials of the current list in sorted order and is rebuilt on
     * every member load.
     */
    private String[] DEFAULT_INDEX_ITEMS;

    @Override
    public XinZengGuanliYuanPrsenter initPresenter() {
        return new XinZengGuanliYuanPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_xinzengguanliyuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        // getExtras() must be non-null and carry a GroupBean under "groupBean", because both
        // requests read the group id from it.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");

        arrayList = new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new XinZengGuanliYuanAdapter(this, arrayList);
        groupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Because arrayList is sorted by pinyin, the first item whose pinyin equals the chosen
        // index entry starts that group. Offset 0 puts that item at the top; an entry with no
        // match leaves the list where it is.
        wavesidebar.setOnSelectIndexItemListener(s -> {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getPinyin().equals(s)) {
                    ((LinearLayoutManager) Objects.requireNonNull(groupList.getLayoutManager()))
                            .scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });

        adapter.notifyDataSetChanged();
        adapter.setXinZengGuanliYuanInterface(this);

        // A TreeMap keeps the request parameters in key order when they are handed to
        // MapProcessingUtils.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("user_type", "1");
        map.put("token", AppContent.userBean.getToken());
        // Members arrive asynchronously in group_memberSuccess or group_memberFail.
        presenter.group_member(MapProcessingUtils.getInstance().getMap(map));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                // A comma follows every selected uid, e.g. uids 12 and 34 give "12,34,". With
                // nothing selected, muid is empty and the request is still sent.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isIsxuanzhong()) {
                        stringBuffer.append(arrayList.get(i).getUid())
                                .append(",");
                    }
                }
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("muid", stringBuffer.toString());
                map.put("group_id", groupBean.getGroup().getId() + "");
                map.put("user_type", "2");
                map.put("token", AppContent.userBean.getToken());
                presenter.group_manage(MapProcessingUtils.getInstance().getMap(map));
                break;
            default:
                break;
        }
    }

    @Override
    public void XinZengGuanliYuan(View view, int posttion) {
        // Toggles one row and redraws only that row, then recounts over the whole list so the
        // confirm label matches the actual selection, e.g. two selected rows show (2).
        arrayList.get(posttion).setIsxuanzhong(!arrayList.get(posttion).isIsxuanzhong());
        adapter.notifyItemChanged(posttion);
        int k = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isIsxuanzhong()) {
                k++;
            }
        }
        tvQueding.setText("确定(" + k + ")");
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void group_memberSuccess(ArrayList<XinZengGuanliYuanBean> result) {
        arrayList.clear();
        // Refreshes the shared AppContent.arrayList from cardServicel on every load, before the
        // names are matched.
        AppContent.arrayList = AppContent.cardServicel.getMailList();
        // A contact whose fuid matches the member's uid and whose fname is non-empty replaces that
        // member's nick_name. If several contacts match, the last one wins.
        for (int i = 0; i < result.size(); i++) {
            for (int j = 0; j < AppContent.arrayList.size(); j++) {
                if (result.get(i).getUid() == (AppContent.arrayList.get(j).getFuid())) {
                    if (!TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())) {
                        result.get(i).setNick_name(AppContent.arrayList.get(j).getFname());
                    }
                }
            }
        }
        // Members without a nick_name are grouped under "#".
        for (XinZengGuanliYuanBean mailListBean : result) {
            if (!TextUtils.isEmpty(mailListBean.getNick_name())) {
                mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getNick_name()));
            } else {
                mailListBean.setPinyin("#");
            }
        }
        // String.compareTo orders by character code, so "#" sorts before letters; e.g. initials B,
        // #, A, A become #, A, A, B.
        Collections.sort(result, new Comparator<XinZengGuanliYuanBean>() {
            @Override
            public int compare(XinZengGuanliYuanBean o1, XinZengGuanliYuanBean o2) {
                return o1.getPinyin().compareTo(o2.getPinyin());
            }
        });
        // distinct initials of the sorted list, used as side bar index
        ArrayList<String> indexLetters = new ArrayList<>();
        // Equal initials are adjacent after sorting, so comparing each with its predecessor keeps
        // one of each: #, A, A, B yields #, A, B. An empty result gives an empty index.
        for (int i = 0; i < result.size(); i++) {
            if (i == 0) {
                indexLetters.add(result.get(0).getPinyin());
            } else {
                if (!result.get(i).getPinyin().equals(result.get(i - 1).getPinyin())) {
                    indexLetters.add(result.get(i).getPinyin());
                }
            }
        }
        DEFAULT_INDEX_ITEMS = new String[indexLetters.size()];
        for (int i = 0; i < indexLetters.size(); i++) {
            DEFAULT_INDEX_ITEMS[i] = indexLetters.get(i);
        }
        wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);

        // The list is filled in the same sorted order the index was built from, which the side bar
        // listener relies on when it searches for the first match.
        arrayList.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void group_memberFail(String msg) {

    }

    @Override
    public void group_manageSuccess() {
        showToast("添加成功");
        finish();
    }

    @Override
    public void group_manageFail(String msg) {
        showToast(msg);
    }
}
