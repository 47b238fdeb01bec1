/*
 * Lets the user pick friends to invite into a group chat and sends the invitation. The activity
 * reads the group from its intent and requests the friend list. It gives each friend an index key
 * from the first pinyin letter of the name it shows, sorts by that key, and feeds both a side
 * index bar and a RecyclerView. arrayLists keeps every friend while arrayList holds only what is
 * shown, so a search narrows the view and selections are tracked on the full list. Confirming
 * submits the selected friend ids. On success the activity builds a group notice, posts it on
 * EventBus and sends it over the WebSocket once per invitee, then closes the screen.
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
import com.evrotra.callback.YaoQingHaoYouJinQunCallBack;
import com.evrotra.message.adapter.YaoQingHaoYouJinQunAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.YaoQingHaoYouJInQunChengGongBean;
import com.evrotra.message.bean.YaoQingHaoYouJinQunBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.YaoQingHaoYouJinQunPrsenter;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请好友加群
 */
public class YaoQingHaoYouJinQunActivity extends BaseActivity<YaoQingHaoYouJinQunCallBack, YaoQingHaoYouJinQunPrsenter> implements YaoQingHaoYouJinQunCallBack, YaoQingHaoYouJinQunAdapter.YaoQingHaoYouJinQunInterface {

    ImageView imageFanhui;
    TextView tvQueding;
    RelativeLayout rltitle;
    EditText etSousuo;
    RecyclerView groupList;
    WaveSideBar wavesidebar;
    TextView tvSousuo;
    /**
     * Group being invited to, read from the intent extra "groupBean"; its group id goes into the
     * apply request and into the chat notice.
     */
    private GroupBean groupBean;
    private YaoQingHaoYouJinQunAdapter adapter;
    /**
     * Rows currently shown by the adapter; search replaces its contents, and the side bar scrolls
     * within it.
     */
    private ArrayList<YaoQingHaoYouJinQunBean> arrayList;
    /**
     * Every loaded friend, never filtered; the selection count, the submitted fuid list and the
     * invitation text all read from this list.
     */
    private ArrayList<YaoQingHaoYouJinQunBean> arrayLists;
    /**
     * Distinct index keys in sorted order, handed to the side bar after each load.
     */
    private String DEFAULT_INDEX_ITEMS[];


    @Override
    public YaoQingHaoYouJinQunPrsenter initPresenter() {
        return new YaoQingHaoYouJinQunPrsenter();
    }

