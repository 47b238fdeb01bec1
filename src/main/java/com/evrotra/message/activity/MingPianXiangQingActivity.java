/*
 * Shows a user's card and lets the viewer either chat with that user or send a friend request.
 * intView fills the views from the VerifFriendBean extra. The button then opens DanLiaoActivity
 * for an existing friend, or asks the presenter to file an application. The success callback
 * stores a local record of the application and announces it over the WebSocket; a failure shows
 * the server's message. isfasongchenggong, set only on success, turns later taps into a toast.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.ResJson;
import com.evrotra.callback.MingPianXiangQingCallBack;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.message.bean.HaoYouBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.MingPianXiangQingPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WebSocketManager;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加好友
 */
public class MingPianXiangQingActivity extends BaseActivity<MingPianXiangQingCallBack, MingPianXiangQingPrsenter> implements MingPianXiangQingCallBack {

    ImageView imageFanhui;
    RelativeLayout rltitle;
    ImageView header;
    TextView name;
    ImageView sex;
    TextView id;
    TextView tvTianjiahaoyou;
    TextView tvXingbie;
    /**
     * Card data read from the launching intent. Every view update and click path reads it, so the
     * extras must include "verifFriendBean".
     */
    private VerifFriendBean addFriendBean;
    /**
     * Becomes true once the server accepts an application from this screen. It lives only as long
     * as this activity instance, so reopening the screen allows another request.
     */
    private boolean isfasongchenggong = false;
    /**
     * Passed through unchanged as the add_type parameter of the application request.
     */
    private String add_type;

    @Override
    public MingPianXiangQingPrsenter initPresenter() {
        return new MingPianXiangQingPrsenter();
    }


    @Override
    protected void intView() {
        EventBus.getDefault().register(this);
        if (getIntent().getExtras() != null) {
            addFriendBean = (VerifFriendBean) getIntent().getExtras().get("verifFriendBean");
        }
        add_type = getIntent().getExtras().getString("add_type");
        L.i("addFriendBean====" + addFriendBean);
            // Fills in the nickname, the account with its label prefix, and the avatar, which
            // Glide loads with the round request options.
            name.setText(addFriendBean.getNick());
            id.setText("小鱼号:   " + addFriendBean.getAccount());
            Glide.with(MingPianXiangQingActivity.this).load(addFriendBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(header);
            //0 未设置 1 女 2 男
            if (addFriendBean.getSex().equals("0")) {
                // For an unset sex, the text label replaces the icon. A code other than "0", "1"
                // or "2" matches no branch and leaves both views as the layout set them.
                sex.setVisibility(View.GONE);
                tvXingbie.setVisibility(View.VISIBLE);
            } else if (addFriendBean.getSex().equals("1")) {
                tvXingbie.setVisibility(View.GONE);
                sex.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.woman).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(sex);
            } else if (addFriendBean.getSex().equals("2")) {
                tvXingbie.setVisibility(View.GONE);
                sex.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.man).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(sex);
            }
            // An is_friend value of 1 turns the button into a message button. onViewClicked tests
            // the same value, so the label and the action stay in step.
            if (addFriendBean.getIs_friend()==1){
                tvTianjiahaoyou.setText("发消息");
            }else {
                tvTianjiahaoyou.setText("添加好友");
            }
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_mingpianxiangqing;
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_fanhui) {
            finish();
        } else if (id == R.id.tv_tianjiahaoyou) {
            // For an existing friend, opens the one-to-one chat keyed by fuid, with ctype "0" and
            // the title fname.
            if (addFriendBean.getIs_friend()==1){
                Intent intent = new Intent(MingPianXiangQingActivity.this, DanLiaoActivity.class);
                intent.putExtra("touid", addFriendBean.getFuid());
                intent.putExtra("ctype", "0");
                intent.putExtra("name", addFriendBean.getFname());
                startActivity(intent);
            }else {
                // Until an application succeeds, each tap sends a request; after that, the toast
                // below answers each tap.
                if (isfasongchenggong == false) {
                    // The TreeMap keeps the parameters sorted by key before MapProcessingUtils
                    // processes them.
                    Map<String, String> tr = new TreeMap<>();
                    tr.put("uid", AppContent.userBean.getUid());
                    tr.put("touid", addFriendBean.getFuid() + "");
                    tr.put("token", AppContent.userBean.getToken());
                    tr.put("add_type", add_type);
                    // The greeting is "我是" followed by the viewer's own nickname; for example,
                    // nick X gives "我是X".
                    tr.put("content", "我是" + AppContent.userInfoBean.getNick());
                    presenter.addApply(MapProcessingUtils.getInstance().getMap(tr));
                } else {
                    showToast("好友申请已发送");
                }
            }
        }
    }

    @Override
    public void addApplySuccess(FriendDetailsBean friendDetailsBean) {
        isfasongchenggong = true;
        // Builds a local record of the outgoing application: atype "apply", isjs_orfs 1 and
        // isbeidianji 1, with the applyid the server returned.
        HaoYouBean cardBean = new HaoYouBean();
        cardBean.setUid(AppContent.userBean.getUid());
        cardBean.setTouid(addFriendBean.getFuid());
        cardBean.setContent("我是" + AppContent.userInfoBean.getNick());
        cardBean.setApplyid(friendDetailsBean.getApplyid());
        cardBean.setHead_img(addFriendBean.getHead());
        L.i("手机号码======" + addFriendBean.getMobile());
        cardBean.setMobile(addFriendBean.getMobile());
        cardBean.setAccount(addFriendBean.getAccount());
        cardBean.setAtype("apply");
        cardBean.setNick(addFriendBean.getNick());
        cardBean.setIsjs_orfs(1);
        cardBean.setIsbeidianji(1);
        // Stores the record through AppContent.cardServicel and keeps the id that comes back.
        cardBean.setAdd_id(AppContent.cardServicel.jiahaoyou(cardBean));
        // The WebSocket message mirrors the record: same sender, receiver, greeting and applyid,
        // with msgid linking it to the stored entry. Its keys are sorted by the TreeMap before
        // processing.
        Map<String, String> tr = new TreeMap<>();
        tr.put("type", "friend");
        tr.put("uid", AppContent.userBean.getUid());
        tr.put("touid", addFriendBean.getFuid() + "");
        tr.put("message", "我是" + AppContent.userInfoBean.getNick());
        tr.put("atype", "apply");
        tr.put("applyid", friendDetailsBean.getApplyid()+"");
        tr.put("msgid", cardBean.getAdd_id() + "");
        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(tr)).toString());
    }

    @Override
    public void addApplyFail(ResJson friendDetailsResponse) {
        // isfasongchenggong stays false here, so another tap retries the request.
        showToast(friendDetailsResponse.getMsg());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(HaoYouBean cardBean) {
        showToast("好友申请已发送");
    }
}
