/*
 * Shows a settings page for one friend passed in through the Intent and carries out each choice
 * made there. intView reads the friend, loads the avatar, and sets the pin switch, the
 * do-not-disturb switch and the blacklist label from stored state. onViewClicked then handles each
 * tap in one of three ways: it writes local state through AppContent.cardServicel or the "music"
 * map, opens another screen, or sends a blacklist or delete request through the presenter. The
 * is_black and del_friend result methods then update the label, or clear local chat data and close
 * the page. EventBus registration lasts from intView until onDestroy.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.DanLiaoHaoYouZiLiaoCallBack;
import com.evrotra.message.bean.DaLiaoQingKongJiLiuChengGongBean;
import com.evrotra.message.bean.DanLiaoHaoYouZiLiaoBean;
import com.evrotra.message.bean.FaQiQunLiaoJieGuoBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.DanLiaoHaoYouZiLiaoPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides extending BaseActivity, the class implements the callback type it hands to BaseActivity.
 * The overridden is_black and del_friend methods near the end are where the results of presenter
 * requests arrive.
 */
public class DanLiaoHaoYouZiLiaoActivity extends BaseActivity<DanLiaoHaoYouZiLiaoCallBack, DanLiaoHaoYouZiLiaoPrsenter> implements DanLiaoHaoYouZiLiaoCallBack {


    /**
     * These views are package-visible because DanLiaoHaoYouZiLiaoActivity_ViewBinding assigns them
     * directly. They stay null until that binding runs from onCreate, and its unbind sets them
     * back to null.
     */
    ImageView imageFanhui;
    RelativeLayout rltitle;
    ImageView imageTouxaing;
    ImageView imageJiahao;
    ImageView imageLiaotianzhiding;
    RelativeLayout rlLiaotianzhiding;
    ImageView imageXiaoximiandarao;
    RelativeLayout rlXiaoximiaodarao;
    RelativeLayout rlQunQiongkongliaotianjilu;
    RelativeLayout rlQunJubaotousu;
    TextView tvHeimigndan;
    RelativeLayout rlHeimingdan;
    RelativeLayout rlFasongmingpian;
    RelativeLayout rlSanchuhaoyou;
    /**
     * Holds the friend shown on this page, read from the Intent extra in intView. Its
     * is_black_list value decides both the blacklist label and the value the next blacklist
     * request sends. It is changed only when a blacklist request succeeds.
     */
    private VerifFriendBean verifFriendBean;

    @Override
    public DanLiaoHaoYouZiLiaoPrsenter initPresenter() {
        return new DanLiaoHaoYouZiLiaoPrsenter();
    }

