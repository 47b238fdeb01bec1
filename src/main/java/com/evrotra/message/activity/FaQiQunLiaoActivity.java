/*
 * Lets the user pick contacts from a loaded list and start a group chat with them. onResume
 * requests the contacts. mailListSuccess carries earlier selections over, gives each contact an
 * index letter, sorts the contacts, fills the side bar, and puts the same bean objects into the
 * full list arrayLists and the shown list arrayList. Search and the side bar act on arrayList.
 * ChoiceUser writes each selection through to arrayLists, which the confirm button reads to send
 * add_group. add_groupSuccess announces the new group in a chat message and opens QunLiaoActivity.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.evrotra.callback.FaQiQunLiaoCallBack;
import com.evrotra.maillist.adapter.FaQiQunLiaAdapter;
import com.evrotra.message.bean.FaQiQunLiaoJieGuoBean;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.FaQiQunLiaoPrsenter;
import com.evrotra.utils.PinyinComparator;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaQiQunLiaoActivity extends BaseActivity<FaQiQunLiaoCallBack, FaQiQunLiaoPrsenter> implements FaQiQunLiaAdapter.ChoiceUserInterface, FaQiQunLiaoCallBack {


    RecyclerView groupList;
    WaveSideBar wavesidebar;
    TextView tvQueding;
    RelativeLayout rltitle;

    @Override
    protected int getResLayout() {
        return R.layout.activity_faqiqunliao;
    }

    private FaQiQunLiaAdapter adapter;
    public static final String CHECKEDUSER = "checkedUser";


    TextView tvSousuo;
    EditText etSousuo;
    ImageView imageFanhui;
    /**
     * This is the adapter's list and may hold only a search subset. After the adapter is built,
     * this list is only cleared and refilled in place.
     */
    private ArrayList<MailListBean> arrayList;
    /**
     * Full contact list from the last load. Selection counts, the confirm request and the invite
     * text all read this list, so a contact hidden by a search stays selected.
     */
    private ArrayList<MailListBean> arrayLists;

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        arrayLists = new ArrayList<>();
        // The side-bar listener casts this layout manager to LinearLayoutManager, so any
        // replacement must remain one.
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));


        arrayList = new ArrayList<>();
        // The adapter receives this list. Every later update clears and refills it and then
        // notifies, instead of assigning a new list.
        adapter = new FaQiQunLiaAdapter(this, arrayList);
        groupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();


