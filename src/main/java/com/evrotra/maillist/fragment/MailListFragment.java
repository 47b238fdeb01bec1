/*
 * Shows the contact list with a header row for new friend requests and group chats, a side bar of
 * initials, and a search box. Each onResume asks the presenter for the list. mailListSuccess gives
 * every contact an initial, sorts them, builds the side bar letters, and replaces the lists only
 * when the content changed. arrayList is what the adapter shows, and search results are written
 * into it. arrayLists keeps the full last-loaded copy: search reads from it, and clearing the box
 * restores from it. intView must run before onResume and the callbacks, since it creates the
 * lists, the adapter and tv_number.
 */
package com.evrotra.maillist.fragment;

import android.content.Intent;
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.MailListCallBack;
import com.evrotra.maillist.activity.HaoYouZiLiaoActivity;
import com.evrotra.maillist.activity.NewFriendActivity;
import com.evrotra.maillist.adapter.MailListAdapter;
import com.evrotra.maillist.bean.HaoYouShenQinBean;
import com.evrotra.message.activity.AddFriendActivity;
import com.evrotra.message.activity.WoDeQunLiaoActivity;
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

public class MailListFragment extends BaseFragment<MailListCallBack, MailListPrsenter> implements MailListAdapter.MailListInterface, MailListCallBack {

    /**
     * The view fields below are assigned by MailListFragment_ViewBinding, so they stay
     * package-private and are null before binding and after unbind.
     */
    ImageView imageAddxinpengyou;
    RelativeLayout rltitle;

    EditText etSousuo;
    ImageView imageXinpengyou;
    RelativeLayout rlXinpengyou;
    ImageView imageQ;
    LinearLayout llQunliao;
    RecyclerView groupList;
    WaveSideBar wavesidebar;
    TextView tvSousuo;
    LinearLayout llsousuo;

    /**
     * Built over arrayList itself, so in-place edits of that list followed by notifyDataSetChanged
     * are what it displays.
     */
    private MailListAdapter adapter;
    private ArrayList<MailListBean> arrayList;
    /**
     * Rebuilt on each changed load, with one entry per distinct initial in sorted order.
     */
    private String[] DEFAULT_INDEX_ITEMS;
    /**
     * Lives in the header layout rather than the fragment layout, so it is found in intView and is
     * null until then.
     */
    private TextView tv_number;
    /**
     * Full contact list from the last changed load; search filters from it and an emptied search
     * box copies it back into arrayList.
     */
    private ArrayList<MailListBean> arrayLists;


    /**
     * Wires the list, header, side bar and search watcher. The header is added with setHeaderView,
     * so adapter positions run one ahead of arrayList indexes.
     */
    @Override
    protected void intView() {

        arrayList=new ArrayList<>();
        arrayLists=new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        groupList.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        // Inflating with groupList as parent but not attaching gives the header proper layout
        // params while leaving attachment to the adapter.
        View viewLayout = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_tongxunlu_header, groupList, false);
        LinearLayout llqunliao = viewLayout.findViewById(R.id.ll_qunliao);
        RelativeLayout rl_xinpengyou = viewLayout.findViewById(R.id.rl_xinpengyou);
        tv_number = viewLayout.findViewById(R.id.tv_number);

