/*
 * Shows a group's members as a single-choice list sorted by initial, and hands the chosen member
 * to EventBus subscribers. intView reads target_id and touid from the intent extras, sets up the
 * list and asks the presenter for the group's members. The presenter answers through
 * group_memberSuccess or group_memberFali. group_memberSuccess removes the current user, gives
 * every remaining member a sort key, sorts them, preselects the touid member if one is given and
 * passes the list to the adapter. Tapping a row moves the selection to it, and the confirm button
 * posts the selected bean and finishes.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ZhiDingRenYuanCallBack;
import com.evrotra.message.adapter.ZhiDingRenYuanAdapter;
import com.evrotra.message.bean.ZhiDingRenYuanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ZhiDingRenYuanPrsenter;
import com.evrotra.utils.HuoQuDiZhi;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ZhiDingRenYuanActivity extends BaseActivity<ZhiDingRenYuanCallBack, ZhiDingRenYuanPrsenter> implements ZhiDingRenYuanCallBack{

    ImageView imageFanhui;
    TextView tvQueding;
    RelativeLayout rltitle;
    EditText etSousuo;
    RecyclerView groupList;
    WaveSideBar wavesidebar;
    private ZhiDingRenYuanAdapter zhiDingRenYuanAdapter;
    /**
     * The currently selected member. It stays null until a row is tapped or touid matches a
     * member, and the confirm branch checks for that null.
     */
    private ZhiDingRenYuanBean zhiDingRenYuanBean;
    /**
     * Sent as group_id in the member request.
     */
    private int target_id;
    private ArrayList<ZhiDingRenYuanBean> arrayList;
    /**
     * When non-empty and not "0", names the member to preselect once the list arrives.
     */
    private String touid;

    @Override
    public ZhiDingRenYuanPrsenter initPresenter() {
        return new ZhiDingRenYuanPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhidingrenyuan;
    }

    @Override
    protected void intView() {

        // getExtras() must be non-null here, so the launching intent has to carry these extras.
        target_id = getIntent().getExtras().getInt("target_id");
        touid = getIntent().getExtras().getString("touid");
        arrayList = new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        zhiDingRenYuanAdapter = new ZhiDingRenYuanAdapter(this);
        groupList.setAdapter(zhiDingRenYuanAdapter);
        zhiDingRenYuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every row's flag and refreshes it, then marks only the tapped row, so at
                // most one row is selected. Passing a payload asks RecyclerView for a partial
                // rebind instead of a full one.
                for(int i = 0;i<zhiDingRenYuanAdapter.getData().size();i++){
                    zhiDingRenYuanAdapter.getData().get(i).setIsxuanzhong(false);
                    zhiDingRenYuanAdapter.notifyItemChanged(i,"123");
                }

                zhiDingRenYuanAdapter.getData().get(position).setIsxuanzhong(true);
                zhiDingRenYuanAdapter.notifyItemChanged(position,"123");

                zhiDingRenYuanBean = zhiDingRenYuanAdapter.getData().get(position);

            }
        });

        // A TreeMap iterates its keys in sorted order (group_id, token, uid, user_type) when
        // MapProcessingUtils builds the request map.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", HuoQuDiZhi.getInstance().getUserBean().getUid());
        map.put("group_id",target_id+"");
        map.put("user_type", "0");
        map.put("token",HuoQuDiZhi.getInstance().getUserBean().getToken());
        presenter.group_member(MapProcessingUtils.getInstance().getMap(map) );
    }


    @Override
    public void doNext(long num) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                // Confirming with nothing selected only shows a toast and keeps the screen open.
                if(zhiDingRenYuanBean==null){
                    showToast("请先选择人员");
                    return;
                }
                // Subscribers receive the selected ZhiDingRenYuanBean itself, and the screen
                // closes right after posting it.
                EventBus.getDefault().post(zhiDingRenYuanBean);
                finish();
                break;

        }
    }


    @Override
    public void group_memberSuccess(ArrayList<ZhiDingRenYuanBean> list) {

        // Going through the iterator lets entries be deleted during the walk without a
        // ConcurrentModificationException. The entry deleted is the one whose uid matches the
        // logged-in user's.
        Iterator<ZhiDingRenYuanBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            ZhiDingRenYuanBean item = iterator.next();
            if (item.getUid() == HuoQuDiZhi.getInstance().getUserInfoBean().getUid()) {
                iterator.remove();
            }
        }

        for (ZhiDingRenYuanBean s : list) {

            // 获取字符拼音的一个字母
            String pinyin = null;
            // A member with a null or empty nickname gets "#" as its key, so the sort below still
            // has a key for it.
            if(!TextUtils.isEmpty(s.getNick_name())){
                pinyin  = PinyinUtil.getPinYinFristHeadChar(s.getNick_name());
                s.setPinyin(pinyin);
            }else{
                s.setPinyin("#");
            }

        }

        // 按拼音排序
        Collections.sort(list, new Comparator<ZhiDingRenYuanBean>() {
            @Override
            public int compare(ZhiDingRenYuanBean str1, ZhiDingRenYuanBean str2) {
                // Plain String ordering puts "#" ahead of any letter because '#' has a lower code.
                // For example, keys "Z", "#", "B" sort to "#", "B", "Z".
                return str1.getPinyin().compareTo(str2.getPinyin());
            }
        });

        // Preselection compares touid with each uid converted to a string. If several members
        // matched, the last one would end up as the selected bean.
        if(!TextUtils.isEmpty(touid)&&!touid.equals("0")){
            for(int i = 0;i<list.size();i++){
                if(touid.equals(list.get(i).getUid()+"")){
                    list.get(i).setIsxuanzhong(true);
                    zhiDingRenYuanBean = list.get(i);
                }
            }
        }

        // arrayList holds its own copy of the full sorted list, alongside the list the adapter
        // shows.
        arrayList.clear();
        arrayList.addAll(list);


        zhiDingRenYuanAdapter.setNewData(list);
        zhiDingRenYuanAdapter.notifyDataSetChanged();

    }

    @Override
    public void group_memberFali(String msg) {
        // The presenter's failure message is shown to the user unchanged.
        showToast(msg);
    }
}
