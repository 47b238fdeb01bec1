/*
 * Shows one user's avatar, display name and sex icon from the passed VerifFriendBean. shuaxin
 * shows either friend actions or an add-friend button, based on is_friend and is_black_list. Each
 * server action builds a sorted map with the current uid and token, hands it to the presenter and
 * waits for the matching CallBack method. Only is_blackSuccess changes the bean and redraws. A
 * deletion clears local chat data and closes the screen. A successful friend request is saved
 * locally and pushed over the WebSocket. Forwarding the card needs no request and only opens the
 * forward picker.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.YongHuZiLiaoCallBack;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.message.bean.HaoYouBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.YongHuZiLiaoPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WebSocketManager;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户资料: profile of a group member, opened from a group chat or the group's profile with the
 * "verifFriendBean" and "add_type" extras. A friend can be messaged, blacklisted, deleted or have
 * the card forwarded; anyone else can be sent a friend request.
 */
public class YongHuZiLiaoActivity extends BaseActivity<YongHuZiLiaoCallBack, YongHuZiLiaoPrsenter> implements YongHuZiLiaoCallBack {
    RelativeLayout imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    ImageView imageTouxiang;
    TextView tvName;
    ImageView imageSex;
    LinearLayout llfasogmingpiangeihaoyou;
    LinearLayout llJiaruheimingdan;
    LinearLayout llShanchuhaoyou;
    LinearLayout llIshaoyou;
    TextView tvFaxiaoxi;
    TextView tvTianjiahaoyou;
    ImageView imageJiaheimingdan;
    TextView tvShifoujiaruheimingdan;
    TextView tvjiechu;

    private VerifFriendBean verifFriendBean;
    /**
     * Sent unchanged as add_type with the friend request; it is null when the extra is missing.
     */
    private String add_type;
    /**
     * Set once a friend request went through; further taps only show a toast.
     */
    private boolean isfasongchenggong = false;

    @Override
    public YongHuZiLiaoPrsenter initPresenter() {
        return new YongHuZiLiaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_yonghuziliao;
    }

    @Override
    protected void intView() {
        tvTitle.setText("用户资料");
        // getExtras() is null when the activity starts without extras, so this line then throws.
        verifFriendBean = (VerifFriendBean) getIntent().getExtras().get("verifFriendBean");
        add_type = getIntent().getExtras().getString("add_type");
        Glide.with(this).load(verifFriendBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxiang);
        tvName.setText(xianshimingcheng());
        // 0 未设置 1 女 2 男
        if ("1".equals(verifFriendBean.getSex())) {
            imageSex.setVisibility(View.VISIBLE);
            imageSex.setImageResource(R.mipmap.woman);
        } else if ("2".equals(verifFriendBean.getSex())) {
            imageSex.setVisibility(View.VISIBLE);
            imageSex.setImageResource(R.mipmap.man);
        } else {
            imageSex.setVisibility(View.GONE);
        }
        // Sets the initial visibility of the friend and blacklist controls; is_blackSuccess calls
        // shuaxin again after a change.
        shuaxin();
    }

    /**
     * Remark first, then nickname, then account.
     */
    private String xianshimingcheng() {
        if (!TextUtils.isEmpty(verifFriendBean.getFname())) {
            return verifFriendBean.getFname();
        }
        if (!TextUtils.isEmpty(verifFriendBean.getNick())) {
            return verifFriendBean.getNick();
        }
        // Reached only when fname and nick are both null or empty; a null account becomes "", so
        // the result is never null. Example: fname "", nick null and account "a1" give "a1".
        return verifFriendBean.getAccount() == null ? "" : verifFriendBean.getAccount();
    }

