/*
 * Shows a group's members as an alphabetically indexed, selectable list and submits the selected
 * members' uids through the presenter's abort call. intView reads the GroupBean extra, wires the
 * RecyclerView and WaveSideBar, then requests the member list. group_memberSuccess fills two
 * lists: arrayList backs the adapter, and arrayLists is the list the confirm button and
 * abortSuccess read selections from. Row taps arrive through YiChuQunChengYuan, which keeps the
 * selection flags of both lists in step and updates the count on tvQueding. On abortSuccess, one
 * chat message per selected member is passed to fasongchauru and then sent over the WebSocket,
 * after which the screen finishes.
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

import com.alibaba.fastjson.JSON;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.YiChuQunChengYuanCallBack;
import com.evrotra.message.adapter.YiChuQunChengYuanAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.YiChuQunChengYuanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.YiChuQunChengYuanPrsenter;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class YiChuQunChengYuanActivity extends BaseActivity<YiChuQunChengYuanCallBack, YiChuQunChengYuanPrsenter> implements YiChuQunChengYuanCallBack, YiChuQunChengYuanAdapter.YiChuQunChengYuanInterface {
    ImageView imageFanhui;
    TextView tvQueding;
    RelativeLayout rltitle;
    EditText etSousuo;
    RecyclerView groupList;
    WaveSideBar wavesidebar;
    TextView tvSousuo;
    private YiChuQunChengYuanAdapter adapter;
    private ArrayList<YiChuQunChengYuanBean> arrayList;
    /**
     * Distinct first-letter keys in sorted order, rebuilt on each member load and handed to the
     * side bar.
     */
    private String[] DEFAULT_INDEX_ITEMS;
    private GroupBean groupBean;
    public static final String CHECKEDUSER = "checkedUser";
    /**
     * Second list of the loaded members; the confirm button and abortSuccess read selection from
     * this list, not from the adapter's arrayList.
     */
    private ArrayList<YiChuQunChengYuanBean> arrayLists;
    @Override
    public YiChuQunChengYuanPrsenter initPresenter() {
        return new YiChuQunChengYuanPrsenter();
    }

    @Override
    protected void intView() {
        // Requires a "groupBean" extra; if the Intent carries no extras, getExtras() returns null
        // and this line throws.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        arrayList = new ArrayList<>();
        arrayLists = new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        adapter = new YiChuQunChengYuanAdapter(this, arrayList);
        groupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Jumps to the first row whose pinyin key equals the tapped letter, which is the head of
        // that letter's section because rows are sorted by key. A letter with no match leaves the
        // list where it is.
        wavesidebar.setOnSelectIndexItemListener(s -> {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getPinyin().equals(s)) {
                    ((LinearLayoutManager) Objects.requireNonNull(groupList.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        adapter.notifyDataSetChanged();
        adapter.setYiChuQunChengYuanInterface(this);
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", "" + groupBean.getGroup().getId());
        map.put("user_type", "1");
        map.put("token", AppContent.userBean.getToken());
        // The result comes back through group_memberSuccess or group_memberFail.
        presenter.group_member(MapProcessingUtils.getInstance().getMap(map));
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
                // Builds a comma-terminated uid list from the selected entries, so selecting uids
                // 5 and 9 gives "5,9,". With nothing selected, out_uid is an empty string and the
                // request is still sent.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < arrayLists.size(); i++) {
                    if (arrayLists.get(i).isIsxuanzhong()) {
                        stringBuffer.append(arrayLists.get(i).getUid());
                        stringBuffer.append(",");
                    }
                }
                Map<String, String> maps = new TreeMap<>();
                maps.put("uid", AppContent.userBean.getUid());
                maps.put("out_uid", stringBuffer.toString());
                maps.put("group_id", "" + groupBean.getGroup().getId());
                maps.put("token", AppContent.userBean.getToken());
                // The outcome arrives in abortSuccess or abortFail.
                presenter.abort(MapProcessingUtils.getInstance().getMap(maps));
                break;
        }

    }
    @Override
    protected int getResLayout() {
        return R.layout.activity_yichuqunchengyuan;
    }

    //群成员接口
    @Override
    public void group_memberSuccess(ArrayList<YiChuQunChengYuanBean> arrayLists) {
        // Both stored lists are cleared before the parameter is read. The parameter shadows the
        // field, so the loops below work on the incoming list.
        arrayList.clear();
        this.arrayLists.clear();
        for (YiChuQunChengYuanBean city : arrayLists) {
            //转成拼音
            if (!TextUtils.isEmpty(city.getNick_name())) {
                city.setPinyin(PinyinUtil.getPinYinFristHeadChar(city.getNick_name()));
            } else {
                city.setPinyin("#");
            }
        }
        //排序
        Collections.sort(arrayLists, new Comparator<YiChuQunChengYuanBean>() {
            @Override
            public int compare(YiChuQunChengYuanBean lhs, YiChuQunChengYuanBean rhs) {
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
        //获取所有的A-Z的list
        ArrayList<String> indexList = new ArrayList<>();
        // Because the list is sorted, equal keys sit together, so comparing each key with the
        // previous one yields the distinct keys. For example, [#, A, B, B] gives [#, A, B], and an
        // empty list gives no index items.
        for (int i = 0; i < arrayLists.size(); i++) {
            if (i == 0) {
                //第一次添加
                indexList.add(arrayLists.get(i).getPinyin());
            } else {
                if (!arrayLists.get(i).getPinyin().equals(arrayLists.get(i - 1).getPinyin())) {
                    //添加这个拼音
                    indexList.add(arrayLists.get(i).getPinyin());
                }
            }
        }
        DEFAULT_INDEX_ITEMS = new String[indexList.size()];
        for (int a = 0; a < indexList.size(); a++) {
            DEFAULT_INDEX_ITEMS[a] = indexList.get(a);
        }
        wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
        // Both lists receive the same bean objects, so a flag set on a bean is visible through
        // either list.
        this.arrayList.addAll(arrayLists);
        this.arrayLists.addAll(arrayLists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void group_memberFail(String s) {
        showToast(s);
    }

    //移除群成员接口
    @Override
    public void abortSuccess(String s) {
        showToast(s);
        // One map is reused for every selected member; touid, message, msgid and token are
        // overwritten in each pass while the other fields stay fixed.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("gid", "" + groupBean.getGroup().getId());
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", groupBean.getGroup().getHead_img());
        map.put("unick", groupBean.getUser().getNick_name());
        map.put("gname", groupBean.getGroup().getName());
        map.put("isfive", "0");
        map.put("mtype", "27");
        map.put("is_success", "1");
        map.put("qunyuannicheng", AppContent.userInfoBean.getNick());
        map.put("qunyuanid", AppContent.userBean.getUid());
        for (int i = 0; i < arrayLists.size(); i++) {
            //向每个被移除的成员发送消息
            if (arrayLists.get(i).isIsxuanzhong()) {
                String content = "你将" + arrayLists.get(i).getNick_name() + "移除了群聊";
                map.put("touid", "" + arrayLists.get(i).getUid());
                map.put("message", content);
                // The map, holding the first message text, is passed to fasongchauru, and the
                // returned id is sent as msgid. Because the map is reused, from the second
                // selected member on, this call also sees the previous pass's msgid and token.
                long id = AppContent.cardServicel.fasongchauru(map);
                String content1 = "你被" + groupBean.getUser().getNick_name() + "移除群聊";
                // The socket message carries a second text with the isfive value appended after a
                // bar, so here it ends in "|0".
                map.put("message", content1 + "|" + map.get("isfive"));
                map.put("msgid", id + "");
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            }
        }
        // Finishes whether or not any member was selected.
        finish();
    }

    @Override
    public void abortFail(String s) {
        showToast(s);
    }

    @Override
    public void YiChuQunChengYuan(View view, int i) {
        // Toggles the tapped row's flag, then copies it onto every arrayLists entry with the same
        // uid so the confirm button and abortSuccess see the change.
        arrayList.get(i).setIsxuanzhong(!arrayList.get(i).isIsxuanzhong());
        for (int j = 0; j < arrayLists.size(); j++) {
            if (arrayList.get(i).getUid() == arrayLists.get(j).getUid()) {
                arrayLists.get(j).setIsxuanzhong(arrayList.get(i).isIsxuanzhong());
            }
        }
        // Redraws only the tapped row, passing a payload to the adapter.
        adapter.notifyItemChanged(i, "123");
        // Recounts selections across arrayLists on each tap; for example, three selected rows show
        // the count 3 in the confirm label.
        int se = 0;
        for (int j = 0; j < arrayLists.size(); j++) {
            if (arrayLists.get(j).isIsxuanzhong()) {
                se++;
            }
        }
        tvQueding.setText("确定" + "(" + se + ")");
    }

    @Override
    public void doNext(long l) {
    }
}
