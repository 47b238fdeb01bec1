/*
 * Shows six privacy switches as on/off images whose state comes from the shared
 * AppContent.userInfoBean, and changes one on the server through YingSiPrsenter when it is tapped.
 * A tap builds a token/uid request map, computes the flipped status, and passes both the processed
 * map and that status to the presenter. Only when the matching ...Success callback arrives is the
 * status written into userInfoBean and the image repainted, so a failed request leaves both
 * untouched. The two other click targets open HeiMingDanActiviy or close the screen.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.YingSiCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.YingSiPrsenter;

import java.util.Map;
import java.util.TreeMap;

public class YingSiActivity extends BaseActivity<YingSiCallBack, YingSiPrsenter> implements YingSiCallBack {
    /**
     * These view fields are filled by YingSiActivity_ViewBinding and set back to null by its
     * unbind.
     */
    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    ImageView ImageViewHaoyou;
    ImageView ImageViewShoujihao;
    ImageView ImageViewDuoduohao;
    ImageView ImageViewQunliao;
    ImageView ImageViewMingpian;
    ImageView ImageViewErweima;
    LinearLayout llHeimingdan;
    RelativeLayout rlFanhyui;

    @Override
    public YingSiPrsenter initPresenter() {
        return new YingSiPrsenter();
    }

    /**
     * Paints each switch from the cached user info; the switch for is_verify shows as on when the
     * flag is 0, while the other five show as on when their flag is 1.
     */
    @Override
    protected void intView() {
        set(AppContent.userInfoBean.getIs_verify() == 0, ImageViewHaoyou);
        set(AppContent.userInfoBean.getContact_mobile() == 1, ImageViewShoujihao);
        set(AppContent.userInfoBean.getContact_account() == 1, ImageViewDuoduohao);
        set(AppContent.userInfoBean.getGroup_chat() == 1, ImageViewQunliao);
        set(AppContent.userInfoBean.getIs_card() == 1, ImageViewMingpian);
        set(AppContent.userInfoBean.getIs_code() == 1, ImageViewErweima);
    }

    /**
     * Shows the kaiguankai image when b is true and kaiguanguan otherwise; callers decide what
     * counts as on.
     */
    private void set(boolean b, ImageView imageView) {
        if (b) {
            imageView.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageView.setImageResource(R.mipmap.kaiguanguan);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles every click wired by YingSiActivity_ViewBinding and tells the targets apart by view
     * id. A TreeMap keeps its keys in sorted order, so the map passed to MapProcessingUtils always
     * has a fixed key order.
     */
    public void onViewClicked(View view) {
        Map<String,String> map = new TreeMap<>();
        map.put("token",AppContent.userBean.getToken());
        map.put("uid",AppContent.userBean.getUid());
        // The default of 0 is kept only by the last two cases, which send no request.
        int status = 0;
        // each switch sends the opposite of its current value
        switch (view.getId()) {
            case R.id.check_box_haoyou:
                // For example, a stored is_verify of 0 sends 1 and a stored 1 sends 0; any value
                // other than 0 also sends 0.
                if (AppContent.userInfoBean.getIs_verify()==0){
                    status = 1;
                }else {
                    status = 0;
                }
                map.put("is_verify", status + "");//是否允许好友
                // The status is passed along so that user_verifySuccess can store exactly the
                // value that was sent.
                presenter.user_verify( MapProcessingUtils.getInstance().getMap(map),status);
                break;
            case R.id.check_box_shoujihao:
                if (AppContent.userInfoBean.getContact_mobile()==0){
                    status = 1;
                }else {
                    status = 0;
                }
                map.put("contact_mobile", status + "");//是否允许手机号找到我
                presenter.contact_mobile( MapProcessingUtils.getInstance().getMap(map),status);
                break;
            case R.id.check_box_duoduohao:
                if (AppContent.userInfoBean.getContact_account()==0){
                    status = 1;
                }else {
                    status = 0;
                }
                map.put("contact_account", status + "");//是否允许多多号找到我
                presenter.contact_account( MapProcessingUtils.getInstance().getMap(map),status);
                break;
            case R.id.check_box_qunliao:
                if (AppContent.userInfoBean.getGroup_chat()==0){
                    status = 1;
                }else {
                    status = 0;
                }
                map.put("group_chat", status + "");//是否允许群聊找到我
                presenter.group_chat( MapProcessingUtils.getInstance().getMap(map),status);
                break;
            case R.id.check_box_mingpian:
                if (AppContent.userInfoBean.getIs_card()==0){
                    status = 1;
                }else {
                    status = 0;
                }
                map.put("is_card", status + "");//是否允许名片找到我
                presenter.is_card( MapProcessingUtils.getInstance().getMap(map),status);
                break;
            case R.id.check_box_erweima:
                if (AppContent.userInfoBean.getIs_code()==0){
                    status = 1;
                }else {
                    status = 0;
                }
                map.put("is_code", status+ "");//是否允许二维码找到我
                presenter.is_code( MapProcessingUtils.getInstance().getMap(map),status);
                break;
            // The last two targets only navigate, and the map built above is not sent for them.
            case R.id.ll_heimingdan:
                startActivity(new Intent(this, HeiMingDanActiviy.class));
                break;
            case R.id.rl_fanhyui:
                finish();
                break;
        }

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_yinsi;
    }

    /**
     * Commits the sent status to the shared user info only after the server reports success, then
     * repaints from that stored value.
     */
    @Override
    public void contact_mobileSuccess(int status) {
        showToast("设置成功");
        AppContent.userInfoBean.setContact_mobile(status);
        set(AppContent.userInfoBean.getContact_mobile() == 1, ImageViewShoujihao);
    }

    @Override
    public void contact_accountSuccess(int status) {
        showToast("设置成功");
        AppContent.userInfoBean.setContact_account(status);
        set(AppContent.userInfoBean.getContact_account() == 1, ImageViewDuoduohao);
    }

    @Override
    public void group_chatSuccess(int status) {
        showToast("设置成功");
        AppContent.userInfoBean.setGroup_chat(status);
        set(AppContent.userInfoBean.getGroup_chat() == 1, ImageViewQunliao);
    }

    @Override
    public void is_cardSuccess(int status) {
        showToast("设置成功");
        AppContent.userInfoBean.setIs_card(status);
        set(AppContent.userInfoBean.getIs_card() == 1, ImageViewMingpian);
    }

    /**
     * Uses the same "== 0 means on" test as intView, so storing 1 here turns this switch off.
     */
    @Override
    public void user_verifySuccess(int status) {
        showToast("设置成功");
        AppContent.userInfoBean.setIs_verify(status);
        set(AppContent.userInfoBean.getIs_verify() == 0, ImageViewHaoyou);
    }

    @Override
    public void is_codeSuccess(int status) {
        showToast("设置成功");
        AppContent.userInfoBean.setIs_code(status);
        set(AppContent.userInfoBean.getIs_code() == 1, ImageViewErweima);
    }

    /**
     * userInfoBean and the images stay as they were, so the switch keeps its previous look.
     */
    @Override
    public void Fail(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long l) {
    }
}
