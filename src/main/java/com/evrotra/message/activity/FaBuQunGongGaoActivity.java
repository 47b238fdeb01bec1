/*
 * Edits and publishes a group notice for the group passed in the intent. Publishing sends the text
 * through the presenter, and on success sends a chat message describing the notice over the
 * WebSocket. The screen finishes only when a sticky `FaBuQunGongGaoBean` arrives on EventBus; it
 * then records false under the group id in the "QUNGONGGAO" preferences. The EventBus subscription
 * is opened in `intView` and closed in `onDestroy`.
 */
package com.evrotra.message.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.FaBuQunGongGaoCall;
import com.evrotra.message.bean.FaBuQunGongGaoBean;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.FaBuQunGongGaoPrsenter;
import com.evrotra.utils.WebSocketManager;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaBuQunGongGaoActivity extends BaseActivity<FaBuQunGongGaoCall, FaBuQunGongGaoPrsenter> implements FaBuQunGongGaoCall {
    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.et_gonggao)
    EditText etGonggao;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * Private preferences file "QUNGONGGAO", keyed by group id as a string.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Read from the "groupBean" intent extra in `intView`, which expects that extra to be present;
     * its group supplies the id, name, head image and current placard.
     */
    private GroupBean groupBean;

    @Override
    public FaBuQunGongGaoPrsenter initPresenter() {
        return new FaBuQunGongGaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_fabuqungonggao;
    }

    @Override
    protected void intView() {
        sharedPreferences = getSharedPreferences("QUNGONGGAO", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The subscriber is sticky, so a matching event already posted before this registration is
        // delivered as soon as it registers.
        EventBus.getDefault().register(this);
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        // Pre-fills the editor with the current notice only when one exists.
        if (!TextUtils.isEmpty(groupBean.getGroup().getPlacard())) {
            etGonggao.setText(groupBean.getGroup().getPlacard());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_fanhui, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_fabu:
                String data = etGonggao.getText().toString().trim();
                if (!TextUtils.isEmpty(data)) {
                    // The trimmed text is compared with the stored placard, and an unchanged
                    // notice gets a toast instead of a request.
                    if (data.equals(groupBean.getGroup().getPlacard())) {
                        showToast("请更新群公告再发布");
                        return;
                    }

                    Map<String, String> map = new TreeMap<>();
                    map.put("token", AppContent.userBean.getToken());
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("group_id", groupBean.getGroup().getId() + "");
                    map.put("placard", data);
                    presenter.group_placard(MapProcessingUtils.getInstance().getMap(map));
                } else {
                    showToast("请输入公告内容");
                }
                break;
        }
    }

    @Override
    public void group_placardSuccess(String msg) {

        // The text is read again from the editor rather than passed from the click handler.
        String data = etGonggao.getText().toString().trim();
        //发布群公告

        Map<String, String> map = new TreeMap<>();
        // Group chat message: "touid" is "0" and "ctype" is "1", with the group id, head image and
        // name filled in from `groupBean`.
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("touid", 0 + "");
        map.put("ctype", 1 + "");
        map.put("gid", groupBean.getGroup().getId() + "");
        map.put("ghead", groupBean.getGroup().getHead_img());
        map.put("gname", groupBean.getGroup().getName());
        map.put("mtype", "22");
        map.put("message", data);
        // The map reaches `fagonggao` before "msgid" is added. The id returned by the server is
        // then added, handed to `setMtype`, and the map is sent as JSON.
        AppContent.cardServicel.fagonggao(map);
        map.put("msgid", msg);
        AppContent.cardServicel.setMtype(msg);
        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
    }

    @Override
    public void group_placardFail(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long uid) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FaBuQunGongGaoBean event) {

        L.i("怎么没来啊TM的");
        showToast("发布成功");
        etGonggao.getText().toString().trim();

        editor.putBoolean(groupBean.getGroup().getId() + "", false);
        editor.commit();

        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
