/*
 * Shows one purchased item passed in through the launching Intent's "bean" extra: its picture,
 * name, price, the seller's nick and mobile, the pay date, and a QR code drawn from the item's
 * image code with the plain code shown below it. ButterKnife binds the views in onCreate, and
 * intView assumes they are bound when it fills them from the bean. The bean is kept in a field
 * because the click handler reads the seller's mobile from it again. Tapping the phone row opens a
 * confirm dialog and then asks for CALL_PHONE permission before a call is started. The presenter
 * callbacks at the end do nothing.
 */
package com.evrotra.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.XiaoFeiZheYanQuanCallBack;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.XiaoFeiZheYanQuanPrsenter;
import com.evrotra.utils.DateTimeUtil;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.ShengChengErWeiMa;

public class XiaoFeiZheYanQuanActivity extends BaseActivity<XiaoFeiZheYanQuanCallBack, XiaoFeiZheYanQuanPrsenter> implements XiaoFeiZheYanQuanCallBack {


    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.image_tupian)
    ImageView imageTupian;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.tv_shifoubaoyou)
    TextView tvShifoubaoyou;
    @BindView(R.id.tv_xinjiuchengdu)
    TextView tvXinjiuchengdu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_bodadianhua)
    LinearLayout llBodadianhua;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.image_xiaofeima)
    ImageView imageXiaofeima;
    @BindView(R.id.tv_xiaofeima)
    TextView tvXiaofeima;

    /**
     * Set once in intView and read again by the dial dialog, so it is null until intView has run.
     */
    private WoMaiDaoDeBean bean;

    @Override
    protected int getResLayout() {
        return R.layout.activity_xiaofeizheyanquan;
    }

    @Override
    public XiaoFeiZheYanQuanPrsenter initPresenter() {
        return new XiaoFeiZheYanQuanPrsenter();
    }

    @Override
    protected void intView() {

        Intent intent = getIntent();
        // Throws NullPointerException if the Intent has no extras, and ClassCastException if
        // "bean" holds another type. A missing key gives null here, which then fails on the next
        // line.
        bean = (WoMaiDaoDeBean) intent.getExtras().get("bean");


        // Glide loads the first image asynchronously with the rounded-corner options and puts it
        // into imageTupian when it arrives.
        Glide.with(context).load(bean.getFirst_img()).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into(imageTupian);

        tvShuoming.setText(bean.getName());
        tvJiage.setText("¥" + bean.getGoods_price());
        // getSeller() must be non-null here and in the dial dialog, or a NullPointerException
        // follows.
        tvName.setText(bean.getSeller().getNick());
        tvPhone.setText(bean.getSeller().getMobile());
        // The 1000l literal makes the product a long, so a seconds value does not overflow int.
        // For example 1,500,000,000 s becomes 1,500,000,000,000 ms before it is formatted as
        // yyyy-MM-dd.
        tvDizhi.setText(DateTimeUtil.formatDateTime(bean.getPay_time() * 1000l, "yyyy-MM-dd"));


        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;// 获取屏幕宽度
        ViewGroup.LayoutParams layoutParams = imageXiaofeima.getLayoutParams();
        // The QR view is a square one third of the screen width, and integer division drops the
        // remainder: 1080 px gives 360, and 1000 px gives 333.
        layoutParams.width = width / 3;
        layoutParams.height = width / 3;
        imageXiaofeima.setLayoutParams(layoutParams);


        // getLayoutParams returns the object just set, so width and height are the third-of-screen
        // values. The bitmap is made 10 px larger in each side, for example 370×370 for a 360 px
        // view.
        ViewGroup.LayoutParams layoutParams2 = imageXiaofeima.getLayoutParams();
        Bitmap bitmap = ShengChengErWeiMa.createQRCodeBitmap(bean.getImg_code(), layoutParams2.width + 10, layoutParams2.height + 10, "utf-8", "L", "1", Color.BLACK, Color.WHITE);

        imageXiaofeima.setImageBitmap(bitmap);

        tvXiaofeima.setText(bean.getCode());


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Both the back row and the phone row reach this handler through the generated binding's
     * debouncing listeners.
     */
    @OnClick({R.id.rl_fanhui, R.id.ll_bodadianhua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.ll_bodadianhua:
                // The dialog shows the seller's mobile as its message. Only the positive button
                // leads to a call, and the negative button just closes the dialog.
                new AlertDialog(this).builder().setTitle("是否拨打电话?").setMsg(bean.getSeller().getMobile()).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ACTION_CALL intent is only sent from permissionGranted. If the user
                        // refuses CALL_PHONE, a long toast is shown instead.
                        PermissionsUtil.requestPermission(XiaoFeiZheYanQuanActivity.this, new PermissionListener() {
                            @Override
                            public void permissionGranted(String[] permission) {
                                //用intent启动拨打电话
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                // Builds a "tel:" URI from the mobile number exactly as stored,
                                // with no reformatting.
                                intent.setData(Uri.parse("tel:" + bean.getSeller().getMobile()));
                                startActivity(intent);
                            }

                            @Override
                            public void permissionDenied(String[] permission) {
                                Toast.makeText(XiaoFeiZheYanQuanActivity.this, "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                            }
                        }, new String[]{Manifest.permission.CALL_PHONE}, false, null);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
        }
    }

    /**
     * The presenter callbacks are left empty, so results they deliver have no effect on this
     * screen.
     */
    @Override
    public void doNext(long number) {

    }

    @Override
    public void orderInfoSuccess(String msg) {

    }
    @Override
    public void orderInfoFail(String code) {

    }
}
