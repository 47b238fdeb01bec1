/*
 * Shows a group's management screen and lets the user flip group switches (member privacy, join
 * verification, content filtering, mute-all) or open related screens. The GroupBean passed in the
 * launching intent fills the screen first. onResume then asks the presenter for fresh group
 * details, and GroupInformationSuccess replaces the held bean and redraws the switches. Each
 * switch click builds a TreeMap of request parameters for the presenter, and the matching success
 * or fail callback updates the bean or restores the icon. Successful mute and filter changes are
 * also posted to the group as a chat message over the WebSocket, while sticky EventBus events
 * update the admin count or close the screen.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.QunGuanLiCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.GuanLiYuanShuLiangBean;
import com.evrotra.message.bean.QunGuanLiQuanZhuanRangBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.QunGuanLiPrsenter;
import com.evrotra.utils.WebSocketManager;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own presenter callback, so each QunGuanLiCallBack method below answers a presenter
 * request started in this class.
 */
public class QunGuanLiActivity extends BaseActivity<QunGuanLiCallBack, QunGuanLiPrsenter> implements QunGuanLiCallBack {

    @BindView(R.id.rl_fabugonggao)
    RelativeLayout rlFabugonggao;
    @BindView(R.id.rl_qunzhuguanlizhuanrang)
    RelativeLayout rlQunzhuguanlizhuanrang;
    @BindView(R.id.tv_guanliyuanshuliang)
    TextView tvGuanliyuanshuliang;
    @BindView(R.id.rl_shezhiguanliyuan)
    RelativeLayout rlShezhiguanliyuan;
    @BindView(R.id.rl_qunchengyuanguanli)
    RelativeLayout rlQunchengyuanguanli;
    @BindView(R.id.rl_quanyuanjinyan)
    RelativeLayout rlQuanyuanjinyan;
    @BindView(R.id.image_quanyuanjinyan)
    ImageView imageQuanyuanjinyan;
    @BindView(R.id.rl_shenqingchengyuanliebiao)
    RelativeLayout rlShenqingchengyuanliebiao;
    @BindView(R.id.rl_qunyuankuorong)
    RelativeLayout rlQunyuankuorong;
    @BindView(R.id.rl_tuiqunchengyuan)
    RelativeLayout rlTuiqunchengyuan;
    @BindView(R.id.rl_yingxiaogongju)
    RelativeLayout rlYingxiaogongju;
    @BindView(R.id.rl_yijianhuanqun)
    RelativeLayout rlYijianhuanqun;
    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.image_qunchengyuanbaohu)
    ImageView imageQunchengyuanbaohu;
    @BindView(R.id.image_jiaqunyanzheng)
    ImageView imageJiaqunyanzheng;
    @BindView(R.id.image_fengkonglanjie)
    ImageView imageFengkonglanjie;
    @BindView(R.id.ll_qunzhudedongneng)
    LinearLayout llQunzhudedongneng;
    /**
     * Current group snapshot: it starts as the intent extra and is replaced by each successful
     * refresh. Every toggle reads the present switch value from here to decide what to request.
     */
    private GroupBean groupBean;
    /**
     * Filter value sent with the last filter toggle. If the group's value is neither 0 nor 1, a
     * toggle leaves it as it was before.
     */
    private int is_nraq;

    @Override
    public QunGuanLiPrsenter initPresenter() {
        return new QunGuanLiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_qunguanli;
    }

    @Override
    protected void intView() {
        // Registers first so that sticky events already posted (admin count, transfer done) are
        // delivered now, on the main thread.
        EventBus.getDefault().register(this);
        // The extras must be non-null and hold a GroupBean under "groupBean", or this line throws.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        //得到管理员数量
        int num = 0;
        // Counts members whose user_type is "2"; for example, types "3", "2", "1", "2" give 2, and
        // an empty list shows 0.
        for (int i = 0; i < groupBean.getList().size(); i++) {
            if (groupBean.getList().get(i).getUser_type().equals("2")) {
                num = num + 1;
            }
        }
        tvGuanliyuanshuliang.setText(num + "");

        // Only a current user of type "3" sees the mute row, the llQunzhudedongneng block and the
        // admin-setting row. For everyone else they are set to GONE, so they take no space.
        if (groupBean.getUser().getUser_type().equals("3")) {
            rlQuanyuanjinyan.setVisibility(View.VISIBLE);
            if (groupBean.getGroup().getIs_mute() == 1) {
                imageQuanyuanjinyan.setImageResource(R.mipmap.kaiguankai);
            } else {
                imageQuanyuanjinyan.setImageResource(R.mipmap.kaiguanguan);
            }
            llQunzhudedongneng.setVisibility(View.VISIBLE);
            rlShezhiguanliyuan.setVisibility(View.VISIBLE);
        } else {
            rlQuanyuanjinyan.setVisibility(View.GONE);
            llQunzhudedongneng.setVisibility(View.GONE);
            rlShezhiguanliyuan.setVisibility(View.GONE);
        }
        L.i("安全内容字段结果====" + groupBean.getGroup().getIs_nraq());
        // Values other than 0 or 1 leave the icon as the layout defines it.
        if (groupBean.getGroup().getIs_nraq() == 0) {
            imageFengkonglanjie.setImageResource(R.mipmap.kaiguanguan);
        } else if (groupBean.getGroup().getIs_nraq() == 1) {
            imageFengkonglanjie.setImageResource(R.mipmap.kaiguankai);
        }
        is_nraq = groupBean.getGroup().getIs_nraq();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a child screen reloads group details. The answer
        // arrives in GroupInformationSuccess or GroupInformationFali.
        Map map = new TreeMap();
        map.put("uid", AppContent.userBean.getUid());
        map.put("id", groupBean.getGroup().getId() + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.rl_fabugonggao, R.id.rl_qunzhuguanlizhuanrang, R.id.rl_shezhiguanliyuan,
            R.id.rl_qunchengyuanguanli, R.id.rl_quanyuanjinyan, R.id.rl_shenqingchengyuanliebiao,
            R.id.rl_qunyuankuorong, R.id.rl_tuiqunchengyuan, R.id.rl_yingxiaogongju,
            R.id.image_fanhui, R.id.rl_yijianhuanqun, R.id.image_qunchengyuanbaohu,
            R.id.image_jiaqunyanzheng, R.id.image_fengkonglanjie, R.id.image_quanyuanjinyan})
    public void onViewClicked(View view) {
        // Navigation cases set intent while action cases leave it null; the check at the end
        // starts only a non-null intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_quanyuanjinyan:
                Map map_jinyan = new TreeMap();
                map_jinyan.put("uid", AppContent.userBean.getUid());
                map_jinyan.put("group_id", "" + groupBean.getGroup().getId());
                map_jinyan.put("token", AppContent.userBean.getToken());
                // fuid and time are always "-1" when sent from this screen.
                map_jinyan.put("fuid", "-1");
                map_jinyan.put("time", "-1");
                // Sends 0 when the group is muted (is_mute 1) and 3 otherwise. The same number
                // comes back to is_muteSuccess as type, which maps 3 to is_mute 1. The icon is not
                // changed here, only after success.
                int is_mute = 3;
                if (groupBean.getGroup().getIs_mute() == 1) {
                    is_mute = 0;
                } else {
                    is_mute = 3;
                }
                map_jinyan.put("is_mute", is_mute + "");
                presenter.is_mute(MapProcessingUtils.getInstance().getMap(map_jinyan), is_mute);
                break;
            case R.id.image_fengkonglanjie:
                // Requests the opposite of the held value: 0 asks for 1, and 1 asks for 0. The
                // icon waits for setnraqSuccess.
                if (groupBean.getGroup().getIs_nraq() == 0) {
                    is_nraq = 1;
                } else if (groupBean.getGroup().getIs_nraq() == 1) {
                    is_nraq = 0;
                }
                Map nraq = new TreeMap();
                nraq.put("uid", AppContent.userBean.getUid());
                nraq.put("token", AppContent.userBean.getToken());
                nraq.put("group_id", groupBean.getGroup().getId() + "");
                nraq.put("is_nraq", is_nraq + "");
                presenter.setnraq(MapProcessingUtils.getInstance().getMap(nraq), is_nraq);
                break;
            case R.id.image_jiaqunyanzheng:
                L.i("群主ID-----------" + groupBean.getGroup().getGroup_user_id());
                L.i("我的ID-----------" + AppContent.userBean.getUid());
                // Only the group owner, whose group_user_id equals the logged-in uid, may change
                // verification; anyone else gets a toast.
                if (groupBean.getGroup().getGroup_user_id().equals(AppContent.userBean.getUid())) {
                    Map map_v = new TreeMap();
                    map_v.put("token", AppContent.userBean.getToken());
                    map_v.put("uid", AppContent.userBean.getUid());
                    map_v.put("group_id", groupBean.getGroup().getId() + "");
                    // Flips the icon at once, before the server answers. group_verifySuccess then
                    // flips the bean, and group_verifyFail redraws the icon from the unchanged
                    // bean, which undoes this early flip.
                    if (groupBean.getGroup().getIs_verify() == 1) {
                        //开启加群验证
                        map_v.put("is_verify", "0");
                        //关闭
                        imageJiaqunyanzheng.setImageResource(R.mipmap.kaiguanguan);
                    } else {
                        map_v.put("is_verify", "1");
                        //开启
                        imageJiaqunyanzheng.setImageResource(R.mipmap.kaiguankai);
                    }
                    presenter.group_verify(MapProcessingUtils.getInstance().getMap(map_v));
                } else {
                    showToast("只有群主才能设置");
                }
                break;
            case R.id.image_qunchengyuanbaohu:
                // Uses the same owner check and early icon flip as verification, with
                // group_privacySuccess or group_privacyFail settling the bean or restoring the
                // icon.
                if (groupBean.getGroup().getGroup_user_id().equals(AppContent.userBean.getUid())) {
                    Map map_p = new TreeMap();
                    map_p.put("token", AppContent.userBean.getToken());
                    map_p.put("uid", AppContent.userBean.getUid());
                    map_p.put("group_id", groupBean.getGroup().getId() + "");
                    if (groupBean.getGroup().getIs_privacy() == 1) {
                        //开启
                        map_p.put("is_privacy", "0");
                        //关闭
                        imageQunchengyuanbaohu.setImageResource(R.mipmap.kaiguanguan);
                    } else {
                        map_p.put("is_privacy", "1");
                        //开启
                        imageQunchengyuanbaohu.setImageResource(R.mipmap.kaiguankai);
                    }
                    presenter.group_privacy(MapProcessingUtils.getInstance().getMap(map_p));
                } else {
                    showToast("只有群主才能设置");
                }
                break;
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.rl_yijianhuanqun://一件换群
                intent = new Intent(this, YiJianHuanQunActivity.class);
                break;
            case R.id.rl_fabugonggao:
                intent = new Intent(this, FaBuQunGongGaoActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
            case R.id.rl_qunzhuguanlizhuanrang:
                intent = new Intent(this, QunGuanLiQuanZhuanRangActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
            case R.id.rl_shezhiguanliyuan:
                intent = new Intent(this, AddGuabLiYuanActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
            //群成员管理
            case R.id.rl_qunchengyuanguanli:
                intent = new Intent(this, QunChengYuanGuanLiActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
            case R.id.rl_quanyuanjinyan:
                break;
            case R.id.rl_shenqingchengyuanliebiao:
                intent = new Intent(this, ShenQingJinQunChengYuanLieBiaoActivity.class);
                // This screen receives only the group id as a string under "gid", not the whole
                // bean.
                intent.putExtra("gid", groupBean.getGroup().getId() + "");
                break;
            case R.id.rl_qunyuankuorong:
                break;
            case R.id.rl_tuiqunchengyuan:
                intent = new Intent(this, TuiQunChengYuanActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
            case R.id.rl_yingxiaogongju:
                intent = new Intent(this, YiXiaoZhuShouActivity.class);
                intent.putExtra("groupBean", groupBean);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * 添加管理员了
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GuanLiYuanShuLiangBean loginEvent) {
        // Because the subscription is sticky, a count posted while this screen was not registered
        // still shows once it registers.
        tvGuanliyuanshuliang.setText(loginEvent.num + "");
    }

    /**
     * 群主权限转让成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(QunGuanLiQuanZhuanRangBean loginEvent) {
        // Closes this screen when a transfer event arrives.
        finish();
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * 获得群详细信息成功
     *
     * @param groupBean
     */
    @Override
    public void GroupInformationSuccess(GroupBean groupBean) {
        // Later toggles read from this fresh bean instead of the intent copy.
        this.groupBean = groupBean;
        if (groupBean.getGroup().getIs_privacy() == 1) {
            imageQunchengyuanbaohu.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageQunchengyuanbaohu.setImageResource(R.mipmap.kaiguanguan);
        }

        if (groupBean.getGroup().getIs_verify() == 1) {
            imageJiaqunyanzheng.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageJiaqunyanzheng.setImageResource(R.mipmap.kaiguanguan);
        }

        if (groupBean.getGroup().getIs_nraq() == 1) {
            imageFengkonglanjie.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageFengkonglanjie.setImageResource(R.mipmap.kaiguanguan);
        }

        // Uses the same role gate as intView, but the admin-setting row keeps whatever visibility
        // intView gave it.
        if (groupBean.getUser().getUser_type().equals("3")) {
            rlQuanyuanjinyan.setVisibility(View.VISIBLE);
            if (groupBean.getGroup().getIs_mute() == 1) {
                imageQuanyuanjinyan.setImageResource(R.mipmap.kaiguankai);
            } else {
                imageQuanyuanjinyan.setImageResource(R.mipmap.kaiguanguan);
            }
            llQunzhudedongneng.setVisibility(View.VISIBLE);
        } else {
            rlQuanyuanjinyan.setVisibility(View.GONE);
            llQunzhudedongneng.setVisibility(View.GONE);
        }
    }

    /**
     * 获得群详细信息失败
     *
     * @param msg
     */
    @Override
    public void GroupInformationFali(String msg) {
        // Redraws the switches from the bean already held, so the icons match the last known
        // state, then shows the error.
        if (groupBean.getGroup().getIs_privacy() == 1) {
            imageQunchengyuanbaohu.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageQunchengyuanbaohu.setImageResource(R.mipmap.kaiguanguan);
        }

        if (groupBean.getGroup().getIs_verify() == 1) {
            imageJiaqunyanzheng.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageJiaqunyanzheng.setImageResource(R.mipmap.kaiguanguan);
        }

        if (groupBean.getGroup().getIs_nraq() == 1) {
            imageFengkonglanjie.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageFengkonglanjie.setImageResource(R.mipmap.kaiguanguan);
        }
        showToast(msg);
    }

    /**
     * 设置是否保护群成员成功
     */
    @Override
    public void group_privacySuccess(String msg) {
        showToast(msg);
        // The bean is flipped only after success, which brings it in line with the icon already
        // flipped in onViewClicked.
        if (groupBean.getGroup().getIs_privacy() == 1) {
            groupBean.getGroup().setIs_privacy(0);
        } else {
            groupBean.getGroup().setIs_privacy(1);
        }
    }

    /**
     * 设置是否保护群成员失败
     *
     * @param msg
     */
    @Override
    public void group_privacyFail(String msg) {
        showToast(msg);
        // The bean was never changed, so redrawing from it undoes the early icon flip.
        if (groupBean.getGroup().getIs_privacy() == 1) {
            imageQunchengyuanbaohu.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageQunchengyuanbaohu.setImageResource(R.mipmap.kaiguanguan);
        }
    }

    /**
     * 设置是否开启加群验证成功
     *
     * @param msg
     */
    @Override
    public void group_verifySuccess(String msg) {
        showToast(msg);
        // Flips the stored verify flag so that the next click requests the opposite value.
        if (groupBean.getGroup().getIs_verify() == 1) {
            groupBean.getGroup().setIs_verify(0);
        } else {
            groupBean.getGroup().setIs_verify(1);
        }
    }

    /**
     * 设置是否开启加群验证失败
     *
     * @param msg
     */
    @Override
    public void group_verifyFail(String msg) {
        showToast(msg);
        // The bean is unchanged after a failure, so this restores the icon flipped early in
        // onViewClicked.
        if (groupBean.getGroup().getIs_verify() == 1) {
            imageJiaqunyanzheng.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageJiaqunyanzheng.setImageResource(R.mipmap.kaiguanguan);
        }
    }

    /**
     * 全员禁言设置成功
     *
     * @param msg
     * @param type 0解封  3禁言
     */
    @Override
    public void is_muteSuccess(String msg, int type) {
        showToast(msg);
        String str = "0";
        // A type of 0 becomes is_mute 0 and a type of 3 becomes 1. Any other type leaves the bean
        // alone, and the notice text stays "0".
        if (type == 0) {
            //解封
             groupBean.getGroup().setIs_mute(0);
            str = "全员禁言已解除";
        } else if (type == 3) {
            str = "全员禁言";
            groupBean.getGroup().setIs_mute(1);
        }
        if (groupBean.getGroup().getIs_mute() == 1) {
            imageQuanyuanjinyan.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageQuanyuanjinyan.setImageResource(R.mipmap.kaiguanguan);
        }

        // Builds a group chat notice, with mtype "11", that announces the mute change to the
        // group.
        Map map = new TreeMap();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("touid", "0");
        map.put("gid", groupBean.getGroup().getId() + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", groupBean.getGroup().getHead_img());

        map.put("unick",groupBean.getUser().getNick_name());
        map.put("gname", groupBean.getGroup().getName());
        map.put("isfive", "0");
        map.put("mtype", "11");//区分消息种类
        map.put("message", str);
        map.put("is_success", "1");
        map.put("qunyuannicheng", AppContent.userInfoBean.getNick());
        map.put("qunyuanid", AppContent.userInfoBean.getUid() + "");
        // fasongchauru receives the map before message gets its "|isfive" suffix and before msgid
        // and token are added, so it sees the plain text. Its returned id then goes out as msgid;
        // for example, "全员禁言" is sent as "全员禁言|0".
        long msgid = AppContent.cardServicel.fasongchauru(map);
        map.put("message", str + "|" + map.get("isfive"));
        map.put("msgid", msgid + "");
        map.put("token", AppContent.userBean.getToken());

        // The map goes through getMap and is serialized with fastjson before being sent on the
        // shared WebSocket.
        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
    }

    @Override
    public void is_muteFali(String msg) {
        // Only shows the error, since neither the bean nor the icon was changed before this
        // request.
        showToast(msg);
    }

    /**
     * 设置安全内容过滤成功
     *
     * @param msg
     */
    @Override
    public void setnraqSuccess(String msg, int type) {
        showToast(msg);
        L.i("安全内容设置结果======" + type);
        // Stores the requested value as the new state; type is the same is_nraq value the click
        // sent.
        groupBean.getGroup().setIs_nraq(type);
        String str = "0";
        // Values other than 0 or 1 keep the text "0" and leave the icon unchanged.
        if (groupBean.getGroup().getIs_nraq() == 1) {
            str = "群主已开启风控拦截,群员将不能发送网址、电话与二维码图片";
            imageFengkonglanjie.setImageResource(R.mipmap.kaiguankai);
        } else if (groupBean.getGroup().getIs_nraq() == 0) {
            str = "群主已解除风控拦截";
            imageFengkonglanjie.setImageResource(R.mipmap.kaiguanguan);
        }

        Map map = new TreeMap();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("touid", "0");
        map.put("gid", groupBean.getGroup().getId() + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", groupBean.getGroup().getHead_img());
        map.put("unick", groupBean.getUser().getNick_name());
        map.put("gname", groupBean.getGroup().getName());

        map.put("isfive", "0");
        // Uses the same notice layout as is_muteSuccess, but with mtype "25".
        map.put("mtype", "25");//区分消息种类
        map.put("message", str);
        map.put("is_success", "1");
        map.put("qunyuannicheng", AppContent.userInfoBean.getNick());
        map.put("qunyuanid", AppContent.userBean.getUid());
        // Follows the same order as the mute notice: insert the plain text first, then add the
        // suffix, msgid and token for the socket.
        long msgid = AppContent.cardServicel.fasongchauru(map);
        map.put("message", str + "|" + map.get("isfive"));
        map.put("msgid", msgid + "");
        map.put("token", AppContent.userBean.getToken());

        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

    }

    /**
     * 设置安全内容过滤失败
     *
     * @param msg
     */
    @Override
    public void setnraqFali(String msg) {
        // Only shows the error; the filter icon was never changed before the request.
        showToast(msg);
    }
}
