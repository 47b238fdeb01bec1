/*
 * Runs a chat-style assistant screen: the user types a question or taps a listed answer, and each
 * exchange is appended as AssistantBean entries to one list that a RecyclerView adapter displays.
 * Replies come back through the presenter's success or fail callback. intView builds the list,
 * layout manager and adapter and sends a first request with an empty title; each send repeats that
 * request with the typed text. New entries are always added at the end, announced with
 * notifyItemInserted at size minus one, and then scrolled into view.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.RxAppActivity;
import com.evrotra.callback.XiaoXianXianZhuShouCallBack;
import com.evrotra.message.adapter.XiaoXianXianZhuShouAdapter;
import com.evrotra.message.bean.AssistantBean;
import com.evrotra.message.bean.XiaoXianXianZhuShouBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.XiaoXianXianZhuShouPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class XiaoXianXianZhuShouActivity extends RxAppActivity<XiaoXianXianZhuShouCallBack, XiaoXianXianZhuShouPrsenter>
        implements XiaoXianXianZhuShouCallBack, XiaoXianXianZhuShouAdapter.XiaoXianXianZhuShou {

    /**
     * Package-visible so the binding class in this package can assign these views directly; they
     * stay null until ButterKnife.bind runs.
     */
    ImageView imageFanhui;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    EditText etContext;
    TextView tvTitle;

    /**
     * Backing list shared with the adapter; this activity only appends to it, so the indices the
     * adapter passes back keep pointing at the same entries.
     */
    private ArrayList<AssistantBean> assistantBeans;
    private XiaoXianXianZhuShouAdapter xiaoXianXianZhuShouAdapter;
    private WrapContentLinearLayoutManagerS wrapContentLinearLayoutManagerS;
    RelativeLayout rlKongjian;
    RelativeLayout rlBodadianhua;
    TextView tvFasong;
    LinearLayout llGongnenngkuan;

    @Override
    protected int getResLayout() {
        return R.layout.activity_xiaoxianxianzhushou;
    }

    @Override
    public XiaoXianXianZhuShouPrsenter initPresenter() {
        return new XiaoXianXianZhuShouPrsenter();
    }

    @Override
    protected void intView() {
        assistantBeans = new ArrayList<>();
        wrapContentLinearLayoutManagerS = new WrapContentLinearLayoutManagerS(this);
        // Stacks items from the end so the conversation grows from the bottom, like a chat.
        wrapContentLinearLayoutManagerS.setStackFromEnd(true);
        recyclerview.setLayoutManager(wrapContentLinearLayoutManagerS);
        xiaoXianXianZhuShouAdapter = new XiaoXianXianZhuShouAdapter(XiaoXianXianZhuShouActivity.this, assistantBeans);
        recyclerview.setAdapter(xiaoXianXianZhuShouAdapter);
        // Registers this activity as the adapter's callback, so taps on a listed answer reach
        // XiaoXianXianZhuShou below.
        xiaoXianXianZhuShouAdapter.setXiaoXianXianZhuShou(this);

        // TreeMap keeps the keys sorted, title before type, when MapProcessingUtils builds the
        // request; the empty title means this first request carries no question text.
        Map<String, String> map = new TreeMap<>();
        map.put("title", "");
        map.put("type", "1");
        presenter.xiaoxianxianzhusho(MapProcessingUtils.getInstance().getMap(map));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void doNext(long number) {

    }

    @Override
    public void xiaoxianxianzhushoSuccess(ArrayList<XiaoXianXianZhuShouBean> data) {
        AssistantBean assistantBean = new AssistantBean();
        // An empty result still adds an entry, carrying a fixed fallback title instead of an
        // answer list, so every request gets a visible reply.
        if (data.size() == 0) {
            assistantBean.setTitle("哎呀问题太深奥了!");
        } else {
            assistantBean.setArrayList(data);
        }
        // In this class, type 0 marks a server reply, 1 a typed or echoed question and 3 an
        // expanded answer.
        assistantBean.setType(0);
        assistantBeans.add(assistantBean);
        // Example: with three entries already present, the reply becomes index 3, so position 3 is
        // inserted and scrolled to; the offset-0 call then aligns that item's top with the top of
        // the list.
        xiaoXianXianZhuShouAdapter.notifyItemInserted(assistantBeans.size() - 1);
        recyclerview.scrollToPosition(assistantBeans.size() - 1);
        wrapContentLinearLayoutManagerS.scrollToPositionWithOffset(assistantBeans.size() - 1, 0);
    }

    @Override
    public void xiaoxianxianzhushoFail(String msg) {
        showToast(msg);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;


            case R.id.rl_kongjian:
                hideKeyboard(etContext);
                break;
            case R.id.tv_fasong:
                // Trimmed, so "  hi  " is sent as "hi"; whitespace-only input returns before
                // anything is added or requested, and the field keeps its text.
                String s = etContext.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                AssistantBean assistantBeans1 = new AssistantBean();
                assistantBeans1.setTitle(s);
                assistantBeans1.setType(1);
                assistantBeans.add(assistantBeans1);
                xiaoXianXianZhuShouAdapter.notifyItemInserted(assistantBeans.size() - 1);
                recyclerview.scrollToPosition(assistantBeans.size() - 1);
                Map<String, String> map = new TreeMap<>();
                map.put("title", s);
                map.put("type", "1");
                presenter.xiaoxianxianzhusho(MapProcessingUtils.getInstance().getMap(map));
                // Cleared only after the request is dispatched, because s already holds the text.
                etContext.setText("");
                break;
            case R.id.rl_bodadianhua:
                // ACTION_DIAL runs only after the user confirms, and it opens the dialer with the
                // number filled in rather than placing the call.
                new AlertDialog(this).builder()
                        .setTitle("确定拨打？")
                        .setMsg("400-0000000")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                dialIntent.setData(Uri.parse("tel:" + "4000000000"));
                                context.startActivity(dialIntent);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;

        }
    }

    @Override
    public void XiaoXianXianZhuShou(View view, int parent, int poyton) {
        // The answer entry is built first but appended second. The echoed title (type 1) goes in
        // before the content entry (type 3), and each add gets its own notifyItemInserted so every
        // notification matches the index just filled. Example: with five entries, the echo lands
        // at 5 and the answer at 6, which is then scrolled to.
        AssistantBean assistantBeans1 = new AssistantBean();
        assistantBeans1.setTitle(assistantBeans.get(parent).getArrayList().get(poyton).getTitle());
        assistantBeans1.setType(3);
        assistantBeans1.setArrayList(new ArrayList<>());
        assistantBeans1.setContext(assistantBeans.get(parent).getArrayList().get(poyton).getContent());
        AssistantBean assistantBeans12 = new AssistantBean();
        assistantBeans12.setTitle(assistantBeans.get(parent).getArrayList().get(poyton).getTitle());
        assistantBeans12.setType(1);
        assistantBeans.add(assistantBeans12);
        xiaoXianXianZhuShouAdapter.notifyItemInserted(assistantBeans.size() - 1);
        assistantBeans.add(assistantBeans1);
        xiaoXianXianZhuShouAdapter.notifyItemInserted(assistantBeans.size() - 1);
        recyclerview.scrollToPosition(assistantBeans.size() - 1);
        wrapContentLinearLayoutManagerS.scrollToPositionWithOffset(assistantBeans.size() - 1, 0);

    }
}
