/*
 * Lets the user edit an item they have already listed and resubmit it. intView starts a one-shot
 * location request, then asks the presenter for the item's details; goodsinfoSuccesss copies them
 * into the form, the option flags and the two image grids. Cover and description images come from
 * the gallery or camera, go through headPortraitDialog, onActivityResult, Luban compression and
 * presenter.uploadimg, and arrive back in uploadimgSuccess as URLs. The category comes either from
 * the loaded details or from a sticky EventBus event posted by the category screen. Pressing the
 * publish button validates the form and sends every field to presenter.updategoods, whose success
 * closes the screen.
 */
package com.evrotra.personalcenter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.BianJiWoFaBuDeShangPingCallBack;
import com.evrotra.home.activity.XuanZheShangPIngFenLeiActivity;
import com.evrotra.home.adapter.FengMiamGunDongAdapter;
import com.evrotra.home.adapter.ShangPingJieShaoTuAdapter;
import com.evrotra.home.bean.ShangPingXiangQingBean;
import com.evrotra.home.bean.ZiFenLeiBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.ChuShouZhongBean;
import com.evrotra.prsenter.BianJiWoFaBuDeShangPingPrsenter;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;
import com.evrotra.view.MaxLengthEditText;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Passed to BaseActivity as its own callback type, so the presenter created in initPresenter
 * reports load, upload and update results back through the methods below.
 */
