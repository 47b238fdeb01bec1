/*
 * Shows the user's contact list with a header row for new friend requests and group chats, a side
 * letter bar and a search box. onResume requests the list each time the screen appears.
 * mailListSuccess stores the list, sorts it by pinyin initial and replaces the shown rows only
 * when ids or remark names changed. arrayLists holds the full sorted list and arrayList the rows
 * on screen: tapping the search button fills arrayList with matches, and emptying the box restores
 * the full list. The new-request count in the header is refreshed on resume and on each
 * friend-request event.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.MailListCallBack;
import com.evrotra.maillist.activity.HaoYouZiLiaoActivity;
import com.evrotra.maillist.activity.NewFriendActivity;
import com.evrotra.maillist.adapter.MailListAdapter;
import com.evrotra.maillist.bean.HaoYouShenQinBean;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.MailListPrsenter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TongXunLuActivity extends BaseActivity<MailListCallBack, MailListPrsenter> implements MailListAdapter.MailListInterface, MailListCallBack {


    RelativeLayout rlFanhui;
    ImageView imageFanhui;
    EditText etSousuo;
    ImageView imageQ;
    TextView tvSousuo;
    ImageView imageAddxinpengyou;
    LinearLayout llQunliao;
    RecyclerView groupList;

    WaveSideBar wavesidebar;
    /**
     * Rows shown by the adapter; the same as arrayLists unless a search has filtered it.
     */
    private ArrayList<MailListBean> arrayList;
    /**
     * Full sorted contact list, kept as the source for each search and for restoring the rows once
     * the search box is cleared.
     */
    private ArrayList<MailListBean> arrayLists;
    private MailListAdapter adapter;
    //声明索引条的索引数据
    private String[] DEFAULT_INDEX_ITEMS;
    RelativeLayout rlXinpengyou;
    ImageView imageXinpengyou;
    LinearLayout llsousuo;
    RelativeLayout rltitle;
    /**
     * Lives in the inflated header, not the activity layout, so intView looks it up by hand
     * instead of binding it.
     */
    private TextView tv_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        arrayLists = new ArrayList<>();


        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));


        // Inflated with groupList as the parent but not attached, so the adapter can place it as
        // its header row.
        View headerView = LayoutInflater.from(this).inflate(R.layout.recyclerview_tongxunlu_header, groupList, false);
        LinearLayout ll_qunliao = (LinearLayout) headerView.findViewById(R.id.ll_qunliao);
        RelativeLayout rl_xinpengyou = (RelativeLayout) headerView.findViewById(R.id.rl_xinpengyou);
        tv_number = (TextView) headerView.findViewById(R.id.tv_number);


        rl_xinpengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContent.cardServicel.getgaizhuangtai();
                Intent intent = new Intent(TongXunLuActivity.this, NewFriendActivity.class);
                startActivity(intent);

            }
        });
        ll_qunliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TongXunLuActivity.this, WoDeQunLiaoActivity.class);
                startActivity(intent);

            }
        });


        adapter = new MailListAdapter(this, arrayList);
        groupList.setAdapter(adapter);
        adapter.setHeaderView(headerView);
        adapter.notifyDataSetChanged();
        wavesidebar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls using the arrayList index of the first row with the chosen initial; a
                // letter with no matching row leaves the list in place.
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
                // Typing only shows the search button, and filtering waits for its tap. Clearing
                // the box hides the button and restores the full list from arrayLists.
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

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so contacts changed on other screens show up when the user
        // comes back.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.mailList(MapProcessingUtils.getInstance().getMap(map));


        int i = AppContent.cardServicel.getcontxt();


        // A non-zero count from the stored service, say 3, reads "3位新申请" in red; zero shows "新的朋友"
        // in black.
        if (i != 0) {
            tv_number.setText(i + "位新申请");
            tv_number.setTextColor(getResources().getColor(R.color.colorRed));

        } else {
            tv_number.setText("新的朋友");
            tv_number.setTextColor(getResources().getColor(R.color.black));

        }

    }


    @Override
    protected int getResLayout() {
        return R.layout.fragment_maillist;
    }

    @Override
    public MailListPrsenter initPresenter() {
        return new MailListPrsenter();
    }

    @Override
    public void doNext(long id) {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_sousuo:
                // The trimmed text is searched against arrayLists, so each search starts from the
                // full list rather than from the previous result.
                String trim = etSousuo.getText().toString().trim();
                arrayList.clear();
                ArrayList<MailListBean> search = search(trim);
                arrayList.addAll(search);
                adapter.notifyDataSetChanged();
                break;
            case R.id.image_addxinpengyou:
                startActivity(new Intent(this, AddFriendActivity.class));
                break;
        }
    }

    /**
     * 模糊查询
     *
     * @param str 需要搜索的关键字
     * @return
     */
    public ArrayList<MailListBean> search(String str) {
        ArrayList<MailListBean> _index = new ArrayList<MailListBean>();
        // An all-lowercase query is upper-cased, e.g. "zs" searches for "ZS", and matched ignoring
        // case. Other input is used as typed. Pattern.quote makes "." or "+" match literally. An
        // empty query matches every contact.
        String regex = isAcronym(str) ? str.toUpperCase() : str;
        final Pattern pattern = Pattern.compile(Pattern.quote(regex), isAcronym(str) ? Pattern.CASE_INSENSITIVE : 0);
        Matcher matcherAll;

        Matcher matcherAccount;  //账号
        Matcher matcherNick;  //名字

        Matcher matcherMob;  //电话


        {
            // The else-if chain checks account, nick, mobile, then fname, and adds each contact at
            // most once. A null field is searched as an empty string.
            for (MailListBean s : arrayLists) {
                matcherAccount = pattern.matcher(s.getAccount() == null ? "" : s.getAccount());
                matcherNick = pattern.matcher(s.getNick() == null ? "" : s.getNick());
                matcherMob = pattern.matcher(s.getMobile() == null ? "" : s.getMobile());

                matcherAll = pattern.matcher(s.getFname() == null ? "" : s.getFname());
                if (matcherAccount.find()) {
                    _index.add(s);
                } else if (matcherNick.find()) {
                    _index.add(s);
                } else if (matcherMob.find()) {
                    _index.add(s);
                } else if (matcherAll.find()) {
                    _index.add(s);
                }
            }
        }
        return _index;
    }

    /**
     * 判断输入的字符串是否全是小写字母
     *
     * @param str 输入的字符串
     * @return
     */
    public boolean isAcronym(String str) {
        // An empty string has no character to fail on, so it counts as all lowercase; any digit or
        // space makes the result false.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLowerCase(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断字符串是否为单个汉字
     *
     * @param str
     * @return
     */
    public boolean vd(String str) {
        // matches requires the whole string to be one character in the range U+4E00 to U+9FA5, so
        // two characters or an empty string give false.
        Pattern p = Pattern.compile("[\\u4E00-\\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void MailList(View v, int position) {
        // Subtracts one for the header row set on the adapter, so position 1 maps to arrayList
        // index 0.
        MailListBean mailListBean = arrayList.get(position - 1);
        Intent intent = new Intent(TongXunLuActivity.this, HaoYouZiLiaoActivity.class);
        intent.putExtra("bean", mailListBean);
        startActivity(intent);
    }

    @Override
    public void mailListSuccess(ArrayList<MailListBean> data) {
        // The fresh list is saved to the service and published as AppContent.arrayList before
        // sorting. Because this same object is then sorted in place, AppContent.arrayList ends up
        // sorted too.
        AppContent.cardServicel.gengxintongxunlu(data);
        AppContent.arrayList = data;
        for (MailListBean sortModel : data) {
            // The initial comes from the first non-empty value among fname, account and nick, and
            // falls back to "#".
            if (!TextUtils.isEmpty(sortModel.getFname())) {
                sortModel.setPinyin(PinyinUtil.getPinYinFristHeadChar(sortModel.getFname()));
            } else if (!TextUtils.isEmpty(sortModel.getAccount())) {
                sortModel.setPinyin(PinyinUtil.getPinYinFristHeadChar(sortModel.getAccount()));
            } else if (!TextUtils.isEmpty(sortModel.getNick())) {
                sortModel.setPinyin(PinyinUtil.getPinYinFristHeadChar(sortModel.getNick()));
            } else {
                sortModel.setPinyin("#");
            }
        }
        //排序
        Collections.sort(data, new PinyinComparator());
        //解析出字母列表
        ArrayList<String> indexList = new ArrayList<>();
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

        // Rows are replaced only when the count differs, or when any id or fname at the same
        // position differs. An identical reload leaves the list, the scroll and any search result
        // untouched. A filtered search result usually differs in size, so a reload then shows the
        // full list again.
        boolean b = arrayList.size() == data.size();
        if (b) {

            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() != arrayList.get(i).getId()
                        || !TextUtils.equals(data.get(i).getFname(), arrayList.get(i).getFname())) {
                    b = false;
                    break;
                }
            }
        }
            if (!b) {
                arrayList.clear();
                arrayLists.clear();
                //赋值
                DEFAULT_INDEX_ITEMS = new String[indexList.size()];
                for (int i = 0; i < indexList.size(); i++) {
                    DEFAULT_INDEX_ITEMS[i] = indexList.get(i);
                }

                //通过列表赋值
                wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
                arrayList.addAll(data);
                arrayLists.addAll(data);
                adapter.notifyDataSetChanged();

            }


    }

    @Override
    public void mailListFali(String msg) {
        showToast(msg);
    }


    /**
     * Sticky, so an event posted before this activity registered is still delivered, on the main
     * thread, to update the request count.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(HaoYouShenQinBean haoYouShenQinBean) {


        int i = AppContent.cardServicel.getcontxt();


        if (i != 0) {
            tv_number.setText(i + "位新申请");
            tv_number.setTextColor(getResources().getColor(R.color.colorRed));

        } else {
            tv_number.setText("新的朋友");
            tv_number.setTextColor(getResources().getColor(R.color.black));

        }


    }
}
