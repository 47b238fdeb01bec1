/*
 * Lets the user pick contacts from their contact list and create a group chat with them. On every
 * resume the presenter is asked for the list, and `mailListSuccess` fills both lists, the side-bar
 * index and the adapter. Two lists share the same bean objects: `arrayLists` is the full list and
 * `arrayList` is what the adapter shows, either all contacts or search hits. Row taps toggle a
 * selection flag on the beans. The confirm button sends the user's own uid plus every selected
 * `fuid` to `add_group`. On success the result is posted on EventBus and `QunLiaoActivity` is
 * opened.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.DanLiaoYaoQingHaoYouJiaRuQunLiaoCallBack;
import com.evrotra.maillist.adapter.FaQiQunLiaAdapter;
import com.evrotra.message.bean.FaQiQunLiaoJieGuoBean;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.DanLiaoYaoQingHaoYouJiaRuQunLiaoPrsenter;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity extends BaseActivity<DanLiaoYaoQingHaoYouJiaRuQunLiaoCallBack, DanLiaoYaoQingHaoYouJiaRuQunLiaoPrsenter> implements FaQiQunLiaAdapter.ChoiceUserInterface, DanLiaoYaoQingHaoYouJiaRuQunLiaoCallBack {

    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.group_list)
    RecyclerView groupList;
    @BindView(R.id.wavesidebar)
    WaveSideBar wavesidebar;


    /**
     * Rows the adapter displays, either all contacts or the last search result. The adapter was
     * built on this exact instance, so it is only ever changed in place with clear/addAll and
     * never reassigned.
     */
    private ArrayList<MailListBean> arrayList;
    private FaQiQunLiaAdapter adapter;
    /**
     * Distinct pinyin keys of the loaded contacts in sorted order; rebuilt on every load and
     * handed to the side bar.
     */
    private String[] DEFAULT_INDEX_ITEMS;
    /**
     * Full contact list from the last load. Search, selection counting, the confirm request and
     * restoring after the query is cleared all read this list rather than the visible one.
     */
    private ArrayList<MailListBean> arrayLists;

    @Override
    public DanLiaoYaoQingHaoYouJiaRuQunLiaoPrsenter initPresenter() {
        return new DanLiaoYaoQingHaoYouJiaRuQunLiaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_faqiqunliao;
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        arrayLists = new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        adapter = new FaQiQunLiaAdapter(this, arrayList);
        groupList.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        // Scrolls so the first row whose pinyin key equals the tapped index item is at the top. It
        // searches the visible list, so while a search is shown it can find nothing, and then it
        // does nothing.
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
        adapter.setChoiceUserInterface(this);
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing only reveals the search button; filtering happens when that button is
                // tapped. Blanking the field, including to whitespace only, restores the full list
                // at once.
                if (!TextUtils.isEmpty(s.toString().trim())) {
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

    /**
     * Reloads the contact list each time the screen returns to the foreground. `mailListSuccess`
     * copies earlier ticks onto the fresh data, so selections survive the reload.
     */
    @Override
    protected void onResume() {

        super.onResume();
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.mailList(MapProcessingUtils.getInstance().getMap(map));

    }

    @OnClick({R.id.image_fanhui, R.id.tv_queding, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();

                break;
            case R.id.tv_queding:
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                // The `fuid` value is the user's own uid followed by each selected contact's fuid,
                // comma-separated, for example uid 10 with 7 and 9 selected gives "10,7,9". It
                // scans the full list, so selected contacts hidden by a search still count.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(AppContent.userBean.getUid());

                int count = 0;
                for (int i = 0; i < arrayLists.size(); i++) {
                    if (arrayLists.get(i).isIsxuanzhong()) {
                        stringBuffer.append(",");
                        stringBuffer.append(arrayLists.get(i).getFuid());
                        count++;
                    }
                }
                // With nothing selected a toast is shown and no request is made.
                if (count == 0) {
                    showToast("请选择好友");
                    return;
                }
                map.put("fuid", stringBuffer.toString());
                presenter.add_group(MapProcessingUtils.getInstance().getMap(map));
                break;
            // Replaces the visible rows with the search hits; the full list is left untouched.
            case R.id.tv_sousuo:
                String data = etSousuo.getText().toString().trim();
                arrayList.clear();
                arrayList.addAll(search(data));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 模糊查询
     */
    public ArrayList<MailListBean> search(String content) {
        // Scans the full list and adds a contact once if the query occurs anywhere in account,
        // nick, fname or mobile, checked in that order, with null fields treated as empty. Hits
        // keep the list's sorted order. An empty query passes `isAcronym` and matches the empty
        // string, so every contact is returned.
        ArrayList<MailListBean> searchResultList = new ArrayList<MailListBean>();
        // An all-lowercase query such as "ab" is matched ignoring case; any other query is matched
        // as typed. Pattern.quote makes '.', '+' and the like literal, and matching is otherwise
        // case-sensitive.
        Pattern pattern = Pattern.compile(Pattern.quote(content), isAcronym(content) ? Pattern.CASE_INSENSITIVE : 0);
        for (MailListBean resourceInfo : arrayLists) {
            Matcher account = pattern.matcher(resourceInfo.getAccount() == null ? "" : resourceInfo.getAccount());
            Matcher nick = null;
            // A null or empty nick gets no matcher and is skipped below.
            if (!TextUtils.isEmpty(resourceInfo.getNick())) {
                nick = pattern.matcher(resourceInfo.getNick());
            }
            Matcher fname = pattern.matcher(resourceInfo.getFname() == null ? "" : resourceInfo.getFname());
            Matcher mobile = pattern.matcher(resourceInfo.getMobile() == null ? "" : resourceInfo.getMobile());

            if (account.find()) {
                searchResultList.add(resourceInfo);
            } else if (nick != null && nick.find()) {
                searchResultList.add(resourceInfo);
            } else if (fname.find()) {
                searchResultList.add(resourceInfo);
            } else if (mobile.find()) {
                searchResultList.add(resourceInfo);
            }
        }
        return searchResultList;
    }

    /**
     * True only when every character is lowercase: "ab" gives true, while "Ab", "a1" and "a b"
     * give false, as do CJK characters, which are not lowercase. An empty string gives true.
     */
    public boolean isAcronym(String str) {
        for (int i = 0; i < str.length(); ++i) {
            char c = str.charAt(i);
            if (!Character.isLowerCase(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * `position` indexes the visible list. After the flag is toggled, the row is refreshed with a
     * payload for a partial rebind. The new flag is then copied to every full-list entry with the
     * same id, and the confirm label shows the number of selected entries in the full list, for
     * example two selected gives a count of 2.
     */
    @Override
    public void ChoiceUser(View view, int position) {
        arrayList.get(position).setIsxuanzhong(!arrayList.get(position).isIsxuanzhong());
        adapter.notifyItemChanged(position, "123");
        for (int i = 0; i < arrayLists.size(); i++) {
            if (arrayList.get(position).getId() == arrayLists.get(i).getId()) {
                arrayLists.get(i).setIsxuanzhong(arrayList.get(position).isIsxuanzhong());
            }
        }
        int xuanzhong = 0;
        for (int i = 0; i < arrayLists.size(); i++) {
            if (arrayLists.get(i).isIsxuanzhong()) {
                xuanzhong++;
            }
        }
        tvQueding.setText("确定(" + xuanzhong + ")");
    }

    /**
     * Before the old data is cleared, each new entry whose id matches a selected old entry is
     * marked selected. This keeps ticks across reloads, because the new beans are different
     * objects.
     */
    @Override
    public void mailListSuccess(ArrayList<MailListBean> mailLists) {
        for (MailListBean mailList : mailLists) {
            for (MailListBean old : arrayLists) {
                if (old.isIsxuanzhong() && old.getId() == mailList.getId()) {
                    mailList.setIsxuanzhong(true);
                }
            }
        }
        arrayList.clear();
        arrayLists.clear();
        // Picks the sort/index key from the first non-empty of fname, nick and account, and uses
        // "#" when all are empty.
        for (MailListBean mailList : mailLists) {
            if (!TextUtils.isEmpty(mailList.getFname())) {
                mailList.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailList.getFname()));
            } else if (!TextUtils.isEmpty(mailList.getNick())) {
                mailList.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailList.getNick()));
            } else if (!TextUtils.isEmpty(mailList.getAccount())) {
                mailList.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailList.getAccount()));
            } else {
                mailList.setPinyin("#");
            }
        }
        //使用集合工具类排序
        Collections.sort(mailLists, new Comparator<MailListBean>() {
            @Override
            public int compare(MailListBean lhs, MailListBean rhs) {
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
        // Because the list is sorted, equal keys are adjacent and comparing with the previous
        // entry is enough to drop duplicates, for example A, A, B, D gives A, B, D.
        List<String> targetList = new ArrayList<>();
        for (int i = 0; i < mailLists.size(); i++) {
            if (i == 0) {
                targetList.add(mailLists.get(i).getPinyin());
            } else if (!(mailLists.get(i).getPinyin().equals(mailLists.get(i - 1).getPinyin()))) {
                targetList.add(mailLists.get(i).getPinyin());
            }
        }

        DEFAULT_INDEX_ITEMS = new String[targetList.size()];
        for (int i = 0; i < targetList.size(); i++) {
            DEFAULT_INDEX_ITEMS[i] = targetList.get(i);
        }
        wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
        // Both lists receive the same bean objects, so a flag set through one is seen in the
        // other.
        arrayList.addAll(mailLists);
        arrayLists.addAll(mailLists);
        adapter.notifyDataSetChanged();
        int xuanzhong = 0;
        for (int i = 0; i < arrayLists.size(); i++) {
            if (arrayLists.get(i).isIsxuanzhong()) {
                xuanzhong++;
            }
        }
        // The label is only rewritten when at least one contact is selected; otherwise it keeps
        // its current text.
        if (xuanzhong > 0) {
            tvQueding.setText("确定(" + xuanzhong + ")");
        }
    }

    @Override
    public void mailListFali(String msg) {
        showToast(msg);
    }

    /**
     * Opens the new group's chat, passing the returned group id as "touid", ctype "1" and the
     * group name. It then finishes so Back does not return to the picker.
     */
    @Override
    public void add_groupSuccess(FaQiQunLiaoJieGuoBean bean) {
        EventBus.getDefault().post(bean);
        Intent intent = new Intent(this, QunLiaoActivity.class);
        intent.putExtra("touid", bean.getGroup_id());
        intent.putExtra("ctype", "1");
        intent.putExtra("name", bean.getName());

        startActivity(intent);
        finish();
    }

    @Override
    public void add_groupFail(String msg) {
        showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the `@BindView` fields and the `@OnClick` handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long uid) {

    }
}
