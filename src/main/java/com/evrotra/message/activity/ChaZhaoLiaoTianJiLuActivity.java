/*
 * Shows one chat's loaded messages as a searchable list. intView loads page 1 of chat data for the
 * current user, the group from the intent and the ctype extra. It drops every message with mtype
 * 22, keeps the rest in arrayList, and wires up the list, pull-to-refresh, item clicks and the
 * text watcher. Taps in onViewClicked then filter arrayList by text, by mtype 3 or by mtype 1 into
 * a new list for the adapter, so the filters only work after intView has run. The tvSousuo label
 * doubles as the mode: while it shows "搜索" a tap searches, otherwise a tap clears the results and
 * brings ll back.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ChaZhaoLiaoTianJiLuCallBack;
import com.evrotra.message.adapter.ChaZhaoLiaoTianJiLuAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.QunLiaoChaZhaoLiaoTianJiLuBean;
import com.evrotra.prsenter.ChaZhaoLiaoTianJiLuPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ChaZhaoLiaoTianJiLuActivity extends BaseActivity<ChaZhaoLiaoTianJiLuCallBack, ChaZhaoLiaoTianJiLuPrsenter> {


    @Override
    public ChaZhaoLiaoTianJiLuPrsenter initPresenter() {
        // Nothing in this class reads the presenter; all searching here runs over the locally
        // loaded list.
        return new ChaZhaoLiaoTianJiLuPrsenter();
    }

    /**
     * Empty, so any tag passed here has no effect.
     */
    @Override
    public void doNext(long tag) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_chazhaoliaotianjilu;
    }

    /**
     * The view fields below are filled by the view binding when ButterKnife.bind runs and set back
     * to null by its unbind, so they are only usable in between.
     */
    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    EditText etSousuo;
    TextView tvSousuo;
    TextView tvHaoyou;
    TextView tvHongbao;
    TextView tvTupian;
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    LinearLayout ll;
    TextView tvZanwuxiaoxi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the view fields; any code that reads them before this call sees null.
        ButterKnife.bind(this);
    }

    private ChaZhaoLiaoTianJiLuAdapter chaZhaoLiaoTianJiLuAdapter;
    /**
     * Both come from the launching intent in intView and are read again when a result is clicked.
     */
    private GroupBean groupBean;
    private String ctype;

    @Override
    protected void intView() {
        // The intent must carry extras with a GroupBean under "groupBean"; getExtras() returns
        // null when there are none, and either gap makes this line or the query below throw.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        ctype = getIntent().getExtras().getString("ctype");
        arrayList = new ArrayList<>();
        arrayList.clear();
        // Query keys: uid is the signed-in user, touid is the group id as a string and ctype is
        // passed on as given. page stays 1 because nothing here changes it, so every search covers
        // only what this single call returns.
        Map map1 = new HashMap<>();
        map1.put("uid", AppContent.userBean.getUid());
        map1.put("touid", groupBean.getGroup().getId() + "");
        map1.put("ctype", ctype);
        arrayList.addAll(AppContent.cardServicel.getChatDataS(map1, page));
        // Removal goes through the iterator because removing inside a for-each would throw
        // ConcurrentModificationException; after this loop no mtype 22 message can appear in any
        // search.
        Iterator<QunLiaoBean> it = arrayList.iterator();
        while(it.hasNext()){
            QunLiaoBean x = it.next();
            if (x.getMtype()==22){
                it.remove();
            }
        }
        chaZhaoLiaoTianJiLuAdapter = new ChaZhaoLiaoTianJiLuAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(ChaZhaoLiaoTianJiLuActivity.this));
        recyclerview.setAdapter(chaZhaoLiaoTianJiLuAdapter);

        /*
         * 下拉时按输入内容重新搜索
         * */
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(ChaZhaoLiaoTianJiLuActivity.this));
        // Pull-to-refresh reruns the text search for the current box text. With an empty box it
        // only ends the refresh and load-more states and leaves the list as it is; both paths call
        // both finish methods so the header does not stay spinning.
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String s1 = etSousuo.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    smartfreshlayout.finishLoadMore();
                    smartfreshlayout.finishRefresh();
                    return;
                }
                ArrayList<QunLiaoBean> beans = sousuoneirong(s1);
                chaZhaoLiaoTianJiLuAdapter.setNewData(beans);
                chaZhaoLiaoTianJiLuAdapter.notifyDataSetChanged();
                // Switches the button into its clearing mode, the same as a search tap does.
                tvSousuo.setText("取消");
                ll.setVisibility(View.GONE);
                if (beans.size() == 0) {
                    tvZanwuxiaoxi.setVisibility(View.VISIBLE);
                } else {
                    tvZanwuxiaoxi.setVisibility(View.GONE);
                }
                smartfreshlayout.finishLoadMore();
                smartfreshlayout.finishRefresh();
            }
        });
        // Only ctype "1" builds an intent; any other value makes a click do nothing, and a null
        // ctype would throw here.
        chaZhaoLiaoTianJiLuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                if (ctype.equals("1")){
                    intent = new Intent(ChaZhaoLiaoTianJiLuActivity.this, QunLiaoActivity.class);
                    intent.putExtra("touid",groupBean.getGroup().getId());
                    intent.putExtra("ctype",ctype);
                    intent.putExtra("name",groupBean.getGroup().getName());
                    // The smsid event is posted about 200 ms after startActivity, from this worker
                    // thread. It is a plain, non-sticky post, so it is lost if no subscriber is
                    // registered by then. The smsid is read from the adapter data at click time.
                    final QunLiaoChaZhaoLiaoTianJiLuBean qunLiaoChaZhaoLiaoTianJiLuBean = new QunLiaoChaZhaoLiaoTianJiLuBean();
                    // position indexes the adapter's current data, which is the filtered result
                    // list, not arrayList; for example, the third search hit gives that hit's
                    // smsid.
                    qunLiaoChaZhaoLiaoTianJiLuBean.setSmsid(chaZhaoLiaoTianJiLuAdapter.getData().get(position).getSmsid());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            EventBus.getDefault().post(qunLiaoChaZhaoLiaoTianJiLuBean);
                        }
                    }).start();

                }
                if (intent!=null){
                    startActivity(intent);
                }
            }
        });
        // Typing never searches by itself; a search runs only on a tap or a pull. This watcher
        // only resets the screen once the box becomes empty or whitespace.
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //这里是实时的s为输入的内容
                String s1 = s.toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    tvSousuo.setText("搜索");
                    ll.setVisibility(View.VISIBLE);
                    // Clears the results, as the clearing tap in onViewClicked does.
                    chaZhaoLiaoTianJiLuAdapter.setNewData(null);
                    chaZhaoLiaoTianJiLuAdapter.notifyDataSetChanged();
                    tvZanwuxiaoxi.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Receives taps from the five views the binding wires up. The button label is read once before
     * the switch, and it decides whether a tap searches or clears. tvHaoyou has no case, so its
     * taps do nothing.
     */
    public void onViewClicked(View v) {
        String s = tvSousuo.getText().toString().trim();
        switch (v.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_sousuo:
                if (s.equals("搜索")) {
                    String s1 = etSousuo.getText().toString().trim();
                    // An empty box gives an empty pattern, which finds a match in every message,
                    // so all loaded messages are listed.
                    ArrayList<QunLiaoBean> beans = sousuoneirong(TextUtils.isEmpty(s1)?"":s1);
                    chaZhaoLiaoTianJiLuAdapter.setNewData(beans);
                    chaZhaoLiaoTianJiLuAdapter.notifyDataSetChanged();
                    tvSousuo.setText("取消");
                    ll.setVisibility(View.GONE);
                    if (beans.size() == 0) {
                        tvZanwuxiaoxi.setVisibility(View.VISIBLE);
                    } else {
                        tvZanwuxiaoxi.setVisibility(View.GONE);
                    }
                } else {
                    // Any label other than "搜索" means results are showing, so this resets to the
                    // idle view with an empty list.
                    tvSousuo.setText("搜索");
                    ll.setVisibility(View.VISIBLE);
                    chaZhaoLiaoTianJiLuAdapter.setNewData(null);
                    chaZhaoLiaoTianJiLuAdapter.notifyDataSetChanged();
                    tvZanwuxiaoxi.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_hongbao:
                // Both type filters act only in search mode; while results are showing, a tap on
                // them is ignored until the user clears.
                if (tvSousuo.getText().toString().trim().equals("搜索")) {
                    String s1 = etSousuo.getText().toString().trim();
                    ArrayList<QunLiaoBean> beans = hongbaosousuo();
                    chaZhaoLiaoTianJiLuAdapter.setNewData(beans);
                    chaZhaoLiaoTianJiLuAdapter.notifyDataSetChanged();
                    tvSousuo.setText("取消");
                    ll.setVisibility(View.GONE);
                    if (beans.size() == 0) {
                        tvZanwuxiaoxi.setVisibility(View.VISIBLE);
                    } else {
                        tvZanwuxiaoxi.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.tv_tupian:
                if (tvSousuo.getText().toString().trim().equals("搜索")) {
                    ArrayList<QunLiaoBean> beans = tupianousuo();
                    chaZhaoLiaoTianJiLuAdapter.setNewData(beans);
                    chaZhaoLiaoTianJiLuAdapter.notifyDataSetChanged();
                    tvSousuo.setText("取消");
                    ll.setVisibility(View.GONE);
                    if (beans.size() == 0) {
                        tvZanwuxiaoxi.setVisibility(View.VISIBLE);
                    } else {
                        tvZanwuxiaoxi.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Holds the messages loaded once in intView, minus mtype 22; all three filters read it and
     * none modifies it.
     */
    private ArrayList<QunLiaoBean> arrayList;
    private int page = 1;

    /**
     * Literal substring match. Pattern.quote stops regex characters from acting, so "a.b" finds
     * only "a.b". Input made only of lowercase letters is also tried upper-cased, so "ab" finds
     * both "AB" and "ab". Any other input, such as "aB" or "ab1", matches case-sensitively as typed.
     * Every message must have non-null text, or matcher throws.
     */
    private ArrayList<QunLiaoBean> sousuoneirong(String s1) {
        ArrayList<QunLiaoBean> beans = new ArrayList<>();
        String typed = s1;
        if (isAcronym(s1)) {
            s1 = s1.toUpperCase();
        }
        // Shows the query that will be matched, for example "AB" when "ab" was typed.
        showToast(s1);
        /**
         * 包含搜索内容的文字
         */
        Pattern p = Pattern.compile(Pattern.quote(s1));
        Pattern pTyped = Pattern.compile(Pattern.quote(typed));
        // A message is kept when either the adjusted or the typed pattern finds it, and the hits
        // keep arrayList's order.
        for (QunLiaoBean bean : arrayList) {
            Matcher m = p.matcher(bean.getMessage());
            if(m.find() || pTyped.matcher(bean.getMessage()).find()){
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * True only when every character is lowercase. "ab" gives true, "aB" fails at the second
     * character and "a1" fails on the digit; characters without case, such as spaces, also give
     * false. An empty string gives true because the loop never runs.
     */
    public boolean isAcronym(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLowerCase(str.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * Keeps messages whose mtype is 3, in load order, in a new list, so the adapter never holds
     * arrayList itself.
     */
    private ArrayList<QunLiaoBean> hongbaosousuo() {
        /**
         * 红包
         */
        ArrayList<QunLiaoBean> beans = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 3) {
                beans.add(arrayList.get(i));
            }
        }
        return beans;
    }

    /**
     * Works like hongbaosousuo but keeps messages whose mtype is 1.
     */
    private ArrayList<QunLiaoBean> tupianousuo() {
        /**
         * 图片
         */
        ArrayList<QunLiaoBean> beans = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 1) {
                beans.add(arrayList.get(i));
            }
        }
        return beans;
    }
}