        rl_xinpengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppContent.cardServicel.getgaizhuangtai();
                Intent intent = new Intent(getActivity(), NewFriendActivity.class);
                startActivity(intent);
            }
        });
        llqunliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WoDeQunLiaoActivity.class);
                startActivity(intent);
            }
        });
        adapter = new MailListAdapter(getActivity(), arrayList);
        groupList.setAdapter(adapter);
        adapter.setHeaderView(viewLayout);
        adapter.notifyDataSetChanged();

        wavesidebar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Linear scan for the first contact with the chosen initial; sorting keeps each
                // initial's contacts together, and no match leaves the scroll where it was.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getPinyin().equals(index)) {
                        ((LinearLayoutManager) Objects.requireNonNull(groupList.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                        return;
                    }

                }
            }
        });
        adapter.notifyDataSetChanged();
        // The adapter reports item taps back through MailList.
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

                // Typing only reveals the search button, and filtering waits for a tap on it.
                // Emptying the box hides the button and shows the full list again.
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
    protected int getResLayout() {
        return R.layout.fragment_maillist;
    }

    /**
     * Reloads contacts each time the fragment resumes. The TreeMap keeps the request keys in
     * sorted order before MapProcessingUtils processes them. A pending count of 3 shows "3位新申请" in
     * red, and 0 shows the plain label in black.
     */
    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> map=new TreeMap<>();
        map.put("uid",AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        presenter.mailList(MapProcessingUtils.getInstance().getMap(map));
        int contxt = AppContent.cardServicel.getcontxt();
        if (contxt!=0) {
            tv_number.setText(contxt+"位新申请");
            tv_number.setTextColor(getResources().getColor(R.color.colorRed));
        }else{
            tv_number.setText("新的朋友");
            tv_number.setTextColor(getResources().getColor(R.color.black));
        }
    }
    @Override
    public MailListPrsenter initPresenter() {
        return new MailListPrsenter();
    }


    /**
     * Called by the binding for four views, but only the add-friend icon and the search button
     * match a case; the other two ids do nothing here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_addxinpengyou:
                Intent intent = new Intent(getActivity(), AddFriendActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_sousuo:
                // The displayed list is replaced in place by the matches taken from the full copy
                // in arrayLists.
                String name = etSousuo.getText().toString().trim();
                arrayList.clear();
                arrayList.addAll(search(name));
                adapter.notifyDataSetChanged();
                break;
        }
    }


    // 全匹配算法
    public ArrayList<MailListBean> search(String searchName) {
        // 初始化返回结果
        ArrayList<MailListBean> result = new ArrayList<>();
        // All-lowercase input is upper-cased first, so "zs" becomes "ZS", and matched ignoring
        // case. Other input is used as typed. Either way it is matched as literal text, not as a
        // regular expression.
        boolean b = isAcronym(searchName);
        // Empty input counts as all lowercase, and the empty pattern finds a match in every field,
        // so an empty search returns every contact.
        String regex;

        if (b) {
            regex = searchName.toUpperCase();//全是小写字母时转成大写
        } else {
            regex = searchName; // 正则
        }
        // Quoting keeps characters such as "+" in a phone number literal.
        Pattern pattern = Pattern.compile(Pattern.quote(regex), b ? Pattern.CASE_INSENSITIVE : 0); // 生成正则

        // 循环遍历列表，每个联系人最多加入一次
        for (MailListBean contactsEntity : arrayLists) {
            // 匹配账号
            Matcher nameMatcher = pattern.matcher(contactsEntity.getAccount() == null ? "" : contactsEntity.getAccount());
            // 匹配昵称
            Matcher nicknameMatcher = pattern.matcher(contactsEntity.getNick() == null ? "" : contactsEntity.getNick());
            // 匹配号码
            Matcher phoneMatcher = pattern.matcher(contactsEntity.getMobile() == null ? "" : contactsEntity.getMobile());
            // 匹配 fname
            Matcher quanPinMatcher = pattern.matcher(contactsEntity.getFname() == null ? "" : contactsEntity.getFname());

            // Fields are tried as account, nick, mobile, then fname. The first hit adds the
            // contact, so each contact appears at most once. Matching is a substring find,
            // case-sensitive unless the input was all lowercase.
            if (nameMatcher.find()) {
                result.add(contactsEntity);
            } else if (nicknameMatcher.find()) {
                result.add(contactsEntity);
            } else if (phoneMatcher.find()) {
                result.add(contactsEntity);
            }  else if (quanPinMatcher.find()) {
                result.add(contactsEntity);
            }

        }
        // Results keep the sorted order of arrayLists.
        return result;
    }

    /**
     * True when every character is lowercase, and also for an empty string. Digits, spaces and CJK
     * characters are not lowercase, so "zs1" gives false.
     */
    public boolean isAcronym(String search) {
        boolean isS = true;
        for (int i = 0; i < search.length(); i++) {
            if(!Character.isLowerCase(search.charAt(i))){ //判断是否有非小写字符
                isS = false;
                break;
            }
        }
        return isS;
    }
    /**
     * matches() needs the whole string to fit the single-character class, so "中" gives true while
     * "中文" and "" give false.
     */
    public boolean vd(String search){
        String regex = "[\u4e00-\u9fa5]";
        if(Pattern.compile(regex).matcher(search).matches())
            return true;
        else return false;

    }
    /**
     * Subtracts one for the header, so adapter position 1 opens the first contact in arrayList.
     */
    @Override
    public void MailList(View view, int poistion) {
        MailListBean mailListBean = arrayList.get(poistion - 1);
        Intent intent = new Intent(getActivity(), HaoYouZiLiaoActivity.class);
        intent.putExtra("bean", mailListBean);
        startActivity(intent);
    }

    @Override
    public void doNext(long noReadCount) {
    }

    /**
     * Takes each contact's initial from fname, or account if fname is empty, or nick after that,
     * and "#" when all three are empty.
     */
    @Override
    public void mailListSuccess(ArrayList<MailListBean> mailListBeans) {
        for (MailListBean mailListBean : mailListBeans) {
            if (!TextUtils.isEmpty(mailListBean.getFname())) {
                mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getFname()));
            } else {
                if (!TextUtils.isEmpty(mailListBean.getAccount())) {
                    mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getAccount()));
                } else {
                    if (!TextUtils.isEmpty(mailListBean.getNick())) {
                        mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getNick()));
                    } else {
                        mailListBean.setPinyin("#");
                    }
                }
            }
        }
        // Sorting must come first, because the index loop below only removes adjacent duplicates.
        // Sorted initials A, A, B, D, D give [A, B, D].
        Collections.sort(mailListBeans, new PinyinComparator());
        //转成汉语拼音首字母后把不重复的以首字母排列。为侧边栏的索引列表赋值
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < mailListBeans.size(); i++) {
            //第一个直接添加
            if (i == 0) {
                indexString.add(mailListBeans.get(i).getPinyin());
            } else {
                //首字母与前一个不同时添加
                if (!mailListBeans.get(i).getPinyin().equals(mailListBeans.get(i - 1).getPinyin())) {
                    indexString.add(mailListBeans.get(i).getPinyin());
                }
            }
        }
        // Compares by position against the displayed list, using only id, fname, nick and head;
        // changes in other fields such as mobile do not count. If a search is showing fewer rows,
        // the sizes differ and the load replaces the filtered view. Two empty lists count as
        // unchanged.
        boolean Cheak = arrayList.size()==mailListBeans.size();
        if (Cheak){
            for (int i = 0; i < mailListBeans.size(); i++) {
                Cheak = Cheak && Objects.equals(mailListBeans.get(i).getId(), arrayList.get(i).getId())
                        && Objects.equals(mailListBeans.get(i).getFname(), arrayList.get(i).getFname())
                        && Objects.equals(mailListBeans.get(i).getNick(), arrayList.get(i).getNick())
                        && Objects.equals(mailListBeans.get(i).getHead(), arrayList.get(i).getHead());
            }
        }

        // On a change, both lists and the side bar letters are replaced together, so search, index
        // and display stay based on the same data.
        if (!Cheak) {
            arrayList.clear();
            arrayLists.clear();
            //把获取的列表内容赋值给定义的列表
            DEFAULT_INDEX_ITEMS = new String[indexString.size()];
            for (int i = 0; i < indexString.size(); i++) {
                DEFAULT_INDEX_ITEMS[i] = indexString.get(i);
            }
            wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
            arrayList.addAll(mailListBeans);
            arrayLists.addAll(mailListBeans);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * On failure the current list stays as it is and only the message is shown.
     */
    @Override
    public void mailListFali(String msg) {

        showToast(msg);
    }

    /**
     * As a sticky subscriber it also receives an event posted before it registered. It runs on the
     * main thread, so it can set tv_number, which intView must already have created. The label
     * rules match onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(HaoYouShenQinBean haoYouShenQinBean) {
        int contxt = AppContent.cardServicel.getcontxt();
        if (contxt!=0) {
            tv_number.setText(contxt+"位新申请");
            tv_number.setTextColor(getResources().getColor(R.color.colorRed));
        }else{
            tv_number.setText("新的朋友");
            tv_number.setTextColor(getResources().getColor(R.color.black));
        }

    }
}
