/*
 * Shows one order and sends its confirmation code to the server. intView fills the views from the
 * WoDeDingDanBean passed as the "bean" extra. onViewClicked is reached through the click listeners
 * that ButterKnife binds, and it handles going back, calling the buyer, scanning and confirming.
 * Confirmation reaches presenter.orderdelivery in one of two ways: with the typed code and this
 * order's id, or, after a scanned code goes through presenter.getcode and the reply has act 6,
 * with the order id and code taken from that reply. The presenter reports back through the
 * FaHuoCallBack methods below, and a successful orderdelivery closes the screen.
 */
package com.evrotra.personalcenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FaHuoCallBack;
import com.evrotra.message.activity.AddGroupActivity;
import com.evrotra.message.activity.FriendDetailsActivity;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.ScanActivity;
import com.evrotra.message.bean.AddFriendBean;
import com.evrotra.message.bean.AddGroupBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;
import com.evrotra.personalcenter.bean.XiaoFeiQuanCodeBean;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.FaHuoPrsenter;
import com.evrotra.utils.DateTimeUtil;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * The view fields are filled by FaHuoActivity_ViewBinding when ButterKnife.bind runs in onCreate,
 * and its unbind sets them back to null.
 */
public class FaHuoActivity extends BaseActivity<FaHuoCallBack, FaHuoPrsenter> implements FaHuoCallBack {
    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    RelativeLayout rltitle;
    ImageView imageTupian;
    TextView tvShuoming;
    TextView tvJiage;
    TextView tvKucun;
    TextView tvShifoubaoyou;
    TextView tvXinjiuchengdu;
    TextView tvName;
    TextView tvPhone;
    LinearLayout llBodadianhua;
    TextView tvDizhi;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup rg;
    EditText etTianxiewuliu;
    LinearLayout llXuanzhewuliu;
    EditText etWuliudanhao;
    TextView tvQuerenfahuo;
    LinearLayout llWuliudanhao;
    LinearLayout llSaoyisao;
    /**
     * The order shown on this screen, read from the "bean" extra in intView; the click handlers
     * later use its id and the buyer's phone number.
     */
    private WoDeDingDanBean woDeDingDanBean;
    /**
     * Set by the radio group: 2 for rb1, 1 for rb2. It stays -1 until the user picks one.
     */
    private int delivery_type = -1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_fahuo;
    }

    @Override
    public FaHuoPrsenter initPresenter() {
        return new FaHuoPrsenter();
    }

    @Override
    protected void intView() {
        // The launching intent must carry a WoDeDingDanBean under "bean". getExtras() returns null
        // when there are no extras, so a missing or wrongly typed extra throws here.
        woDeDingDanBean = (WoDeDingDanBean) getIntent().getExtras().get("bean");
        Glide.with(context).load(woDeDingDanBean.getFirst_img()).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageTupian);
        tvShuoming.setText(woDeDingDanBean.getName());
        tvJiage.setText("￥" + woDeDingDanBean.getGoods_price());
        tvKucun.setText("库存: " + woDeDingDanBean.getStock());
        // Only delivery types 1, 2 and 3 set a label; any other value leaves the text that the
        // layout provides.
        if (woDeDingDanBean.getDelivery_type() == 1) {
            tvShifoubaoyou.setText("自提");
        } else if (woDeDingDanBean.getDelivery_type() == 2) {
            tvShifoubaoyou.setText("包邮");
        } else if (woDeDingDanBean.getDelivery_type() == 3) {
            tvShifoubaoyou.setText("不包邮");
        }
        // Any is_new other than 0, not just 1, shows the second label.
        if (woDeDingDanBean.getIs_new() == 0) {
            tvXinjiuchengdu.setText("二手");
        } else {
            tvXinjiuchengdu.setText("全新");
        }
        tvName.setText(woDeDingDanBean.getUser().getNick());
        tvPhone.setText(woDeDingDanBean.getUser().getMobile());
        // pay_time is treated as seconds and formatDateTime takes milliseconds. Multiplying by the
        // long 1000L keeps the product in long arithmetic, so 2,000,000,000 becomes
        // 2,000,000,000,000 instead of wrapping as an int product would. The resulting date goes
        // into tvDizhi.
        tvDizhi.setText(DateTimeUtil.formatDateTime(woDeDingDanBean.getPay_time() * 1000L, "yyyy-MM-dd"));
        // A change of button records the choice in delivery_type. rb1 shows the two input rows and
        // rb2 hides them; any other id changes nothing.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rb1:
                        delivery_type = 2;
                        llXuanzhewuliu.setVisibility(View.VISIBLE);
                        llWuliudanhao.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb2:
                        delivery_type = 1;
                        llXuanzhewuliu.setVisibility(View.GONE);
                        llWuliudanhao.setVisibility(View.GONE);

                        break;
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the click listeners through
        // FaHuoActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public void doNext(long next) {

    }

    /**
     * A single click handler for the four views wired in FaHuoActivity_ViewBinding, which it tells
     * apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.ll_bodadianhua:

                // Asks for confirmation and shows the buyer's number; only the positive button
                // goes on to the permission request and the call, and the negative listener does
                // nothing itself.
                new AlertDialog(this).builder().setTitle("是否拨打电话?").
                        setMsg(woDeDingDanBean.getUser().getMobile()).
                        setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // ACTION_CALL dials at once and needs the CALL_PHONE permission at
                                // runtime, so the intent is only started from permissionGranted.
                                PermissionsUtil.requestPermission(FaHuoActivity.this, new PermissionListener() {
                                    @Override
                                    public void permissionGranted(String[] permissions) {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        Uri data = Uri.parse("tel:" + woDeDingDanBean.getUser().getMobile());
                                        intent.setData(data);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void permissionDenied(String[] permissions) {
                                        Toast.makeText(FaHuoActivity.this, "拒绝权限将无法打开相册", 1).show();
                                    }
                                }, new String[]{Manifest.permission.CALL_PHONE}, false, null);

                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            case R.id.ll_saoyisao:
                // The scanner opens only once CAMERA and WRITE_EXTERNAL_STORAGE are granted.
                // onActivityResult checks request code 200 to pick up the scan result.
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        Intent intent = new Intent(FaHuoActivity.this, ScanActivity.class);
                        startActivityForResult(intent, 200);
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        showToast("拒绝权限将无法打开相机");
                    }
                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
                break;
            case R.id.tv_querenfahuo:

                // The code typed in etWuliudanhao is trimmed, so input made only of spaces counts
                // as empty and stops here with a toast.
                String code = etWuliudanhao.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入消费码");
                    return;
                }
                // TreeMap keeps its keys in ascending order, so MapProcessingUtils receives them
                // as code, order_id, token, uid, whatever order they are put in.
                Map<String, String> stringStringMap = new TreeMap<>();
                stringStringMap.put("uid", AppContent.userBean.getUid());
                stringStringMap.put("token", AppContent.userBean.getToken());
                stringStringMap.put("order_id", "" + woDeDingDanBean.getId());

                stringStringMap.put("code", code);
                presenter.orderdelivery(MapProcessingUtils.getInstance().getMap(stringStringMap));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the scanner started with request code 200 are handled; a cancelled
        // scan or a null intent sends nothing.
        if (requestCode == 200) {

            L.i("requestCode-===" + requestCode + "......resultCode====" + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    // The scanned text stored under "code" goes to presenter.getcode together with
                    // the user's uid and token, and the reply arrives in getcodeSuccess.
                    String code = data.getStringExtra("code");
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid() + "");
                    map.put("token", AppContent.userBean.getToken());
                    map.put("code", code);
                    presenter.getcode(MapProcessingUtils.getInstance().getMap(map));

                }
            }

        }

    }

    /**
     * The server accepted the order: show its message and close the screen.
     */
    @Override
    public void orderdeliverySuccess(String msg) {
        showToast(msg);
        finish();
    }

    /**
     * On failure the screen stays open with its input, so the user can try again.
     */
    @Override
    public void orderdeliveryFail(String msg) {
        showToast(msg);

    }

    /**
     * Dispatches on the act value of the scan reply. 3 opens FriendDetailsActivity with an
     * AddFriendBean and add_type "5", 4 opens a group screen, and 6 sends the confirmation. Any
     * other act does nothing.
     */
    @Override
    public void getcodeSuccess(ResJson json) {
        if (json.getAct() == 3) {
            AddFriendBean addFriendBean = JSON.parseObject(json.getData(), AddFriendBean.class);
            Intent intent = new Intent(FaHuoActivity.this, FriendDetailsActivity.class);
            intent.putExtra("bean", addFriendBean);
            intent.putExtra("add_type", "5");
            startActivity(intent);

        } else if (json.getAct() == 4) {
            AddGroupBean addGroupBean = JSON.parseObject(json.getData(), AddGroupBean.class);
            Intent intent;
            // An is_group of 1 opens QunLiaoActivity directly, with ctype "1" and the group id as
            // touid; any other value opens AddGroupActivity with the whole bean.
            if (addGroupBean.getIs_group() == 1) {
                intent = new Intent(this, QunLiaoActivity.class);
                intent.putExtra("ctype", "1");
                intent.putExtra("touid", addGroupBean.getId());
                intent.putExtra("name", addGroupBean.getName());
            } else {
                intent = new Intent(this, AddGroupActivity.class);
                intent.putExtra("bean", addGroupBean);
            }
            startActivity(intent);
        }else if(json.getAct() == 6){
            XiaoFeiQuanCodeBean xiaoFeiQuanCodeBean = JSON.parseObject(json.getData(), XiaoFeiQuanCodeBean.class);
            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("order_id", xiaoFeiQuanCodeBean.getOrder_id() + "");
            map.put("code", xiaoFeiQuanCodeBean.getCode());
            presenter.orderdelivery(MapProcessingUtils.getInstance().getMap(map));

        }


    }

    @Override
    public void getcodeFaile(String msg) {

    }
}