    @Override
    protected void intView() {
        EventBus.getDefault().register(this);
        // The caller must put a VerifFriendBean under the "verifFriendBean" key. If the Intent
        // carries no extras at all, getExtras returns null and this line throws, and every later
        // handler depends on this field being set.
        verifFriendBean = (VerifFriendBean) getIntent().getExtras().get("verifFriendBean");
        // After the avatar loads, both switch images are set from stored state rather than from
        // the bean. The pin switch reads cardServicel with own uid, friend uid and "0", and counts
        // as on only when the result equals 1. The do-not-disturb switch is on only when the
        // "music" map holds TRUE for the friend's uid, so a missing entry shows as off.
        Glide.with(context).load(verifFriendBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxaing);
        set(AppContent.cardServicel.getLiaotoanshifouzhiding("" + AppContent.userBean.getUid(),
                "" + verifFriendBean.getFuid(), "0") == 1, imageLiaotianzhiding);
        set(Boolean.TRUE.equals(Utils.getHashMapData(this, "music").get("" + verifFriendBean.getFuid())), imageXiaoximiandarao);
        // The label names the action a tap will take. With is_black_list 0 it offers to add the
        // friend to the blacklist, in black; any other value offers removal, in red.
        // is_blackSuccess repeats this same branch.
        if (verifFriendBean.getIs_black_list() == 0) {
            tvHeimigndan.setText("加入黑名单");
            tvHeimigndan.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvHeimigndan.setText("移除黑名单");
            tvHeimigndan.setTextColor(getResources().getColor(R.color.colorRed));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in intView, so the finished page receives no
        // further events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because delivery is sticky, a FaQiQunLiaoJieGuoBean sent with postSticky before this page
     * registered still arrives as soon as intView registers. When it arrives, the page posts a
     * DanLiaoHaoYouZiLiaoBean and closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FaQiQunLiaoJieGuoBean messageBean) {
        EventBus.getDefault().post(new DanLiaoHaoYouZiLiaoBean());
        finish();
    }

    /**
     * Turns a boolean into the on or off switch image; both the pin switch and the do-not-disturb
     * switch use it.
     */
    private void set(boolean flag, ImageView v) {
        if (flag) {
            v.setImageResource(R.mipmap.kaiguankai);
        } else {
            v.setImageResource(R.mipmap.kaiguanguan);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the click listeners that send taps to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_danliaohaoyouziliao;
    }


    @Override
    public void doNext(long tag) {

    }

    /**
     * One click handler serves all ten views wired by the binding class; each case acts on the
     * friend held in verifFriendBean.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_jiahao:
                startActivity(new Intent(DanLiaoHaoYouZiLiaoActivity.this, DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity.class));
                break;
            case R.id.image_liaotianzhiding:
                // Toggles the pin flag: a stored 1 is written back as 0, and any other value is
                // written as 1. The value is then read again, so the switch image shows what the
                // store now holds.
                if (AppContent.cardServicel.getLiaotoanshifouzhiding("" + AppContent.userBean.getUid(),
                        "" + verifFriendBean.getFuid(), "0") == 1) {
                    AppContent.cardServicel.liaotianzhiding("" + AppContent.userBean.getUid(),
                            "" + verifFriendBean.getFuid(), "0", 0);
                } else {
                    AppContent.cardServicel.liaotianzhiding("" + AppContent.userBean.getUid(),
                            "" + verifFriendBean.getFuid(), "0", 1);
                }

                set(AppContent.cardServicel.getLiaotoanshifouzhiding("" + AppContent.userBean.getUid(),
                        "" + verifFriendBean.getFuid(), "0") == 1, imageLiaotianzhiding);
                showToast("设置成功");

                break;
            case R.id.image_fanhui:
                DanLiaoHaoYouZiLiaoActivity.this.finish();
                break;
            // 消息免打扰 is kept in the "music" store under the friend's uid, where
            // MainActivity.playSound looks before sounding a message from that uid.
            case R.id.image_xiaoximiandarao:
            case R.id.rl_xiaoximiaodarao:
                Map<String, Boolean> music = Utils.getHashMapData(this, "music");
                // Boolean.TRUE.equals treats a missing entry as off, so the first tap for a friend
                // stores true. The whole map is then saved back. Because of the put, the get on
                // the following line is never null when it is unboxed.
                music.put("" + verifFriendBean.getFuid(), !Boolean.TRUE.equals(music.get("" + verifFriendBean.getFuid())));
                Utils.putHashMapData(this, "music", music);
                set(music.get("" + verifFriendBean.getFuid()), imageXiaoximiandarao);
                showToast("设置成功");
                break;

            case R.id.rl_qun_qiongkongliaotianjilu:
                // Clearing runs only from the dialog's confirm button; cancel does nothing. After
                // the local clear, a DaLiaoQingKongJiLiuChengGongBean is posted on the default
                // EventBus.
                final AlertDialog dialog1 = new AlertDialog(DanLiaoHaoYouZiLiaoActivity.this).builder();
                dialog1.setTitle("确定清空?")
                        .setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppContent.cardServicel.qingkongliaotianjilu("" + AppContent.userBean.getUid(),
                                                "" + verifFriendBean.getFuid(), "0");
                                        EventBus.getDefault().post(new DaLiaoQingKongJiLiuChengGongBean());
                                        showToast("清空成功");
                                    }
                                })
                        .setNegativeButton("取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                break;
            case R.id.rl_qun_jubaotousu:
                Intent intent = new Intent(DanLiaoHaoYouZiLiaoActivity.this, TouSuJuBaoActivity.class);
                // The report screen receives target type 0 and the friend's uid as the target id.
                intent.putExtra("targer_type", 0);
                intent.putExtra("targer_id", verifFriendBean.getFuid());
                startActivity(intent);
                break;
            case R.id.rl_heimingdan: //+uid fuid token is_black;
                // Request fields go into a TreeMap, so MapProcessingUtils receives them sorted by
                // key. is_black is the opposite of the current state, and the same number is
                // passed to presenter.is_black as its second argument. Example: is_black_list 0
                // sends "1" and 1; on success is_blackSuccess stores 1 and the label switches to
                // removal in red.
                Map<String, Object> map = new TreeMap<String, Object>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("fuid", "" + verifFriendBean.getFuid());
                map.put("token", AppContent.userBean.getToken());
                map.put("is_black", "" + (verifFriendBean.getIs_black_list() == 0 ? 1 : 0));
                presenter.is_black(MapProcessingUtils.getInstance().getMap(map), (verifFriendBean.getIs_black_list() == 0 ? 1 : 0));
                break;
            case R.id.rl_fasongmingpian:
                Intent intent1 = new Intent(DanLiaoHaoYouZiLiaoActivity.this, XuanZheMingPiaActivity.class);
                // The card picker opens with the "tpye" extra set to 1 and no friend data.
                intent1.putExtra("tpye", 1);
                startActivity(intent1);
                break;
            case R.id.rl_sanchuhaoyou:
                // Here the confirm text sits on the negative button and the cancel text on the
                // positive one. Only the confirm handler builds the del_friend request, from uid,
                // fuid and token.
                final AlertDialog dialog2 = new AlertDialog(DanLiaoHaoYouZiLiaoActivity.this).builder();
                dialog2.setTitle("确定删除好友?")
                        .setNegativeButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {//del_friend +uid fuid token

                                        Map<String, Object> map = new TreeMap<String, Object>();
                                        map.put("uid", AppContent.userBean.getUid());
                                        map.put("fuid", "" + verifFriendBean.getFuid());
                                        map.put("token", AppContent.userBean.getToken());
                                        presenter.del_friend(MapProcessingUtils.getInstance().getMap(map));
                                    }
                                })
                        .setPositiveButton("取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                break;
        }
    }

    @Override
    public void is_blackSuccess(String msg, int i) {
        // The new state is stored first, so both the label branch below and the next blacklist tap
        // see it; the next tap therefore sends the opposite value.
        verifFriendBean.setIs_black_list(i);
        showToast("成功");
        if (verifFriendBean.getIs_black_list() == 0) {
            tvHeimigndan.setText("加入黑名单");
            tvHeimigndan.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvHeimigndan.setText("移除黑名单");
            tvHeimigndan.setTextColor(getResources().getColor(R.color.colorRed));
        }

    }

    @Override
    public void is_blackFail(String msg) {
        // A failure leaves is_black_list unchanged, so the label and the next request stay as they
        // were.
        showToast(msg);

    }

    @Override
    public void del_friendSuccess(String msg) {
        // After a successful delete, local data for this friend is removed in order. The chat
        // history is cleared and the same event the clear-history dialog uses is posted. Then the
        // chat-list entry is deleted, and only then does the page close.
        AppContent.cardServicel.qingkongliaotianjilu("" + AppContent.userBean.getUid(),
                "" + verifFriendBean.getFuid(), "0");
        EventBus.getDefault().post(new DaLiaoQingKongJiLiuChengGongBean());
        AppContent.cardServicel.sanchuliaotianliebiaoshuju("" + AppContent.userBean.getUid(),
                "" + verifFriendBean.getFuid(), "0");
        showToast(msg);
        finish();
    }

    @Override
    public void del_friendFali(String msg) {
        // The page stays open and no local state changes.
        showToast(msg);

    }
}