public class BianJiWoFaBuDeShangPingActivity extends BaseActivity<BianJiWoFaBuDeShangPingCallBack, BianJiWoFaBuDeShangPingPrsenter> implements BianJiWoFaBuDeShangPingCallBack {


    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.image_fengmian_jia)
    ImageView imageFengmianJia;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.image_jieshao_fengmian_jia)
    ImageView imageJieshaoFengmianJia;
    @BindView(R.id.jieshaotu_recyclerview)
    RecyclerView jieshaotuRecyclerview;
    @BindView(R.id.ll_quanxian)
    LinearLayout llQuanxian;
    @BindView(R.id.image_quanxin)
    ImageView imageQuanxin;
    @BindView(R.id.et_shop_name)
    MaxLengthEditText etShopName;
    @BindView(R.id.et_shop_miaoshu)
    MaxLengthEditText etShopMiaoshu;
    @BindView(R.id.image_baoyou)
    ImageView imageBaoyou;
    @BindView(R.id.image_bubaoyou)
    ImageView imageBubaoyou;
    @BindView(R.id.image_ziti)
    ImageView imageZiti;
    @BindView(R.id.et_shoujia)
    EditText etShoujia;
    @BindView(R.id.et_danjia)
    EditText etDanjia;
    EditText etShichangshoujia;
    @BindView(R.id.tv_shouyemiaosha_vip)
    TextView tvShouyemiaoshaVip;
    @BindView(R.id.image_shouyemiaosha)
    ImageView imageShouyemiaosha;
    @BindView(R.id.image_shouyetuijian)
    ImageView imageShouyetuijian;
    @BindView(R.id.image_shidoujiatushousuo)
    ImageView imageShidoujiatushousuo;
    @BindView(R.id.tv_shidoukaitongfuwu)
    TextView tvShidoukaitongfuwu;
    @BindView(R.id.ll_wuliujine)
    LinearLayout llWuliujine;
    @BindView(R.id.tv_wuliujine)
    TextView tvWuliujine;
    @BindView(R.id.et_wuliujine)
    EditText etWuliujine;
    @BindView(R.id.et_zuidirangli)
    EditText etZuidirangli;
    @BindView(R.id.et_kucun)
    EditText etKucun;
    @BindView(R.id.ll_xuanzefahuodi)
    LinearLayout llXuanzefahuodi;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.ll_xuanzefenlei)
    LinearLayout llXuanzefenlei;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.ll_baoyou)
    LinearLayout llBaoyou;
    @BindView(R.id.ll_bubaoyou)
    LinearLayout llBubaoyou;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.image_shifoutongyifuwu)
    ImageView imageShifoutongyifuwu;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_name)
    TextView tvName;
    TextView tvShuoming;

    private Dialog headPortraitDialog;//选择图片对话框
    /**
     * Target file for the camera app to write into. gotoCamera sets it and onActivityResult reads
     * it. It is saved and restored with the instance state because the activity may be recreated
     * while the camera is open.
     */
    private File tempFile;
    /**
     * The four request codes come in pairs: 100 and 101 feed the cover grid (type 1), and 102 and
     * 103 feed the description grid (type 2).
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CAPTURES = 102;
    private static final int REQUEST_PICKS = 103;
    /**
     * Uploaded cover image URLs, kept in the same order as the cover adapter's data but without
     * the trailing "add" placeholder. Because the placeholder is last, a grid position also
     * indexes this list. uploadimgSuccess caps it at four.
     */
    private ArrayList<String> fengmian;
    /**
     * Uploaded description image URLs, parallel to the description adapter's data minus its
     * trailing "add" placeholder. Adding here has no cap.
     */
    private ArrayList<String> shangpingjieshao;
    private FengMiamGunDongAdapter fengMiamGunDongAdapter;
    private ShangPingJieShaoTuAdapter shaoTuAdapter;

    /**
     * The item passed in by the launching screen. Its id is used both to fetch the details and as
     * the "id" of the update request.
     */
    private ChuShouZhongBean chuShouZhongBean;
    private ZiFenLeiBean ziFenLeiBean; //做了全局变量是需要 在有个界面去修改分类 不修改就提交 所以使用全局变量保存值

    @Override
    public BianJiWoFaBuDeShangPingPrsenter initPresenter() {
        return new BianJiWoFaBuDeShangPingPrsenter();
    }

    /*
     *   高德定位
     * */
    public AMapLocationClient mLocationClient = null;
    /**
     * Stores the coordinates only when the error code is 0; otherwise it just logs the error.
     * Until a fix arrives, Latitude and Longitude keep their default 0.0, and that value is what a
     * submission sends.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    L.i("维度结果====" + location.getLatitude());
                    L.i("经度结果====" + location.getLongitude());
                    Latitude = location.getLatitude();
                    Longitude = location.getLongitude();
                } else {
                    L.i("AmapError==========location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }

        }
    };
    public AMapLocationClientOption mLocationOption = null;
    private double Latitude;
    private double Longitude;

    private int is_new = 0;  //新旧程度，0未设置,1全新
    /**
     * Starts at 3, but goodsinfoSuccesss overwrites this and the three flags above with the
     * server's values once the details load.
     */
    private int delivery_type = 3; //发货方式，1自提，2包邮，3不包邮
    private int is_query = 0;//是否价格保密，0，显示,1保密
    private int is_spike = 0;//是否参加秒杀1,是0否
    private int istongixie = 0;//是否同意协议
    private ShangPingXiangQingBean shangPingXiangQingBean;//商品详情


    /**
     * Runs once during setup. It prepares location, registers for events, builds both image grids
     * each holding a lone "add" placeholder, and finally requests the item details.
     */
    @Override
    protected void intView() {
        //初始化高德地图定位
        mLocationClient = new AMapLocationClient(AppContent.context);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // With once-latest enabled, the client stops after returning the newest fix, so the
        // listener normally receives a single location for the submission.
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setInterval(1000);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setLocationCacheEnable(false);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping before starting restarts the request with the options set just above.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // The launching intent must carry a ChuShouZhongBean under the extra key "bean". Without
        // extras, getExtras returns null and this line throws.
        chuShouZhongBean = (ChuShouZhongBean) getIntent().getExtras().get("bean");
        // Registration makes onEvent receive the sticky category event; a category posted before
        // this screen opened is delivered at once. onDestroy undoes this.
        EventBus.getDefault().register(this);
        fengmian = new ArrayList<>();
        shangpingjieshao = new ArrayList<>();
        WrapContentLinearLayoutManagerS linearLayoutManager = new WrapContentLinearLayoutManagerS(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        fengMiamGunDongAdapter = new FengMiamGunDongAdapter(this);
        // The "add" string is a placeholder item that the adapter shows as the add-image tile. It
        // must stay last, because the click handler only opens the picker for the last position.
        fengMiamGunDongAdapter.addData("add");
        recyclerview.setAdapter(fengMiamGunDongAdapter);
        fengMiamGunDongAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.image_shanchu://删除
                        // Removes the image from both the URL list and the grid at the same
                        // position. The grid is then adjusted so the placeholder returns once
                        // there is room. For example, four images with no placeholder become three
                        // images, the last entry is a URL rather than "add", and "add" is appended
                        // to give three images plus the tile.
                        fengmian.remove(position);
                        fengMiamGunDongAdapter.remove(position);
                        if (fengMiamGunDongAdapter.getData().size() >= 5) {
                            fengMiamGunDongAdapter.remove(fengMiamGunDongAdapter.getData().size() - 1);
                        } else {
                            if (fengMiamGunDongAdapter.getData().size() == 3) {
                                if (!TextUtils.equals(fengMiamGunDongAdapter.getData().get(fengMiamGunDongAdapter.getData().size() - 1).toString(), "add")) {
                                    fengMiamGunDongAdapter.addData(fengMiamGunDongAdapter.getData().size(), "add");
                                }
                            }
                        }
                        break;
                    case R.id.image:
                        // Only the last tile opens the picker, and only when it is still the "add"
                        // placeholder, so tapping an image does nothing. Type 1 routes the result
                        // to the cover grid.
                        if (position == (fengMiamGunDongAdapter.getItemCount() - 1)) {
                            if (TextUtils.equals(fengMiamGunDongAdapter.getData().get(position).toString(), "add")) {
                                headPortraitDialog(1);
                            }
                        }
                        break;
                }
            }
        });

        WrapContentLinearLayoutManagerS linearLayoutManagers = new WrapContentLinearLayoutManagerS(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        jieshaotuRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        shaoTuAdapter = new ShangPingJieShaoTuAdapter(this);
        shaoTuAdapter.addData("add");
        shaoTuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                    case R.id.image_shanchu: //删除
                        // The description grid is never capped, so its placeholder is never
                        // removed and needs no re-adding after a delete.
                        shangpingjieshao.remove(position);
                        adapter.remove(position);
                        break;
                    case R.id.image:
                        if (position == (shaoTuAdapter.getItemCount() - 1)) {
                            if (TextUtils.equals(shaoTuAdapter.getData().get(position).toString(), "add")) {
                                headPortraitDialog(2);
                            }
                        }
                        break;
                }
            }
        });
        jieshaotuRecyclerview.setAdapter(shaoTuAdapter);

        if (delivery_type == 2) { //当为包邮时 指定 默认包邮
            Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
            llWuliujine.setVisibility(View.GONE);
            tvWuliujine.setVisibility(View.GONE);
        }

        //获取商品详情
        Map<String,String> map=new TreeMap<>();
        // TreeMap keeps the parameters sorted by key before MapProcessingUtils processes the map.
        // The reply arrives in goodsinfoSuccesss or goodsinfoFail.
        map.put("id",""+chuShouZhongBean.getId());
        presenter.goodsinfo(MapProcessingUtils.getInstance().getMap(map));
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_bianjiwodeshangping;
    }

    /**
     * Dispatches every form click by view id. Toggles flip a 0/1 field and swap its icon. The
     * publish button runs the whole validation and update path.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.image_fengmian_jia: //封面滚动图加号
                headPortraitDialog(1);//封面
                break;

            case R.id.image_jieshao_fengmian_jia: //点击商品介绍图上面的加号
                headPortraitDialog(2);//商品介绍
                break;

            case R.id.ll_quanxian: //点击全新图标
                // The Glide load shows the selected or unselected circle matching the new is_new
                // value. The same two drawables mark the delivery options and the agreement box.
                if (is_new == 0) {
                    is_new = 1;
                    Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageQuanxin);
                } else {
                    is_new = 0;
                    Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageQuanxin);
                }
                break;
            // Each of the three delivery options marks its own icon selected, clears the other two
            // and sets delivery_type (2 for this one, 3 for the next, 1 for the last). Each also
            // hides the logistics fee row and its label.
            case R.id.ll_baoyou://点击包邮
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBubaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageZiti);
                delivery_type = 2;
                llWuliujine.setVisibility(View.GONE);
                tvWuliujine.setVisibility(View.GONE);
                break;
            case R.id.ll_bubaoyou:
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBubaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageZiti);
                delivery_type = 3;
                llWuliujine.setVisibility(View.GONE);
                tvWuliujine.setVisibility(View.GONE);
                break;
            case R.id.ll_ziti:
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBubaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageZiti);
                delivery_type = 1;
                llWuliujine.setVisibility(View.GONE);
                tvWuliujine.setVisibility(View.GONE);
                break;

            case R.id.image_shouyemiaosha: //秒杀 0 否 1 是
                if (is_spike == 0) {
                    is_spike = 1;
                    imageShouyemiaosha.setImageResource(R.mipmap.kaiguankai);
                } else {
                    is_spike = 0;
                    imageShouyemiaosha.setImageResource(R.mipmap.kaiguanguan);
                }
                break;
            case R.id.image_shidoujiatushousuo: //是否价格保密0 显示 1保密
                if (is_query == 0) {
                    is_query = 1;
                    imageShidoujiatushousuo.setImageResource(R.mipmap.kaiguankai);
                } else {
                    is_query = 0;
                    imageShidoujiatushousuo.setImageResource(R.mipmap.kaiguanguan);
                }
                break;
            case R.id.ll_xuanzefenlei:
                // Opens the category picker with type 2. The chosen category comes back through
                // the sticky event handled in onEvent, not through an activity result.
                Intent intent = new Intent(this, XuanZheShangPIngFenLeiActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;

            case R.id.ll_xieyi:  //点击协议
                if (istongixie == 0) {
                    istongixie = 1;
                    imageShifoutongyifuwu.setImageResource(R.mipmap.kaitongqianbaoxuanzhong);
                } else {
                    istongixie = 0;
                    imageShifoutongyifuwu.setImageResource(R.mipmap.kaitongqianbaoweixuanzhong);
                }
                break;
            // Checks run in this order, and the first failure shows a toast and returns without
            // any request. The order is: cover images, name, description, description images,
            // original price, current price, stock, fee when needed, ship address, category, then
            // agreement.
            case R.id.tv_fabu:
                if (fengmian.size() == 0) {
                    showToast("请添加封面滚动图");
                    return;
                }

                String shangpingmingcheng = etShopName.getText().toString().trim();
                if (TextUtils.isEmpty(shangpingmingcheng)) {
                    showToast("请填写优惠券名称");
                    return;
                }
                String shangpingmiaoshu = etShopMiaoshu.getText().toString().trim();
                if (TextUtils.isEmpty(shangpingmiaoshu)) {
                    showToast("请填写优惠券描述");
                    return;
                }

                if (shangpingjieshao.size() == 0) {
                    showToast("请添加优惠券详情图");
                    return;
                }

                String shouji = etShoujia.getText().toString().trim();
                if (TextUtils.isEmpty(shouji)) {
                    showToast("请填写原价");
                    return;
                }
                String danjiaa = etDanjia.getText().toString().trim();//单价
                if (TextUtils.isEmpty(danjiaa)) {
                    showToast("请填写现价");
                    return;
                }

                // The current price must parse as a BigDecimal and must not equal zero. For
                // example, "abc" fails the parse and "0.00" fails the zero check; both show the
                // same toast.
                BigDecimal bigDecimalsaas;
                try {
                    bigDecimalsaas = new BigDecimal(danjiaa);
                } catch (NumberFormatException e) {
                    showToast("请填写正确的现价");
                    return;
                }
                if (bigDecimalsaas.doubleValue() == 0) {
                    showToast("请填写正确的现价");
                    return;
                }

                String kucun = etKucun.getText().toString().trim();//库存
                if (TextUtils.isEmpty(kucun)) {
                    showToast("请输入库存数量");
                    return;
                }
                // Stock goes through the same parse-then-nonzero check, so "0" and "x" are
                // refused, while a decimal such as "1.5" passes and is sent as typed.
                BigDecimal bigDecimal;
                try {
                    bigDecimal = new BigDecimal(kucun);
                } catch (NumberFormatException e) {
                    showToast("请输入库存数量");
                    return;
                }
                if (bigDecimal.doubleValue() == 0) {
                    showToast("请输入库存数量");
                    return;
                }
                // The fee defaults to "0" and is read from the form, and required, only when
                // delivery_type is 3.
                String wuliujine = "0";
                if (delivery_type == 3) {
                    wuliujine = etWuliujine.getText().toString().trim();//物流金额
                    if (TextUtils.isEmpty(wuliujine)) {
                        showToast("请填写物流金额");
                        return;
                    }
                }


                String dizhi = tvDizhi.getText().toString().trim();
                if (TextUtils.isEmpty(dizhi)) {
                    showToast("请选择发货地址");
                    return;
                }

                // Normally non-null after the details load, because goodsinfoSuccesss fills it
                // from the item's own category. A later category choice replaces it through
                // onEvent.
                if (ziFenLeiBean == null) {
                    showToast("请选择优惠券分类");
                    return;
                }
                if (istongixie == 0) {
                    showToast("请先同意协议");
                    return;
                }

                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid() + "");
                map.put("token", AppContent.userBean.getToken() + "");
                map.put("type_id", ziFenLeiBean.getId() + ""); //class  栏目 id
                map.put("name", shangpingmingcheng); // goods_name  商品名称
                map.put("content", shangpingmiaoshu);//description  描述
                // Joins the URLs with a comma after each one, so two images "a" and "b" become
                // "a,b,". trim removes only whitespace, so the trailing comma is kept.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < fengmian.size(); i++) {
                    stringBuffer.append(fengmian.get(i)).append(",");
                }
                map.put("first_img", stringBuffer.toString().trim()); //封面 图
                map.put("is_new", is_new + ""); //新旧程度
                map.put("original_price", shouji); //原价
                map.put("goods_price", danjiaa);//现价
                //发货方式，1自提，2包邮，3不包邮
                map.put("delivery_type", delivery_type + "");

                map.put("is_query", is_query + ""); //是否价格保密，0，显示,1保密

                map.put("logistics_price", wuliujine);//物流费用
                map.put("stock", kucun); //库存
                map.put("ship_address", dizhi); //发货地址
                StringBuffer stringBuffer2 = new StringBuffer();
                for (int i = 0; i < shangpingjieshao.size(); i++) {
                    stringBuffer2.append(shangpingjieshao.get(i)).append(",");
                }
                map.put("detail_img", stringBuffer2.toString().trim());//商品介绍
                map.put("is_spike", is_spike + ""); //是否参加秒杀1,是0否
                map.put("id", chuShouZhongBean.getId() + ""); //商品id
                // If no location fix arrived, these are sent as "0.0".
                map.put("latitude", Latitude + "");
                map.put("longitude", Longitude + "");
                // The outcome arrives in updategoodsSuccess, which closes the screen, or
                // updategoodsFail, which only shows the message.
                presenter.updategoods(MapProcessingUtils.getInstance().getMap(map));
                break;
        }
    }

    //type == 1 是 封面
    //type == 2 是 介绍图
    private void headPortraitDialog(final int type) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1f;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.y = -200;
        layoutParams.x = 0;
        window.setAttributes(layoutParams);
        TextView tvEsc = (TextView) view.findViewById(R.id.tv_esc);
        RelativeLayout rlPhotograph = (RelativeLayout) view.findViewById(R.id.rl_photograph);
        RelativeLayout rlphoto = (RelativeLayout) view.findViewById(R.id.rl_camera);


        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });

        //相册
        rlPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission request completes asynchronously, and the dialog is dismissed
                // right after the request is issued, whatever the user answers. A grant launches
                // the gallery; a denial only shows a toast.
                PermissionsUtil.requestPermission(BianJiWoFaBuDeShangPingActivity.this, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                // The type picks the request code, which is how onActivityResult
                                // later knows which grid the image belongs to.
                                if (type == 1) {
                                    gotoPhoto(REQUEST_PICK);
                                } else {
                                    gotoPhoto(REQUEST_PICKS);
                                }
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                Toast.makeText(BianJiWoFaBuDeShangPingActivity.this, "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                            }
                        },
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
                headPortraitDialog.dismiss();
            }
        });
        //拍照
        rlphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The camera path asks for camera and external-storage write permission, because
                // the photo is written to a file under external storage.
                PermissionsUtil.requestPermission(BianJiWoFaBuDeShangPingActivity.this, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                if (type == 1) {
                                    gotoCamera(REQUEST_CAPTURE);
                                } else {
                                    gotoCamera(REQUEST_CAPTURES);
                                }
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                Toast.makeText(BianJiWoFaBuDeShangPingActivity.this, "拒绝权限将无法打开相机", Toast.LENGTH_LONG).show();
                            }
                        },
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);

                headPortraitDialog.dismiss();
            }
        });


        headPortraitDialog.show();
    }


    //相册
    private void gotoPhoto(int RequestPicks) {
        // ACTION_PICK on the external images collection returns the chosen image's Uri in the
        // result data. The chooser lets the user pick which app handles the request.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), RequestPicks);
    }

    //相机
    private void gotoCamera(int RequestCaptures) {
        // A new file named by the current time in milliseconds is created for each capture. Only
        // the most recent one is remembered in tempFile, so a result always refers to the latest
        // launch.
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".png");//改为保存到项目指定目录
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(BianJiWoFaBuDeShangPingActivity.this, "com.evrotra.provider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, RequestCaptures);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Maps each request code back to grid type 1 or 2. Camera results use the saved tempFile
        // path, while gallery results convert the returned Uri to a file path. Results that are
        // not RESULT_OK are ignored.
        switch (requestCode) {
            case REQUEST_CAPTURE: //取得照片路径
                if (resultCode == RESULT_OK) {
                    yansuotupian(tempFile.getPath(), 1);
                }
                break;

            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    yansuotupian(FileUtil.getRealFilePathFromUri(getApplicationContext(), uri), 1);
                }
                break;

            case REQUEST_CAPTURES:
                if (resultCode == RESULT_OK) {
                    yansuotupian(tempFile.getPath(), 2);
                }
                break;
            case REQUEST_PICKS:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    yansuotupian(FileUtil.getRealFilePathFromUri(getApplicationContext(), uri), 2);
                }
                break;
        }
    }

    /**
     * Compresses the image with Luban, skipping files under 100 KB, into a folder under external
     * storage. It then uploads the result tagged with the grid type. A compression error is only
     * logged, so that image never reaches either grid.
     */
    public void yansuotupian(String path, int type) {

        Luban.with(this).load(path).ignoreBy(100).setTargetDir(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/鱼八九/"))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        presenter.uploadimg(file, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i("压缩失败=====" + e.toString());
                    }
                }).launch();


    }

    @Override
    public void uploadimgSuccess(String url, int type) {
        // Cover images are capped at four, and an upload arriving when four are present is
        // dropped. Each URL is inserted just before the placeholder, and once the grid holds five
        // items the placeholder is removed. For example, three images plus "add" is four items;
        // inserting makes five, so "add" is removed, leaving four images.
        if (type == 1) {  //封面
            if (fengmian.size() >= 4) {
                return;
            }
            fengmian.add(url);
            fengMiamGunDongAdapter.addData(fengMiamGunDongAdapter.getItemCount() - 1, url);
            if (fengMiamGunDongAdapter.getData().size() >= 5) {
                fengMiamGunDongAdapter.remove(fengMiamGunDongAdapter.getData().size() - 1);
            }
        } else {
            shangpingjieshao.add(url);
            // Description images are inserted before the placeholder with no limit, so the "add"
            // tile always stays last.
            shaoTuAdapter.addData(shaoTuAdapter.getItemCount() - 1, url);
        }

    }

    @Override
    public void uploadimgFail(String msg) {
        showToast(msg);
    }


    @Override
    public void updategoodsSuccess(String msg) {
        // finish runs only after the server confirms, so a failed update leaves the form open for
        // another attempt.
        showToast(msg);
        finish();
    }

    @Override
    public void updategoodsFail(String msg) {
        showToast(msg);
    }

    /**
     * Sticky and delivered on the main thread, so a category chosen on the picker screen updates
     * the stored bean and its label here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ZiFenLeiBean ziFenLeiBean) {
        this.ziFenLeiBean = ziFenLeiBean;
        tvFenlei.setText(ziFenLeiBean.getName());
    }

    @Override
    public void doNext(long time) {

    }

    /**
     * Fills the form from the loaded details and copies the four option values into the fields
     * that submission reads. Image URLs are appended to both lists and inserted into each grid
     * before its placeholder.
     */
    @Override
    public void goodsinfoSuccesss(ShangPingXiangQingBean shangPingXiangQingBean) {

        this.shangPingXiangQingBean=shangPingXiangQingBean;
         is_new=shangPingXiangQingBean.getIs_new();
         delivery_type=shangPingXiangQingBean.getDelivery_type();
         is_query= shangPingXiangQingBean.getIs_query();
         is_spike=shangPingXiangQingBean.getIs_spike();
        for (int i = 0; i < shangPingXiangQingBean.getImg().size(); i++) {
            fengmian.add(shangPingXiangQingBean.getImg().get(i).getGoods_img());
        }
        // The whole list is inserted ahead of the placeholder at once. For example, two cover
        // images turn ["add"] into [a, b, "add"], three items, so the placeholder stays. Four
        // images make five items, and the placeholder is then removed.
        fengMiamGunDongAdapter.addData(fengMiamGunDongAdapter.getData().size()-1,fengmian);
        if (fengMiamGunDongAdapter.getData().size() >= 5) {
            fengMiamGunDongAdapter.remove(fengMiamGunDongAdapter.getData().size() - 1);
        }

        for (int i = 0; i < shangPingXiangQingBean.getDimg().size(); i++) {
            shangpingjieshao.add(shangPingXiangQingBean.getDimg().get(i).getGoods_img());
        }
        shaoTuAdapter.addData(shaoTuAdapter.getData().size()-1,shangpingjieshao);
        //将数据设置到界面上
        etShopName.setText(shangPingXiangQingBean.getName());
        etShopMiaoshu.setText(shangPingXiangQingBean.getContent());
        tvDizhi.setText(shangPingXiangQingBean.getShip_address());
        etDanjia.setText(shangPingXiangQingBean.getGoods_price());

        etShoujia.setText(shangPingXiangQingBean.getOriginal_price());

        // The fee is filled in even though the row is hidden below, so submitting with
        // delivery_type 3 sends the loaded value unless the user changes it.
        etWuliujine.setText(shangPingXiangQingBean.getLogistics_price());

        etKucun.setText(shangPingXiangQingBean.getStock()+"");

        // If a category event arrived before the details, its bean is reused, and its id and name
        // are overwritten in place with the item's own category.
        if (ziFenLeiBean==null){
            ziFenLeiBean=new ZiFenLeiBean();
        }
        ziFenLeiBean.setId(shangPingXiangQingBean.getType_id());
        ziFenLeiBean.setName(shangPingXiangQingBean.getCategory_name());
        tvFenlei.setText(shangPingXiangQingBean.getCategory_name());

        if (is_new==1){
            Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageQuanxin);
        }else {
            Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageQuanxin);
        }


        if (is_query==1) { //是否价格保密0 显示 1保密
            imageShidoujiatushousuo.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageShidoujiatushousuo.setImageResource(R.mipmap.kaiguanguan);
        }

        if (is_spike == 1) { //秒杀 0 否 1 是
            imageShouyemiaosha.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageShouyemiaosha.setImageResource(R.mipmap.kaiguanguan);
        }

        // Shows the loaded delivery option by marking its icon. Values other than 1, 2 or 3 leave
        // all three icons as they were.
        if (delivery_type==1){//1自提 2 包邮 3 不包邮
            setpeisongfangshi(imageZiti);
        }else if(delivery_type==3){
            setpeisongfangshi(imageBubaoyou);

        }else  if(delivery_type==2){
            setpeisongfangshi(imageBaoyou);

        }

        // For free shipping (2) both the fee row and its label are hidden. For the other values
        // only the row is hidden.
        if (delivery_type == 2) {
            Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
            llWuliujine.setVisibility(View.GONE);
            tvWuliujine.setVisibility(View.GONE);
        }else {
            llWuliujine.setVisibility(View.GONE);
        }


    }

    /**
     * Clears all three delivery icons, then marks the one passed in. Glide cancels an earlier
     * request on the same ImageView, so the final selected load wins even though it targets one of
     * the three just cleared.
     */
    private void setpeisongfangshi(ImageView baoyou) {
        Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
        Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBubaoyou);
        Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageZiti);
        Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(baoyou);
    }

    @Override
    public void goodsinfoFail(String msg) {
        showToast(msg);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