    @Override
    protected void intView() {
        // getExtras() is dereferenced directly, so the activity must be started with extras
        // holding a "groupBean".
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        arrayList = new ArrayList<>();
        arrayLists = new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this,
                0, 0, getResources().getColor(R.color.white)));
        // arrayList is handed to the adapter, and rows are refreshed by clearing and refilling
        // this same instance rather than by reassigning the field.
        adapter = new YaoQingHaoYouJinQunAdapter(YaoQingHaoYouJinQunActivity.this, arrayList);
        groupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Scrolls the first row whose index key equals the tapped letter to the top. If the shown
        // list has no such row, for example a letter removed by a search, nothing moves.
        wavesidebar.setOnSelectIndexItemListener(index -> {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getPinyin().equals(index)) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) Objects.requireNonNull(groupList.getLayoutManager());
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        adapter.notifyDataSetChanged();
        adapter.setYiChuQunChengYuanInterface(this);
        // Requests the friend list with uid and token; both lists stay empty until
        // group_memberSuccess fills them.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.mailList(MapProcessingUtils.getInstance().getMap(map));
    }

    //获取布局
    @Override
    protected int getResLayout() {
        return R.layout.activity_yaoqinghaoyoujinqun;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and routes the back, confirm and search clicks to onViewClicked.
        ButterKnife.bind(this);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                // Collects the fuid of every selected friend from the full list, so friends hidden
                // by a search are still included; e.g. ids 12 and 34 give "12,34,".
                StringBuffer fuid = new StringBuffer();
                for (int i = 0; i < arrayLists.size(); i++) {
                    if (arrayLists.get(i).isIsxuanzhong()) {
                        fuid.append(arrayLists.get(i).getFuid())
                                .append(",");

                    }

                }
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("fuid", fuid.toString());
                map.put("group_id", groupBean.getGroup().getId() + "");
                map.put("token", AppContent.userBean.getToken());
                map.put("type", "1");
                presenter.group_apply(MapProcessingUtils.getInstance().getMap(map));

                break;
            case R.id.tv_sousuo:
                // Each search filters the full list again, so a new query never narrows an earlier
                // result. An empty query matches every friend and restores the whole list.
                String sousuo = etSousuo.getText().toString().trim();
                arrayList.clear();
                arrayList.addAll(search(sousuo));
                adapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Filters the full list by a literal substring of fname, nick, mobile or account, adding each
     * friend at most once. A null field is searched as empty text.
     */
    public ArrayList<YaoQingHaoYouJinQunBean> search(String str) {
        ArrayList<YaoQingHaoYouJinQunBean> filterDateList = new ArrayList<>();

        Pattern pattern = null;

        // An all-lowercase query is upper-cased, e.g. "zs" becomes "ZS", and matched ignoring
        // case. Any other query is matched case-sensitively as typed.
        if( isAcronym(str))

        // 这里主要是为了首拼查询
        {
            pattern = Pattern.compile(Pattern.quote(str.toUpperCase()), Pattern.CASE_INSENSITIVE);
        }
        else {
            pattern = Pattern.compile(Pattern.quote(str));
        }
        Matcher matcher;

        Matcher sortPinyinMatcher;

        Matcher idmatch;

        Matcher firstViewMatcher;

        // Results keep the pinyin order of the full list.
        for (YaoQingHaoYouJinQunBean selCity : arrayLists) {
            matcher = pattern.matcher(selCity.getFname() == null ? "" : selCity.getFname());
            sortPinyinMatcher = null;
            if (!TextUtils.isEmpty(selCity.getNick())) {
                sortPinyinMatcher = pattern.matcher(selCity.getNick());
            }
            idmatch = pattern.matcher(selCity.getMobile() == null ? "" : selCity.getMobile());
            firstViewMatcher = pattern.matcher(selCity.getAccount() == null ? "" : selCity.getAccount());

            if (matcher.find()) {
                filterDateList.add(selCity);
            } else if (sortPinyinMatcher != null && sortPinyinMatcher.find()) {
                filterDateList.add(selCity);
            } else if (idmatch.find()) {
                filterDateList.add(selCity);
            } else if (firstViewMatcher.find()) {
                filterDateList.add(selCity);
            }
        }
        return filterDateList;

    }

    /**
     * True when every char is lower case; digits, spaces, CJK characters or capitals give false,
     * e.g. "zs" is true and "z1" false. An empty string gives true, so an empty query takes the
     * case-insensitive branch.
     */
    public boolean isAcronym(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLowerCase(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void group_memberSuccess(ArrayList<YaoQingHaoYouJinQunBean> data) {
        arrayList.clear();
        arrayLists.clear();
        // Takes the index key from the first non-empty of remark name, nickname and account, and
        // uses "#" when all three are empty.
        for (YaoQingHaoYouJinQunBean bean : data) {
            if (!TextUtils.isEmpty(bean.getFname())) {
                bean.setPinyin(PinyinUtil.getPinYinFristHeadChar(bean.getFname()));
            } else if (!TextUtils.isEmpty( bean.getNick())) {
                bean.setPinyin(PinyinUtil.getPinYinFristHeadChar(bean.getNick()));
            } else if (!TextUtils.isEmpty( bean.getAccount())) {
                bean.setPinyin(PinyinUtil.getPinYinFristHeadChar(bean.getAccount()));
            } else {
                bean.setPinyin("#");
            }
        }
        // Sorts by key with String.compareTo, so "#" comes before keys starting with a digit or
        // letter. Friends that share a key keep their received order, because Collections.sort is
        // stable.
        Collections.sort(data, new Comparator<YaoQingHaoYouJinQunBean>() {
            @Override
            public int compare(YaoQingHaoYouJinQunBean o1, YaoQingHaoYouJinQunBean o2) {

                return (o1.getPinyin().compareTo(o2.getPinyin()));

            }
        });
        // Because the list is sorted, equal keys are adjacent, and comparing each key with the
        // previous one keeps a single copy; e.g. keys #, A, A, C give the index #, A, C.
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                strings.add(data.get(i).getPinyin());
            } else {
                if (!data.get(i).getPinyin().equals(data.get(i - 1).getPinyin())) {
                    strings.add(data.get(i).getPinyin());
                }
            }
        }
        DEFAULT_INDEX_ITEMS = new String[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            DEFAULT_INDEX_ITEMS[i] = strings.get(i);
        }
        wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
        // Both lists receive the same bean objects, so a selection flag set through either list is
        // seen in the other.
        arrayList.addAll(data);
        arrayLists.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void group_memberFail(String data) {
        showToast(data);
    }

    @Override
    public void group_applySuccess(String data) {
        showToast(data);
        // Builds the chat notice announcing the invitation; the loop further down reuses this map
        // for every WebSocket send.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("touid", "0");

        map.put("gid", groupBean.getGroup().getId() + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", groupBean.getGroup().getHead_img());

        map.put("unick", AppContent.userInfoBean.getNick());
        map.put("gname", groupBean.getGroup().getName());

        map.put("qunyuannicheng", AppContent.userInfoBean.getNick());
        map.put("qunyuanid", AppContent.userBean.getUid());

        // Sets unick again, falling back to the account when the nickname is empty; if both are
        // empty, the value put earlier stays.
        if (!TextUtils.isEmpty(AppContent.userInfoBean.getNick())) {
            map.put("unick", AppContent.userInfoBean.getNick());
        } else if (!TextUtils.isEmpty(AppContent.userInfoBean.getAccount())) {//判断账号是否为空
            map.put("unick", AppContent.userInfoBean.getAccount());
        }
        map.put("isfive", "0");
        map.put("is_success", "1");
        map.put("meiyouquanxian", "111");
        map.put("mtype", "24");
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(AppContent.userInfoBean.getNick())) {//判断昵称是否为空
            stringBuffer.append(AppContent.userInfoBean.getNick()+"邀请了");//昵称不为空则群消息自己昵称名称
        } else if (!TextUtils.isEmpty(AppContent.userInfoBean.getAccount())) {
            stringBuffer.append(AppContent.userInfoBean.getAccount()+"邀请了");//昵称为空则群消息自己账号
        }

        // Each selected friend adds a remark name, else a nickname, else an account, followed by a
        // comma, and the last comma is removed below. For example, a user "Li" inviting "Ann" and
        // "Bo" gives "Li邀请了Ann,Bo加入群聊".
        for (int i = 0; i < arrayLists.size(); i++) {
            if (arrayLists.get(i).isIsxuanzhong()) {
                if (!TextUtils.isEmpty(arrayLists.get(i).getFname())) {//判断备注名是否为空
                    stringBuffer.append(arrayLists.get(i).getFname());//昵称不为空则群消息自己昵称备注名称
                } else if (!TextUtils.isEmpty(arrayLists.get(i).getNick())) {
                    stringBuffer.append(arrayLists.get(i).getNick());//昵称不为空则群消息自己昵称名称
                } else if (!TextUtils.isEmpty(arrayLists.get(i).getAccount())) {
                    stringBuffer.append(arrayLists.get(i).getAccount());//昵称都为空就群消息自己账号
                }
                stringBuffer.append(",");
            }
        }
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        stringBuffer.append("加入群聊");
        map.put("message", stringBuffer.toString());

        // The map goes to cardServicel.fasongchauru while "message" still holds the combined text,
        // before the loop below overwrites it. The returned long is reused as chat_id and as
        // msgid.
        long fasongchauru = AppContent.cardServicel.fasongchauru(map);
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        // mtype and isfive are read back from the map, giving 24 and 0.
        qunLiaoBean.setMtype( Integer.parseInt(Objects.requireNonNull(map.get("mtype")).toString()));
        qunLiaoBean.setMessage(stringBuffer.toString());
        qunLiaoBean.setIsfive(Integer.parseInt(Objects.requireNonNull(map.get("isfive")).toString()));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType("chat");
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(groupBean.getGroup().getId());
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(1);
        qunLiaoBean.setCtype( 1);
        qunLiaoBean.setChat_id(fasongchauru);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setPic((String) map.get("uhead"));
        qunLiaoBean.setQunyuannicheng(groupBean.getUser().getNick_name());
        qunLiaoBean.setQunyuanid(AppContent.userInfoBean.getUid());
        // Publishes the locally built notice on EventBus for subscribers of
        // YaoQingHaoYouJInQunChengGongBean.
        EventBus.getDefault().post(new YaoQingHaoYouJInQunChengGongBean(qunLiaoBean));
        // Sends one WebSocket message per selected friend, with text "<own nick>邀请<friend
        // nick>加入群聊|0". The map keeps all earlier keys, so only the message changes between sends.
        for (int i = 0; i < arrayLists.size(); i++) {
            if (arrayLists.get(i).isIsxuanzhong()) {
                String nick = AppContent.userInfoBean.getNick() + "邀请" + arrayLists.get(i).getNick() + "加入群聊";
                map.put("message", nick + "|" + map.get("isfive"));
                map.put("msgid", fasongchauru + "");
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            }
        }
        // Posts an empty bean on EventBus as a signal, then closes the screen.
        EventBus.getDefault().post(new YaoQingHaoYouJinQunBean());
        finish();
    }

    @Override
    public void group_applyFail(String data) {
        showToast(data);
    }

    @Override
    public void YaoQingHaoYouJinQun(View view, int position) {
        // Toggles the tapped row in the shown list; the "123" payload asks the adapter for a
        // partial rebind of that row instead of a full one.
        arrayList.get(position).setIsxuanzhong(!arrayList.get(position).isIsxuanzhong());
        adapter.notifyItemChanged(position,"123");
        // Copies the flag onto every full-list entry with the same id, so the count and the
        // submission read the current state.
        for (int i = 0; i < arrayLists.size(); i++) {

            if (arrayList.get(position).getId() == arrayLists.get(i).getId()) {
                arrayLists.get(i).setIsxuanzhong(arrayList.get(position).isIsxuanzhong());
            }
        }
        // Counts selections over the full list, so friends hidden by a search still count; three
        // selected friends show "确定(3)".
        int x = 0;
        for (int i = 0; i < arrayLists.size(); i++) {
            if (arrayLists.get(i).isIsxuanzhong()) {
                x = x + 1;
            }
        }
        tvQueding.setText("确定(" + x + ")");
    }

    @Override
    public void doNext(long number) {

    }
}
