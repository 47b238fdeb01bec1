/*
 * Lets the user pick one member of a group and hands that choice back over the default EventBus.
 * intView reads the GroupBean passed as the "bean" intent extra, shows its member list in the
 * RecyclerView, and attaches an item-click handler and a text watcher. The back, search and
 * everyone views are handled in onViewClicked, which the generated binding calls. Typing only
 * toggles the search button; filtering happens when that button is tapped, and clearing the box
 * restores the full list. Every pick posts a GroupBean.ListBean and finishes the activity.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.XuanZheQunYuanCallBack;
import com.evrotra.message.adapter.XuanZheQunYuanAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.prsenter.XuanZheQunYuanPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择群员
 */
public class XuanZheQunYuanActicity extends BaseActivity<XuanZheQunYuanCallBack,XuanZheQunYuanPrsenter> {
    /**
     * Package-private so the generated XuanZheQunYuanActicity_ViewBinding can assign these view
     * fields directly.
     */
    ImageView imageFanhui;
    TextView tvName;
    RelativeLayout rltitle;
    EditText etSousuo;
    TextView tvSousuo;
    RecyclerView recyclerView;
    TextView tvQuantichangyuan;
    private XuanZheQunYuanAdapter xuanZheQunYuanAdapter;
    /**
     * Holds the full member list; a search changes only the adapter's data, never this bean, so
     * the full list can always be restored from it.
     */
    private GroupBean groupBean;

    @Override
    public XuanZheQunYuanPrsenter initPresenter() {
        return new XuanZheQunYuanPrsenter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.xuanzhequanyuan;
    }

    @Override
    protected void intView() {
        Bundle bundle = getIntent().getExtras();
        // Requires the launcher to put a GroupBean under "bean"; a missing extras bundle or key
        // throws here or at groupBean.getList().
        groupBean = (GroupBean) bundle.get("bean");
        xuanZheQunYuanAdapter = new XuanZheQunYuanAdapter(context);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerView.setAdapter(xuanZheQunYuanAdapter);
        xuanZheQunYuanAdapter.setNewData(groupBean.getList());
        xuanZheQunYuanAdapter.notifyDataSetChanged();
        xuanZheQunYuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so after a search, position indexes the
                // filtered list rather than groupBean's list.
                EventBus.getDefault().post(xuanZheQunYuanAdapter.getData().get(position));
                finish();
            }
        });
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: the button hides and the full list
                // returns, undoing any earlier search.
                if (!TextUtils.isEmpty(s.toString().trim())){
                    tvSousuo.setVisibility(View.VISIBLE);
                }else {
                    tvSousuo.setVisibility(View.GONE);
                    xuanZheQunYuanAdapter.setNewData(groupBean.getList());
                    xuanZheQunYuanAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void doNext(long type) {

    }

    /**
     * Reached only through the binding's listeners for the back, search and everyone views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_sousuo:
                String keyword = etSousuo.getText().toString().trim();
                xuanZheQunYuanAdapter.setNewData(search(keyword));
                xuanZheQunYuanAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_quantichangyuan:
                // A made-up member with uid 0 stands for the whole group; subscribers receive it
                // the same way as a real pick.
                GroupBean.ListBean listBean=new GroupBean.ListBean();
                listBean.setNick_name("所有人");
                listBean.setUid(0);
                EventBus.getDefault().post(listBean);
                finish();
                break;
        }
    }
    /**
     * Keeps members whose nick name contains words as a literal substring, case-sensitive unless
     * words is all lowercase. An empty string matches every member.
     */
    public ArrayList<GroupBean.ListBean> search(String words) {
        ArrayList<GroupBean.ListBean> result = new ArrayList<>();
        // Example: "zhang" is all lowercase, so the match ignores case and finds "ZhangSan";
        // "Zhang" is case-sensitive and misses "zhangsan".
        boolean acronym = isAcronym(words);
        if (acronym) {
            // 输入的是首字母，所以大写
            words = words.toUpperCase();
        }
        // Pattern.quote makes characters such as . or * match literally; UNICODE_CASE extends the
        // case folding beyond ASCII letters.
        Pattern pattern = Pattern.compile(Pattern.quote(words),
                acronym ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        for (GroupBean.ListBean cityModel : groupBean.getList()) {
            Matcher matcher = pattern.matcher(cityModel.getNick_name());
            if (matcher.find()) {
                result.add(cityModel);
            }
        }
        return result;
    }
    /**
     * True only when every char is lowercase, so a digit, space or punctuation mark makes it
     * false, and an empty string gives true.
     */
    public boolean isAcronym(String words) {
        for (int i = 0; i < words.length(); i++) {
            char c = words.charAt(i);
            if (!Character.isLowerCase(c)) {
                return false;
            }
        }
        return true;
    }


}
