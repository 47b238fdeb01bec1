/*
 * Lets the user pick one contact card and pass it to another screen through EventBus. intView
 * reads the optional int "type", sets up the list, adapter and WaveSideBar, then requests the
 * contact list through the presenter's mailList. mailListSuccess gives each entry a pinyin initial
 * from fname, nick or account, sorts the entries, and builds the side bar index. Tapping a row
 * selects only that row. Confirm posts either the selected XuanZheMingPiaBean or a
 * QunLiaoXuanZheMingPianbean copy, depending on type, then finishes.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.XuanZheMingPiaCallBack;
import com.evrotra.message.adapter.XuanZheMingPiaAdapter;
import com.evrotra.message.bean.XuanZheMingPiaBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.XuanZheMingPiaPrsenter;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class XuanZheMingPiaActivity extends BaseActivity<XuanZheMingPiaCallBack, XuanZheMingPiaPrsenter>
        implements XuanZheMingPiaAdapter.XuanZheMingPia, XuanZheMingPiaCallBack {


    RelativeLayout imageFanhui;
    TextView tvName;
    TextView tvQueding;
    RelativeLayout rltitle;
    RecyclerView groupList;
    WaveSideBar wavesidebar;

    private ArrayList<XuanZheMingPiaBean> arrayList;
    private XuanZheMingPiaAdapter adapter;
    private String[] DEFAULT_INDEX_ITEMS;
    /**
     * Stays 1 when the intent has no extras. With extras but no "type" key, Bundle.getInt yields
     * 0, which takes the branch that posts the bean itself.
     */
    private int type = 1;

    @Override
    public XuanZheMingPiaPrsenter initPresenter() {
        return new XuanZheMingPiaPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_xuanzhemingpian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void intView() {

        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
        }

        arrayList = new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new XuanZheMingPiaAdapter(this, arrayList);
        groupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The list is sorted by pinyin, so the first match starts that group and is scrolled to
        // the top. An index entry with no match leaves the list where it is.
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
        adapter.setXuanZheMingPia(this);

        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // Only uid and token are sent. The result comes back in mailListSuccess or mailListFali.
        presenter.mailList(MapProcessingUtils.getInstance().getMap(map));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                // Takes the first selected entry. The row callback keeps at most one row selected,
                // so this is the whole selection.
                XuanZheMingPiaBean bean = null;
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isIsxuanzhong()) {
                        bean = arrayList.get(i);
                        break;
                    }
                }
                // Any type other than 1 posts the XuanZheMingPiaBean object itself. In both
                // branches, nothing selected shows a toast and keeps the screen open.
                if(type!=1){
                    if (bean == null) {
                        showToast("请选择一张好友名片");
                    }else{
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                }else{
                    if (bean == null) {
                        showToast("请选择一张好友名片");
                    }else{
                        // For type 1, only account, fuid, fname, nick and head are copied into a
                        // new QunLiaoXuanZheMingPianbean. EventBus delivers it to subscribers of
                        // that type rather than of XuanZheMingPiaBean.
                        QunLiaoXuanZheMingPianbean qunLiaoXuanZheMingPianbean=new QunLiaoXuanZheMingPianbean();
                        qunLiaoXuanZheMingPianbean.setAccount(bean.getAccount());
                        qunLiaoXuanZheMingPianbean.setFuid(bean.getFuid());
                        qunLiaoXuanZheMingPianbean.setFname(bean.getFname());
                        qunLiaoXuanZheMingPianbean.setNick(bean.getNick());
                        qunLiaoXuanZheMingPianbean.setHead(bean.getHead());
                        EventBus.getDefault().post(qunLiaoXuanZheMingPianbean);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void XuanZheMingPia(View view, int posttion) {
        // Single selection: every row is cleared before the tapped one is set, and the full
        // refresh also redraws the previously selected row.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setIsxuanzhong(false);
        }
        arrayList.get(posttion).setIsxuanzhong(true);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void mailListSuccess(ArrayList<XuanZheMingPiaBean> result) {
        arrayList.clear();
        for (XuanZheMingPiaBean mailListBean : result) {
            // The initial comes from the first non-empty of fname, nick and account, e.g. an empty
            // fname with a nick set uses nick. An entry with all three empty goes under "#".
            if(!TextUtils.isEmpty(mailListBean.getFname())){
                mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getFname()));
            }else {
                if (!TextUtils.isEmpty(mailListBean.getNick())) {
                    mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getNick()));
                }else{
                    if (!TextUtils.isEmpty(mailListBean.getAccount())) {
                        mailListBean.setPinyin(PinyinUtil.getPinYinFristHeadChar(mailListBean.getAccount()));
                    }else{
                        mailListBean.setPinyin("#");
                    }
                }
            }
        }
        // Ordering is by character code, so "#" sorts ahead of letters, as in the member screen.
        Collections.sort(result, new Comparator<XuanZheMingPiaBean>() {
            @Override
            public int compare(XuanZheMingPiaBean o1, XuanZheMingPiaBean o2) {
                return o1.getPinyin().compareTo(o2.getPinyin());
            }
        });

        // distinct initials of the sorted list, used as side bar index
        ArrayList<String> indexLetters = new ArrayList<>();
        // Keeps one copy of each initial in sorted order, e.g. #, A, A, C yields #, A, C; an empty
        // result clears the index.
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

        // arrayList is refilled in the sorted order, so the side bar lookup and the adapter
        // positions agree.
        arrayList.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void mailListFali(String msg) {
        showToast(msg);
    }
}
