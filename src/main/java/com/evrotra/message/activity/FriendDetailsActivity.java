/*
 * Shows another user's profile, taken from the launching intent, and either opens a one-to-one
 * chat with them or sends them a friend request. When is_friend is 1, tapping the action button
 * starts DanLiaoActivity. Otherwise it hands request parameters to the presenter's addApply, which
 * answers through addApplySuccess or addApplyFail. On success the screen saves a local apply
 * record through AppContent.cardServicel, pushes a friend message over the WebSocket, stores a
 * local chat message and posts events on EventBus. The activity registers with EventBus in intView
 * and leaves it in onDestroy, or when a HaoYouBean event arrives, which also closes the screen.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrotra.callback.FriendDetailsCallBack;
import com.evrotra.message.bean.AddFriendBean;
import com.evrotra.message.bean.DanLiaoMessageBean;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.message.bean.HaoYouBean;
import com.evrotra.message.bean.MessageListBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.FriendDetailsPrsenter;
import com.evrotra.utils.ActivityUtils;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WebSocketManager;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendDetailsActivity extends BaseActivity<FriendDetailsCallBack, FriendDetailsPrsenter> implements FriendDetailsCallBack {
    ImageView imageFanhui;
    RelativeLayout rltitle;
    ImageView header;
    TextView name;
    ImageView sex;
    TextView id;
    TextView tvTianjiahaoyou;
    /**
     * Profile from the intent's bean extra; every display and request step reads from it.
     */
    private AddFriendBean addFriendBean;
    private String add_type;
    /**
     * Set only in addApplySuccess; once true, further taps on the add button show a toast instead
     * of sending another request.
     */
    private boolean isfasongchenggong = false;

    @Override
    public FriendDetailsPrsenter initPresenter() {
        return new FriendDetailsPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_friend_details;
    }

    @Override
    protected void intView() {
        // Registered here so onEvent can receive HaoYouBean. Because that subscriber is sticky, a
        // HaoYouBean already posted as sticky is delivered right away.
        EventBus.getDefault().register(this);
        if (getIntent().getExtras() != null)
            addFriendBean = (AddFriendBean) getIntent().getExtras().get("bean");
        // add_type is not read from the bean but passed straight into the addApply parameters.
        add_type = getIntent().getExtras().getString("add_type");
        L.i("addFriendBean====" + addFriendBean);
        name.setText(addFriendBean.getNick());
        id.setText("小鱼号:   " + addFriendBean.getAccount());
        Glide.with(this).load(addFriendBean.getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(header);
        // When is_friend equals 1 the button is labelled for messaging, and for any other value
        // for adding a friend; onViewClicked branches on the same test.
        if (addFriendBean.getIs_friend() == 1) {
            tvTianjiahaoyou.setText("发消息");
        } else {
            tvTianjiahaoyou.setText("添加好友");
        }


    }

    @Override
    public void doNext(long num) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_tianjiahaoyou:
                if (addFriendBean.getIs_friend() == 1) {
                    // ctype "0" is the value that the local chat record below marks as one-to-one
                    // chat.
                    Intent intent = new Intent(this, DanLiaoActivity.class);
                    L.i("addFriendBean.getUid()=====" + addFriendBean.getUid());
                    intent.putExtra("touid", addFriendBean.getUid());
                    intent.putExtra("ctype", "0");
                    intent.putExtra("name", addFriendBean.getNick());
                    startActivity(intent);
                } else {
                    if (!isfasongchenggong) {
                        // TreeMap keeps the parameters in sorted key order before
                        // MapProcessingUtils turns them into the map given to the presenter.
                        Map map = new TreeMap<>();
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("touid", "" + addFriendBean.getUid());
                        map.put("token", AppContent.userBean.getToken());
                        map.put("add_type", add_type);

                        map.put("content", "我是" + AppContent.userInfoBean.getNick());
                        presenter.addApply(MapProcessingUtils.getInstance().getMap(map));
                    } else {
                        showToast("好友申请已发送");
                    }
                }
                break;
        }
    }

    @Override
    public void addApplySuccess(FriendDetailsBean friendDetailsBean) {
        // Set first, so even if a later step throws, the button will not send a second request.
        isfasongchenggong = true;
        HaoYouBean haoYou = new HaoYouBean();
        haoYou.setUid(AppContent.userBean.getUid());
        haoYou.setTouid(addFriendBean.getUid());      //To用户ID
        haoYou.setContent("我是" + AppContent.userInfoBean.getNick());//留言内容
        haoYou.setApplyid(friendDetailsBean.getApplyid());
        haoYou.setHead_img(addFriendBean.getHead_img());//头像

        L.i("手机号码======" + addFriendBean.getMobile());
        haoYou.setMobile(addFriendBean.getMobile());//手机号

        haoYou.setAccount(addFriendBean.getAccount());//小鱼号

        haoYou.setAtype("apply");
        haoYou.setNick(addFriendBean.getNick());//昵称
        haoYou.setIsjs_orfs(1);
        haoYou.setIsbeidianji(1);
        // jiahaoyou stores the apply record locally and returns its id, which becomes msgid in the
        // WebSocket payload below, so this call must run before that payload is built.
        haoYou.setAdd_id(AppContent.cardServicel.jiahaoyou(haoYou));


        //websocket
        Map map = new TreeMap<>();
        // The payload carries the server's applyid from the response together with the local
        // record id, and is serialized to JSON with fastjson.
        map.put("type", "friend");
        map.put("uid", AppContent.userBean.getUid());
        L.i("addFriendBean.getUid()====" + addFriendBean.getUid());
        map.put("touid", addFriendBean.getUid() + "");// 收信息人的ID

        map.put("message", "我是" + AppContent.userInfoBean.getNick());
        map.put("atype", "apply");
        map.put("applyid", friendDetailsBean.getApplyid() + "");//申请表里面的id
        map.put("msgid", haoYou.getAdd_id() + "");//邀请好友表里的id
        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

        //邀请成功后把自己添加到相对应的消息列表里
        DanLiaoMessageBean messageBean = new DanLiaoMessageBean();
        // The local chat message exists twice: jieshouchauru stores the danliao map, while
        // messageBean is what gets posted on EventBus. In the map the friend is uid and this user
        // is touid, the reverse of messageBean.
        Map danliao = new HashMap<>();
        messageBean.setCtype(0);

        messageBean.setUid(AppContent.userInfoBean.getUid());
        messageBean.setType("chat");
        danliao.put("type", "chat");
        danliao.put("uid", addFriendBean.getUid() + "");// 用户id
        danliao.put("ctype", "0");// 0单聊，1群聊


        danliao.put("touid", AppContent.userInfoBean.getUid() + "");// 被聊天的用户id
        danliao.put("uhead", addFriendBean.getHead_img());
        danliao.put("tohead", AppContent.userInfoBean.getHead_img());

        messageBean.setTouid(addFriendBean.getUid());
        messageBean.setUhead(AppContent.userInfoBean.getHead_img());
        messageBean.setTohead(addFriendBean.getHead_img());

        // The display name falls back from nickname to account; if both are empty, the name is
        // left unset.
        if (!TextUtils.isEmpty(AppContent.userInfoBean.getNick())) {
            messageBean.setUnick(AppContent.userInfoBean.getNick());
        } else if (!TextUtils.isEmpty(AppContent.userInfoBean.getAccount())) {
            messageBean.setUnick(AppContent.userInfoBean.getAccount());
        }

        if (!TextUtils.isEmpty(addFriendBean.getNick())) {
            danliao.put("unick", addFriendBean.getNick());//邀请人
            messageBean.setTonick(addFriendBean.getNick());
        } else if (!TextUtils.isEmpty(addFriendBean.getAccount())) {
            messageBean.setTonick(addFriendBean.getAccount());
            danliao.put("unick", addFriendBean.getAccount());//邀请人
        }


        // Reloads the cached contact list from storage when it is null or empty.
        if (AppContent.arrayList == null || AppContent.arrayList.size() == 0) {
            AppContent.arrayList = AppContent.cardServicel.getMailList();
        }

        if (!TextUtils.isEmpty(AppContent.userInfoBean.getNick())) {
            danliao.put("tonick", AppContent.userInfoBean.getNick());
        } else if (!TextUtils.isEmpty(AppContent.userInfoBean.getAccount())) {
            danliao.put("tonick", AppContent.userInfoBean.getAccount());
        }


        danliao.put("time", System.currentTimeMillis() + "");//邀请时间
        danliao.put("applyid", "-1");
        danliao.put("smsid", "-1");
        danliao.put("isjs_orfs", "0");//0为发送者，1为接收者

        danliao.put("message", "我们已经是好友了,一起聊天吧");


        messageBean.setMessage("我们已经是好友了,一起聊天吧");
        messageBean.setIsfive(0);

        // isd records whether DanLiaoActivity is in the foreground right now.
        if (ActivityUtils.isForegrounds(context, "DanLiaoActivity")) {
            danliao.put("isd", "1");//是否当前聊天界面,0否，1是

        } else {
            danliao.put("isd", "0");//是否当前聊天界面,0否，1是

        }
        danliao.put("isfive", "0");
        danliao.put("mtype", "0");

        // The stored row's id is only known after insertion, so msgid is added to the map and to
        // messageBean afterwards. The message list refresh event is posted in between.
        long add_id1 = AppContent.cardServicel.jieshouchauru(danliao);
        //更新消息列表
        EventBus.getDefault().post(new MessageListBean());

        danliao.put("msgid", "" + add_id1);
        messageBean.setMsgid("" + add_id1);

        // messageBean goes out with its msgid already set, then friendDetailsBean is posted for
        // any other subscriber.
        EventBus.getDefault().post(messageBean);
        EventBus.getDefault().post(friendDetailsBean);
    }

    @Override
    public void addApplyFail(ResJson resJson) {
        // Status 1 shows the server message and closes the screen; every other status shows the
        // message and keeps the screen open.
        if (resJson.getStatus() == 1) {
            showToast(resJson.getMsg());
            finish();
        } else {
            showToast(resJson.getMsg());
        }
    }

    /**
     * Delivered on the main thread. After the toast it unregisters before finishing, and onDestroy
     * then unregisters once more.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(HaoYouBean haoYouBean) {
        showToast("好友申请已发送");
        EventBus.getDefault().unregister(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