//设置点击字母索引
        wavesidebar.setOnSelectIndexItemListener(s -> {
            //遍历是否含有输入过来的字母
            for (int i = 0; i < arrayList.size(); i++) {
                // Because mailListSuccess sorts the list by PinyinComparator, the first entry
                // carrying the tapped letter starts its section. With letters A, A, B, a tap on B
                // scrolls to position 2 at offset 0. If no entry matches, for example after a
                // search removed that letter, the list stays where it is.
                if (arrayList.get(i).getPinyin().equals(s)) {
                    //  -----有相同字母的，滚动到相同字母位置-----
                    LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(groupList.getLayoutManager());
                    //   ----------------i,0表示滚动到指定条目，并停留在指定条目上，距离顶端偏移距离为0----------------
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });

        adapter.notifyDataSetChanged();
        // Row taps come back to ChoiceUser together with the adapter position.
        adapter.setChoiceUserInterface(this);
        //编辑框监听变化
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only reveals the search button, and the filter itself runs on tv_sousuo.
                // Clearing the box, or leaving only spaces, restores the full list at once.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    tvSousuo.setVisibility(View.VISIBLE);
                } else {
                    tvSousuo.setVisibility(View.GONE);
                    arrayList.clear();
                    arrayList.addAll(arrayLists);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void doNext(long id) {


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Contacts are reloaded on every resume. The TreeMap keeps the request parameters ordered
        // by key before they go to MapProcessingUtils.
        Map<String, String> map = new TreeMap<>();

        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.mailList(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public FaQiQunLiaoPrsenter initPresenter() {
        return new FaQiQunLiaoPrsenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the views and click handlers to this activity after super.onCreate.
        ButterKnife.bind(this);

    }



    /**
     * Receives the tapped view, and its id picks one action: back, confirm or search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                // fuid starts with the user's own uid, then gets a comma and one fuid per selected
                // contact. For uid 7 with selected fuids 12 and 15 it becomes "7,12,15". i counts
                // the selected contacts.
                StringBuffer fuid = new StringBuffer();
                fuid.append(AppContent.userBean.getUid());
                int i = 0;
                for (int j = 0; j < arrayLists.size(); j++) {
                    if (arrayLists.get(j).isIsxuanzhong()) {
                        fuid.append(",");
                        fuid.append(arrayLists.get(j).getFuid());
                        i++;
                    }
                }
                // When nothing is selected, no request is sent.
                if (i == 0) {
                    showToast("请选择好友");
                    return;
                }
                map.put("fuid", fuid.toString());
                presenter.add_group(MapProcessingUtils.
                        getInstance().getMap(map));
                break;

            case R.id.tv_sousuo:
                // Replaces the shown list in place with the matches from the full list, keeping
                // their order.
                String name = etSousuo.getText().toString().trim();
                arrayList.clear();
                arrayList.addAll(search(name));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Scans the full list, not the shown one, and adds each contact at most once, because the
     * continue after a hit skips the remaining fields. Fields are tried in the order fname, nick,
     * mobile, account. Null fields count as empty text, and an empty nick is not tried at all.
     */
    public ArrayList<MailListBean> search(String str) {
        ArrayList<MailListBean> filterDateList = new ArrayList<MailListBean>();// 用于存放匹配到的联系人
        Pattern p;
        // All-lowercase input is upper-cased, used unquoted and matched ignoring case, so "ab"
        // finds entries containing "AB" or "ab". Other input is quoted, so "." or "+" match
        // themselves. Empty input passes isAcronym and matches every entry.
        if (isAcronym(str)) {//判断输入的字符是不是全为小写字母
            p = Pattern.compile(str.toUpperCase(), Pattern.CASE_INSENSITIVE);//如果是，则转成大写
        } else {
            p = Pattern.compile(Pattern.quote(str));//如果不是，按原文匹配
        }

        for (MailListBean name : arrayLists) {
            Matcher m1 = p.matcher(name.getFname() == null ? "" : name.getFname());
            Matcher m2 = null;
            if (!TextUtils.isEmpty(name.getNick())) {
                 m2 = p.matcher(name.getNick());
            }
            Matcher m3 = p.matcher(name.getMobile() == null ? "" : name.getMobile());
            Matcher m4 = p.matcher(name.getAccount() == null ? "" : name.getAccount());
            if (m1.find()) {//如果可以找到这样的字符
                filterDateList.add(name);
                continue;
            }
            if (m2 != null && m2.find()) {//如果可以找到这样的字符
                filterDateList.add(name);
                continue;
            }
            if (m3.find()) {//如果可以找到这样的字符
                filterDateList.add(name);
                continue;
            }
            if (m4.find()) {//如果可以找到这样的字符
                filterDateList.add(name);
            }
        }
        return filterDateList;
    }


    /**
     * Returns true only when every character is lower case according to Character.isLowerCase,
     * which also covers letters beyond ASCII. "abc" gives true, while "Abc" and "abc1" give false.
     */
    public boolean isAcronym(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isLowerCase(c)) {

                return false;

            }
        }
        return true;
    }

    @Override
    public void ChoiceUser(View view, int position) {
        // Toggles the tapped row, then redraws only that row and passes a payload to the adapter.
        arrayList.get(position).setIsxuanzhong(!arrayList.get(position).isIsxuanzhong());
        adapter.notifyItemChanged(position, "123");
        // Copies the new flag to the entry with the same id in the full list.
        for (int j = 0; j < arrayLists.size(); j++) {
            if (arrayList.get(position).getId() == arrayLists.get(j).getId()) {
                arrayLists.get(j).setIsxuanzhong(arrayList.get(position).isIsxuanzhong());
            }
        }
        // The count is taken over the full list, so with two contacts selected, a tap on an
        // unselected row shows 确定(3).
        int i = 0;
        for (int j = 0; j < arrayLists.size(); j++) {
            if (arrayLists.get(j).isIsxuanzhong()) {
                i++;
            }
        }

        tvQueding.setText("确定(" + i + ")");

    }

    /**
     * The letters shown in the side bar, rebuilt on every load.
     */
    private String[] DEFAULT_INDEX_ITEMS;

    @Override
    public void mailListSuccess(ArrayList<MailListBean> list) {
        // Selections made before a reload are kept, matched by id.
        int xuanzhong = 0;
        // Each new bean is compared by id against every old bean, and xuanzhong counts the
        // selections carried over.
        for (MailListBean mailListBean : list) {
            for (MailListBean old : arrayLists) {
                if (old.isIsxuanzhong() && old.getId() == mailListBean.getId()) {
                    mailListBean.setIsxuanzhong(true);
                    xuanzhong++;
                }
            }
        }
        // When no selection carries over, the button text is left unchanged.
        if (xuanzhong > 0) {
            tvQueding.setText("确定(" + xuanzhong + ")");
        }
        // Both lists are emptied before refilling, so the adapter and later counts see only this
        // load.
        arrayList.clear();
        arrayLists.clear();
        for (MailListBean mailListBean : list) {
            // The index letter comes from the first non-empty value among fname, nick and account.
            // A contact with none of them gets "#".
            if (!TextUtils.isEmpty(mailListBean.getFname())) {
                mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getFname()));
            } else if (!TextUtils.isEmpty(mailListBean.getNick())) {
                mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getNick()));
            } else if (!TextUtils.isEmpty(mailListBean.getAccount())) {
                mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getAccount()));
            } else {
                mailListBean.setPinyin("#");
            }
        }
        Collections.sort(list, new PinyinComparator());
        // Because the list is sorted, keeping each letter that differs from the previous one gives
        // one entry per section: A, A, B, D, D becomes A, B, D. An empty list gives an empty
        // array.
        ArrayList<String> indexs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                indexs.add(list.get(i).getPinyin());
            } else if (!list.get(i).getPinyin().equals(list.get(i - 1).getPinyin())) {//只收录与前一项不同的首字母
                indexs.add(list.get(i).getPinyin());
            }
        }
        DEFAULT_INDEX_ITEMS = new String[indexs.size()];
        for (int i = 0; i < indexs.size(); i++) {
            DEFAULT_INDEX_ITEMS[i] = indexs.get(i);
        }
        wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
        // Both lists receive the same bean objects, so a flag set through one list is seen through
        // the other.
        arrayList.addAll(list);
        arrayLists.addAll(list);


        adapter.notifyDataSetChanged();

    }

    /**
     * Failures in loading or in creating the group only show the given message, and no list
     * changes.
     */
    @Override
    public void mailListFali(String fali) {
        showToast(fali);
    }

    @Override
    public void add_groupSuccess(FaQiQunLiaoJieGuoBean faQiQunLiaoJieGuoBean) {
        // Builds the chat message that announces the group. gid is the new group id turned into a
        // string by concatenation.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("touid", "0");
        map.put("gid", faQiQunLiaoJieGuoBean.getGroup_id() + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", faQiQunLiaoJieGuoBean.getHead_img());
        map.put("unick", AppContent.userInfoBean.getNick());
        map.put("gname", faQiQunLiaoJieGuoBean.getName());
        map.put("qunyuannicheng", AppContent.userInfoBean.getNick());
        map.put("qunyuanid", AppContent.userBean.getUid());
        // The unick set above is overwritten with the nick, or with the account when the nick is
        // empty. If both are empty, the earlier value stays.
        if (!TextUtils.isEmpty(AppContent.userInfoBean.getNick())) {
            map.put("unick", AppContent.userInfoBean.getNick());
        } else if (!TextUtils.isEmpty(AppContent.userInfoBean.getAccount())) {
            map.put("unick", AppContent.userInfoBean.getAccount());
        }

        map.put("isfive", "0");
        map.put("is_success", "1");
        map.put("meiyouquanxian", "111");
        map.put("mtype", "24");
        // The text is the inviter, then 邀请了, then each selected contact's fname (else nick, else
        // account) followed by a comma. The last comma is removed before 加入群聊 is added, so inviter
        // X with contacts Y and Z gives "X邀请了Y,Z加入群聊".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(AppContent.userInfoBean.getNick())) {
            stringBuffer.append(AppContent.userInfoBean.getNick() + "邀请了");
        } else if (!TextUtils.isEmpty(AppContent.userInfoBean.getAccount())) {
            stringBuffer.append(AppContent.userInfoBean.getAccount() + "邀请了");
        }
        for (int i = 0; i < arrayLists.size(); i++) {
            if (arrayLists.get(i).isIsxuanzhong()) {
                if (!TextUtils.isEmpty(arrayLists.get(i).getFname())) {
                    stringBuffer.append(arrayLists.get(i).getFname());
                } else if (!TextUtils.isEmpty(arrayLists.get(i).getNick())) {
                    stringBuffer.append(arrayLists.get(i).getNick());
                } else if (!TextUtils.isEmpty(arrayLists.get(i).getAccount())) {
                    stringBuffer.append(arrayLists.get(i).getAccount());
                }
                stringBuffer.append(",");

            }
        }
        stringBuffer.deleteCharAt(stringBuffer.length()-1);
        stringBuffer.append("加入群聊");
        map.put("message", stringBuffer.toString());
        // Sends the finished map through the service held by AppContent before leaving this
        // screen.
        AppContent.cardServicel.fasongchauru(map);

        // Opens the group chat with the group id as touid and ctype "1", then closes this picker.
        Intent intent = new Intent(this, QunLiaoActivity.class);
        intent.putExtra("touid", faQiQunLiaoJieGuoBean.getGroup_id());
        intent.putExtra("ctype", "1");
        intent.putExtra("name", faQiQunLiaoJieGuoBean.getName());
        startActivity(intent);
        finish();
    }


    @Override
    public void add_groupFail(String s) {
        showToast(s);
    }
}