    /**
     * Friends get the friend actions and "发消息"; anyone else only "添加好友". The blacklist row
     * shows the current state, and "解除" appears only while blacklisted.
     */
    private void shuaxin() {
        // Only the exact value 1 counts as a friend; 0 or any other value shows the add-friend
        // button.
        boolean ishaoyou = verifFriendBean.getIs_friend() == 1;
        llIshaoyou.setVisibility(ishaoyou ? View.VISIBLE : View.GONE);
        tvFaxiaoxi.setVisibility(ishaoyou ? View.VISIBLE : View.GONE);
        tvTianjiahaoyou.setVisibility(ishaoyou ? View.GONE : View.VISIBLE);
        // Same rule for the blacklist: only 1 counts, and every other value shows the off switch
        // with 解除 hidden.
        boolean isheimingdan = verifFriendBean.getIs_black_list() == 1;
        imageJiaheimingdan.setImageResource(isheimingdan ? R.mipmap.kaiguankai : R.mipmap.kaiguanguan);
        tvShifoujiaruheimingdan.setText(isheimingdan ? "已加入黑名单" : "加入黑名单");
        tvjiechu.setVisibility(isheimingdan ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.llfasogmingpiangeihaoyou:
                fasongmingpian();
                break;
            case R.id.ll_jiaruheimingdan:
                // Toggles: sends 0 when the bean says 1, otherwise 1. The bean changes only in
                // is_blackSuccess, so a second tap before the reply sends the same value again.
                heimingdan(verifFriendBean.getIs_black_list() == 1 ? 0 : 1);
                break;
            case R.id.tvjiechu:
                // The 解除 text always requests removal, whatever the current state.
                heimingdan(0);
                break;
            case R.id.ll_shanchuhaoyou:
                // Nothing is sent unless 确定 is tapped; the result arrives in del_friendSuccess or
                // del_friendFali.
                new AlertDialog(this).builder()
                        .setTitle("确定删除好友?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> map = new TreeMap<>();
                                map.put("uid", AppContent.userBean.getUid());
                                map.put("fuid", "" + verifFriendBean.getFuid());
                                map.put("token", AppContent.userBean.getToken());
                                presenter.del_friend(MapProcessingUtils.getInstance().getMap(map));
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_faxiaoxi:
                Intent intent = new Intent(this, DanLiaoActivity.class);
                // touid goes in as an int extra and ctype as the String "0"; name uses the same
                // fallback as the header.
                intent.putExtra("touid", verifFriendBean.getFuid());
                intent.putExtra("ctype", "0");
                intent.putExtra("name", xianshimingcheng());
                startActivity(intent);
                break;
            case R.id.tv_tianjiahaoyou:
                // After one successful request, taps only repeat the toast and no second addApply
                // is sent. The flag lives in this instance, so reopening the screen allows another
                // request.
                if (isfasongchenggong) {
                    showToast("好友申请已发送");
                } else {
                    Map<String, String> tr = new TreeMap<>();
                    tr.put("uid", AppContent.userBean.getUid());
                    tr.put("touid", verifFriendBean.getFuid() + "");
                    tr.put("token", AppContent.userBean.getToken());
                    tr.put("add_type", add_type);
                    // addApplySuccess rebuilds the same "我是" plus nick text for the stored record
                    // and for the socket message.
                    tr.put("content", "我是" + AppContent.userInfoBean.getNick());
                    presenter.addApply(MapProcessingUtils.getInstance().getMap(tr));
                }
                break;
        }
    }

    /**
     * Requests the given blacklist state; the local flag follows only on success.
     */
    private void heimingdan(int is_black) {
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("fuid", "" + verifFriendBean.getFuid());
        map.put("token", AppContent.userBean.getToken());
        map.put("is_black", "" + is_black);
        // is_black goes to the presenter next to the map; is_blackSuccess stores its code argument
        // as the new is_black_list.
        presenter.is_black(MapProcessingUtils.getInstance().getMap(map), is_black);
    }

    /**
     * Forwards this user's card (a chat message of mtype 6) through the forward picker.
     */
    private void fasongmingpian() {
        JSONObject object = new JSONObject();
        // A JSONException is only printed. The object keeps the fields put before it, and the card
        // is still built and forwarded.
        try {
            object.put("head", verifFriendBean.getHead());
            // Unlike the header, nick wins over fname here. With nick "x" and fname "y" the card
            // says "x"; only an empty nick falls back to xianshimingcheng.
            object.put("name", TextUtils.isEmpty(verifFriendBean.getNick()) ? xianshimingcheng() : verifFriendBean.getNick());
            object.put("account", verifFriendBean.getAccount());
            object.put("fuid", verifFriendBean.getFuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        QunLiaoBean bean = new QunLiaoBean();
        bean.setMtype(6);
        bean.setMessage(object.toString());
        Intent intent = new Intent(this, ZhuanFaXuanZheActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    /**
     * The request is stored locally and then pushed over the WebSocket, as on the card screen.
     */
    @Override
    public void addApplySuccess(FriendDetailsBean obj) {
        // Set before the local save and the socket send, so the button stops sending requests even
        // if a later step fails.
        isfasongchenggong = true;
        showToast("好友申请已发送");
        HaoYouBean cardBean = new HaoYouBean();
        cardBean.setUid(AppContent.userBean.getUid());
        cardBean.setTouid(verifFriendBean.getFuid());
        cardBean.setContent("我是" + AppContent.userInfoBean.getNick());
        cardBean.setApplyid(obj.getApplyid());
        cardBean.setHead_img(verifFriendBean.getHead());
        cardBean.setMobile(verifFriendBean.getMobile());
        cardBean.setAccount(verifFriendBean.getAccount());
        cardBean.setAtype("apply");
        cardBean.setNick(verifFriendBean.getNick());
        cardBean.setIsjs_orfs(1);
        cardBean.setIsbeidianji(1);
        // The value returned by jiahaoyou becomes add_id, which is sent below as msgid so the
        // socket message refers to the stored record.
        cardBean.setAdd_id(AppContent.cardServicel.jiahaoyou(cardBean));
        Map<String, String> tr = new TreeMap<>();
        tr.put("type", "friend");
        tr.put("uid", AppContent.userBean.getUid());
        tr.put("touid", verifFriendBean.getFuid() + "");
        tr.put("message", "我是" + AppContent.userInfoBean.getNick());
        tr.put("atype", "apply");
        tr.put("applyid", obj.getApplyid() + "");
        tr.put("msgid", cardBean.getAdd_id() + "");
        // The map goes through the same getMap step as the presenter requests and is serialised
        // with fastjson before it is sent.
        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(tr)).toString());
    }

    @Override
    public void addApplyFail(String message) {
        showToast(message);
    }

    @Override
    public void del_friendSuccess(String message) {
        // Both cardServicel calls take the current uid, this fuid and "0", the same ctype used
        // when opening DanLiaoActivity from here. They run before the toast and finish.
        AppContent.cardServicel.qingkongliaotianjilu("" + AppContent.userBean.getUid(), "" + verifFriendBean.getFuid(), "0");
        AppContent.cardServicel.sanchuliaotianliebiaoshuju("" + AppContent.userBean.getUid(), "" + verifFriendBean.getFuid(), "0");
        showToast(message);
        finish();
    }

    @Override
    public void del_friendFali(String message) {
        showToast(message);
    }

    @Override
    public void is_blackSuccess(String s, int code) {
        // code becomes the new is_black_list, and shuaxin redraws the switch, its text and the 解除
        // visibility from it.
        verifFriendBean.setIs_black_list(code);
        showToast(s);
        shuaxin();
    }

    @Override
    public void is_blackFail(String message) {
        showToast(message);
    }
}
