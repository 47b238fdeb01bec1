package com.evrotra.maillist.activity;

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
import com.evrotra.callback.NewFriendWhetherToaddCallBack;
import com.evrotra.maillist.bean.NewFriendBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.message.bean.HaoYouBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.NewFriendWhetherToaddPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WebSocketManager;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 是否添加为好友
 */
public class NewFriendWhetherToaddActivity extends BaseActivity<NewFriendWhetherToaddCallBack, NewFriendWhetherToaddPrsenter> implements NewFriendWhetherToaddCallBack {

    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    ImageView header;
    TextView name;
    TextView id;
    ImageView sex;
    TextView tvBeijujue;
    TextView tvJuju;
    TextView tvShenqingjiahaoyou;
    TextView tvTianjiahaoyou;
    /**
     * Read from the "bean" extra in intView. Every later handler assumes it is set.
     */
    private NewFriendBean bean;
    /**
     * The decision sent by friend(): 1 agrees, 2 refuses. ty_or_jj_friendSuccess reads it again to
     * pick the socket message, so it must be set before friend() is called.
     */
    private int status = 1;

    @Override
    public NewFriendWhetherToaddPrsenter initPresenter() {
        return new NewFriendWhetherToaddPrsenter();
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_newfriendwhethertoadd;
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void intView() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        // Without a "bean" extra, bean stays null and the reads below throw.
        if (getIntent().getExtras() != null) {
            bean = (NewFriendBean) getIntent().getExtras().get("bean");
        }
        // The display name falls back from nick to account to mobile, and to "无" when all three
        // are empty.
        if (TextUtils.isEmpty(bean.getNick())) {
            if (TextUtils.isEmpty(bean.getAccount())) {
                if (TextUtils.isEmpty(bean.getMobile())) {
                    name.setText("无");
                } else {
                    name.setText(bean.getMobile());
                }
            } else {
                name.setText(bean.getAccount());
            }
        } else {
            name.setText(bean.getNick());
        }
        id.setText("小鱼号:   " + bean.getAccount());
        Glide.with(this).load(bean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(header);//        头像
        // getUid() is turned into a string to compare with the logged-in uid. When they match,
        // status 0 offers the apply button; otherwise status 0 offers refuse and agree. Status 1
        // turns tvTianjiahaoyou into "发消息" in both branches. Any other status keeps the layout
        // defaults.
        if (AppContent.userBean.getUid().equals(bean.getUid() + "")) {
            // 1同意，2拒绝
            if (bean.getStatus() == 0) {
                tvBeijujue.setVisibility(View.GONE);
                tvShenqingjiahaoyou.setVisibility(View.VISIBLE);
                tvJuju.setVisibility(View.GONE);
                tvTianjiahaoyou.setVisibility(View.GONE);
            } else if (bean.getStatus() == 1) {
                tvBeijujue.setVisibility(View.GONE);
                tvShenqingjiahaoyou.setVisibility(View.GONE);
                tvJuju.setVisibility(View.GONE);
                tvTianjiahaoyou.setVisibility(View.VISIBLE);
                tvTianjiahaoyou.setText("发消息");
            } else if (bean.getStatus() == 2) {
                tvBeijujue.setVisibility(View.VISIBLE);
                tvShenqingjiahaoyou.setVisibility(View.GONE);
                tvJuju.setVisibility(View.GONE);
                tvTianjiahaoyou.setVisibility(View.GONE);
            }
        } else {
            if (bean.getStatus() == 0) {
                tvBeijujue.setVisibility(View.GONE);
                tvShenqingjiahaoyou.setVisibility(View.GONE);
                tvJuju.setVisibility(View.VISIBLE);
                tvTianjiahaoyou.setVisibility(View.VISIBLE);
            } else if (bean.getStatus() == 1) {
                tvBeijujue.setVisibility(View.GONE);
                tvShenqingjiahaoyou.setVisibility(View.GONE);
                tvJuju.setVisibility(View.GONE);
                tvTianjiahaoyou.setVisibility(View.VISIBLE);
                tvTianjiahaoyou.setText("发消息");
            } else if (bean.getStatus() == 2) {
                tvBeijujue.setVisibility(View.VISIBLE);
                tvShenqingjiahaoyou.setVisibility(View.GONE);
                tvJuju.setVisibility(View.GONE);
                tvTianjiahaoyou.setVisibility(View.GONE);
                // Only this branch relabels tvBeijujue; the matching branch above keeps the layout
                // text.
                tvBeijujue.setText("已拒绝");
            }
        }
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
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            // status must be set before friend(), since that request carries it.
            case R.id.tv_juju://拒绝
                status = 2;
                friend();
                break;
            case R.id.tv_shenqingjiahaoyou://申请
                Map<String, String> map = new TreeMap();
                map.put("uid", AppContent.userBean.getUid());
                // The application goes to getFuid(), while the success messages below address
                // getUid().
                map.put("touid", bean.getFuid() + "");
                map.put("token", AppContent.userBean.getToken());
                map.put("add_type", "4");
                map.put("content", "我是" + AppContent.userInfoBean.getNick());
                presenter.addApply(MapProcessingUtils.getInstance().getMap(map));
                break;
            case R.id.tv_tianjiahaoyou://同意
                // The same button agrees while the application is pending (status 0) and opens a
                // chat afterwards, matching the label set in intView.
                if (bean.getStatus() == 0) {//                    同意加好友
                    status = 1;
                    friend();
                } else {//              发消息
                    Intent intent = new Intent(this, DanLiaoActivity.class);
                    L.i("bean.getUid()===================" + bean.getUid());
                    intent.putExtra("touid", bean.getUid());
                    intent.putExtra("ctype", "0");
                    intent.putExtra("name", bean.getNick());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Sends the current status for application bean.getId(). The reason is the user's own nick
     * prefixed with "我是".
     */
    private void friend() {
        Map<String, String> map = new TreeMap();
        map.put("uid", AppContent.userBean.getUid());
        map.put("apply_id", bean.getId() + "");
        map.put("token", AppContent.userBean.getToken());
        map.put("status", status + "");
        map.put("reason", "我是" + AppContent.userInfoBean.getNick());
        presenter.ty_or_jj_friend(MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * On success the other side is told over the socket with atype "agree" or "refuse". The local
     * record is then updated through zi_ty_or_jj and the screen closes.
     */
    @Override
    public void ty_or_jj_friendSuccess(String data) {
        HaoYouBean haoYouBean = new HaoYouBean();
        haoYouBean.setUid(AppContent.userBean.getUid());
        haoYouBean.setTouid(bean.getFuid());
        showToast(data);
        JSONObject object = new JSONObject();
        try {
            // object.put is what may throw JSONException. If it does, nothing is sent, the local
            // record stays unchanged and the screen stays open.
            if (status == 1) {
                Map<String, String> map = new TreeMap();
                map.put("type", "friend");
                map.put("uid", AppContent.userBean.getUid());
                map.put("touid", bean.getUid() + "");
                // The socket text is itself a JSON string inside the map, so it is serialized
                // twice: once here and again by JSON.toJSON below.
                object.put("message", AppContent.userInfoBean.getNick() + "把你添加为好友");
                object.put("isfive", "1");
                map.put("message", object.toString());
                map.put("applyid", bean.getId() + "");
                map.put("msgid", "0");
                map.put("atype", "agree");
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

                haoYouBean.setAtype("agree");
                //                添加好友成功发个信息过去
                Map<String, String> map2 = new TreeMap();
                map2.put("type", "chat");
                map2.put("uid", AppContent.userBean.getUid());
                map2.put("ctype", "0");
                map2.put("touid", bean.getUid() + "");
                map2.put("uhead", AppContent.userInfoBean.getHead_img());
                map2.put("tohead", bean.getHead());
                map2.put("tonick", bean.getNick());
                map2.put("unick", AppContent.userInfoBean.getNick());
                map2.put("isfive", "0");
                map2.put("is_success", "1");
                map2.put("mtype", "0");
                map2.put("message", "我们已经是好友了一起聊天吧!");
                map2.put("isfs_or_js", "0");
                // The greeting is only stored locally through fasongchauru; it is not sent over
                // the socket here.
                AppContent.cardServicel.fasongchauru(map2);
            } else {
                Map<String, String> map = new TreeMap();
                map.put("type", "friend");
                map.put("uid", AppContent.userBean.getUid());
                map.put("touid", bean.getUid() + "");
                object.put("message", AppContent.userInfoBean.getNick() + "拒绝添加你为好友");
                object.put("isfive", "1");
                map.put("message", object.toString());
                map.put("applyid", bean.getId() + "");
                map.put("msgid", "0");
                map.put("atype", "refuse");
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

                haoYouBean.setAtype("refuse");
            }
            AppContent.cardServicel.zi_ty_or_jj(haoYouBean);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ty_or_jj_friendFail(String reason) {
        showToast(reason);
    }

    @Override
    public void addApplySuccess(FriendDetailsBean bean) {
        HaoYouBean haoYouBean = new HaoYouBean();
        haoYouBean.setUid(AppContent.userBean.getUid());
        haoYouBean.setTouid(this.bean.getFuid());
        haoYouBean.setContent("我是" + AppContent.userInfoBean.getNick());
        haoYouBean.setApplyid(this.bean.getId());
        haoYouBean.setHead_img(this.bean.getHead());
        haoYouBean.setMobile(this.bean.getMobile());
        haoYouBean.setAccount(this.bean.getAccount());
        haoYouBean.setAtype("apply");
        haoYouBean.setNick(this.bean.getNick());
        haoYouBean.setSmsid(-1);
        haoYouBean.setNick(this.bean.getNick());
        Map<String, String> map = new TreeMap();
        map.put("type", "friend");
        map.put("uid", AppContent.userBean.getUid());
        map.put("touid", this.bean.getFuid() + "");
        map.put("message", "我是" + AppContent.userInfoBean.getNick());
        map.put("atype", "apply");
        map.put("applyid", this.bean.getId() + "");
        map.put("msgid", "0");
        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

        Map<String, String> map2 = new TreeMap();
        map2.put("type", "chat");
        map2.put("uid", AppContent.userBean.getUid());
        map2.put("touid", AppContent.userBean.getUid());
        map2.put("mtype", "0");
        map2.put("message", "我是" + AppContent.userInfoBean.getNick());
        map2.put("uhead", "tohead");
        map2.put("ctype", "0");
        map2.put("gid", "0");
        map2.put("isd", "1");
        map2.put("token", AppContent.userBean.getToken());
        // fasongchauru runs before "msgid" is in map2. Its return value then becomes the msgid
        // sent over the socket.
        map2.put("msgid", AppContent.cardServicel.fasongchauru(map2) + "");
        L.i("消息ID================" + map2.get("msgid"));
        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map2)).toString());
    }

    @Override
    public void addApplyFail(String reason) {
        showToast(reason);
    }


    /**
     * Sticky, so a HaoYouBean posted before register() in intView is delivered at registration.
     * The toast can therefore appear as soon as the screen opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(HaoYouBean event) {
        showToast("好友申请已发送");
    }

}
