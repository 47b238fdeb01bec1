/*
 * Shows one transfer taken from the QunLiaoBean extra and lets the user confirm or refund it
 * through the presenter. intView parses the bean's message text as JSON and requests the transfer
 * by its tran_id. gettransferSuccess fills in the amount and times and shows the matching buttons
 * and text, based on whether the transfer's uid is the current user's and on its order status. It
 * also reports a status number to cardServicel. Confirm and refund send requests keyed by the same
 * tran_id, and their success callbacks update the views, report status 2 or 3 and post a
 * ReceivetransferBean on EventBus.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.QueRenZhuanZhuangCallBack;
import com.evrotra.message.bean.GettransferBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.ReceivetransferBean;
import com.evrotra.message.bean.TuiHuanZhuanZhuangBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.QueRenZhuanZhuangPrsenter;
import com.evrotra.utils.DateTimeUtil;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class QueRenZhuanZhuangActivity extends BaseActivity<QueRenZhuanZhuangCallBack, QueRenZhuanZhuangPrsenter> implements QueRenZhuanZhuangCallBack {


    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_shoukuanshijian)
    TextView tvShoukuanshijian;
    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.tv_Zhuanzhuangshijian)
    TextView tvZhuanzhuangshijian;
    @BindView(R.id.rl)
    RelativeLayout rltitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_querenshoukuan)
    TextView tvQuerenshoukuan;
    @BindView(R.id.tv_tuihuan_tishi)
    LinearLayout tvTuihuanTishi;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.tv_tuihuan)
    TextView tvTuihuan;
    /**
     * The Intent's bean, which also supplies touid, tonick and update_time; receivetransferSuccess
     * changes its zhuanzhangislingqu.
     */
    private QunLiaoBean bean;
    /**
     * The bean's message parsed as JSON; tran_id and amount for every request and event are read
     * from it.
     */
    private JSONObject object;


    @Override
    public QueRenZhuanZhuangPrsenter initPresenter() {
        return new QueRenZhuanZhuangPrsenter();
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_querenzhuanzhang;
    }


    @Override
    protected void intView() {
        bean = (QunLiaoBean) getIntent().getExtras().get("qunLiaoBean");
        // A parse failure is only printed, which leaves object null.
        try {
            object = new JSONObject(bean.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // TreeMap keeps the keys sorted as token, tran_id, uid, and confirm and refund build the
        // same three keys.
        Map<String, String> parms = new TreeMap<>();
        parms.put("uid", AppContent.userBean.getUid());
        parms.put("token", AppContent.userBean.getToken());
        parms.put("tran_id", object.optString("tran_id"));
        presenter.gettransfer(MapProcessingUtils.getInstance().getMap(parms));
    }

    /**
     * Private and called only from receivetransferSuccess, which sets the flag to 2 first, so the
     * received image is the one shown.
     */
    private void setzhitupian() {   //0为待收款，其他为已收款
        if (bean.getZhuanzhangislingqu() == 0) {
            Glide.with(this).load(R.mipmap.zhuanzhangdengaishoukuan).apply(RequestOptionsUtils.geyYuanRequestOptions(this, image)).into(image);
        } else {

            Glide.with(this).load(R.mipmap.shouqianchenggong).apply(RequestOptionsUtils.geyYuanRequestOptions(this, image)).into(image);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen and confirm sends receivetransfer at once. Refund first opens an
     * AlertDialog whose negative listener is empty, and only its positive button sends
     * refundtransfer.
     */
    @OnClick({R.id.image_fanhui, R.id.tv_querenshoukuan, R.id.tv_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_querenshoukuan:
                Map<String, String> parms = new TreeMap<>();
                parms.put("uid", AppContent.userBean.getUid());
                parms.put("token", AppContent.userBean.getToken());
                parms.put("tran_id", object.optString("tran_id"));
                presenter.receivetransfer(MapProcessingUtils.getInstance().getMap(parms));
                break;
            case R.id.tv_tuikuan:
                new AlertDialog(this).builder()
                        .setMsg("是否退还转账?")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> parms = new TreeMap<>();
                        parms.put("uid", AppContent.userBean.getUid());
                        parms.put("token", AppContent.userBean.getToken());
                        parms.put("tran_id", object.optString("tran_id"));
                        presenter.refundtransfer(MapProcessingUtils.getInstance().getMap(parms));
                    }
                }).show();
                break;
        }
    }


    @Override
    public void doNext(long number) {

    }

    @Override
    public void receivetransferSuccess(String message) {
        showToast("收取成功");
        tvQuerenshoukuan.setVisibility(View.GONE);
        tvTuihuanTishi.setVisibility(View.INVISIBLE);
        tvUserName.setText("已收款");
        bean.setZhuanzhangislingqu(2);
        setzhitupian();
        AppContent.cardServicel.zhuanzhangquerenshouquzhihou(object.opt("tran_id").toString(), "" + AppContent.userBean.getUid(), "" + bean.getTouid(), 2);
        // This local bean shadows the field, so the QunLiaoBean is not reachable by that name
        // below.
        ReceivetransferBean bean = new ReceivetransferBean();
        bean.setAmount(object.opt("amount").toString());
        bean.setTran_id(object.opt("tran_id").toString());
        bean.setAct(2);
        EventBus.getDefault().post(bean);
    }

    @Override
    public void receivetransferFail(String message) {
        showToast(message);
    }

    @Override
    public void gettransferSuccess(GettransferBean bean) {
        tvMoney.setText(bean.getAmount());
        // Multiplied by the long literal 1000L before formatting, so the product is a long, e.g.
        // 1,500 becomes 1,500,000.
        tvZhuanzhuangshijian.setText("转账时间：" + DateTimeUtil.formatDateTime(this.bean.getUpdate_time() * 1000L));
        if (!TextUtils.isEmpty(bean.getCompleteDateTime())) {
            tvShoukuanshijian.setVisibility(View.VISIBLE);
            tvShoukuanshijian.setText(bean.getCompleteDateTime());

        } else {
            tvShoukuanshijian.setVisibility(View.INVISIBLE);
        }
        // When the transfer's uid is the current user's, the confirm button and hint are hidden,
        // the refund text is shown, and the status text is built with tonick. Otherwise the
        // confirm button and hint appear only for SEND.
        if (bean.getUid() == AppContent.userInfoBean.getUid()) {
            tvQuerenshoukuan.setVisibility(View.GONE);
            tvTuihuanTishi.setVisibility(View.GONE);
            tvTuihuan.setVisibility(View.VISIBLE);
            // Both branches report SEND as 1, SUCCESS as 2, REJECT as 3 and TIMEOUT as 4 to
            // cardServicel, each with the logged-in uid and this.bean's touid. Any other status
            // leaves the text as it is and reports nothing.
            if (bean.getOrderStatus().equals("SEND")) {
                tvUserName.setText("待" + this.bean.getTonick() + "确认");
                AppContent.cardServicel.zhuanzhangquerenshouquzhihou(bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 1);
            } else if (bean.getOrderStatus().equals("SUCCESS")) {
                tvUserName.setText(this.bean.getTonick() + "已收款");
                AppContent.cardServicel.zhuanzhangquerenshouquzhihou(bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 2);
            } else if (bean.getOrderStatus().equals("REJECT")) {
                tvUserName.setText("对方拒收已退还");
                AppContent.cardServicel.zhuanzhangquerenshouquzhihou(bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 3);
            } else if (bean.getOrderStatus().equals("TIMEOUT")) {
                tvUserName.setText("超时未领已退还");
                AppContent.cardServicel.zhuanzhangquerenshouquzhihou(bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 4);


            }
        } else {
            tvTuihuan.setVisibility(View.GONE);
            if (bean.getOrderStatus().equals("SEND")) {
                tvTuihuanTishi.setVisibility(View.VISIBLE);
                tvQuerenshoukuan.setVisibility(View.VISIBLE);
                tvUserName.setText("待确认收款");
                AppContent.cardServicel.zhuanzhangquerenshouquzhihou(bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 1);
            } else if (bean.getOrderStatus().equals("SUCCESS")) {
                tvUserName.setText("已收款");
                tvTuihuanTishi.setVisibility(View.GONE);
                tvQuerenshoukuan.setVisibility(View.GONE);
                AppContent.cardServicel.zhuanzhangquerenshouquzhihou(bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 2);

            } else if (bean.getOrderStatus().equals("REJECT")) {
                tvTuihuanTishi.setVisibility(View.GONE);
                tvQuerenshoukuan.setVisibility(View.GONE);
                tvUserName.setText("已退还");
                AppContent.cardServicel.zhuanzhangquerenshouquzhihou(bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 3);

            } else if (bean.getOrderStatus().equals("TIMEOUT")) {
                tvTuihuanTishi.setVisibility(View.GONE);
                tvQuerenshoukuan.setVisibility(View.GONE);
                tvUserName.setText("超时未领已退还");
                AppContent.cardServicel.zhuanzhangquerenshouquzhihou(bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 4);

            }
        }


    }

    @Override
    public void gettransferFail(String message) {
        showToast(message);
    }

    @Override
    public void refundtransferSuccess(TuiHuanZhuanZhuangBean bean) {  //退还转账
        tvTuihuanTishi.setVisibility(View.GONE);
        tvQuerenshoukuan.setVisibility(View.GONE);
        tvUserName.setText("你已退还");
        AppContent.cardServicel.zhuanzhangquerenshouquzhihou("" + bean.getTran_id(), "" + AppContent.userBean.getUid(), "" + this.bean.getTouid(), 3);
        showToast("退还成功");
        ReceivetransferBean bean1 = new ReceivetransferBean();
        bean1.setAmount(object.opt("amount").toString());
        bean1.setTran_id(object.opt("tran_id").toString());
        bean1.setAct(3);
        EventBus.getDefault().post(bean1);
    }

    @Override
    public void refundtransferFail(String message) {
        showToast(message);
    }
}
