/*
 * Screen that collects a listing (cover and detail images, name, description, prices, stock,
 * delivery mode, ship-from region, category and switches), validates it and sends it to the
 * presenter as a sorted string map. Images go through a bottom dialog (gallery or camera, after a
 * runtime permission), then Luban compression, then presenter.uploadimg. They come back as URLs in
 * uploadimgSuccess, where the type value 1 or 2 routes them to the cover grid or the detail grid.
 * Each grid keeps a parallel URL list whose indices match the adapter, because the "add"
 * placeholder tile always sits after the images. Category and address arrive through sticky
 * EventBus subscribers registered in intView and unregistered in onDestroy, and an AMap client
 * started in intView fills the coordinates sent with the listing.
 */
package com.evrotra.home.activity;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.evrotra.callback.ChuRangXianWUCallBack;
import com.evrotra.home.adapter.FengMiamGunDongAdapter;
import com.evrotra.home.adapter.ShangPingJieShaoTuAdapter;
import com.evrotra.home.bean.ZhuFenLeiBean;
import com.evrotra.message.bean.AreasEntity;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.ShouHuoDiZhiBean;
import com.evrotra.personalcenter.dialog.AreasPickerDialog;
import com.evrotra.prsenter.ChuRangXianWUPrsenter;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the presenter's callback interface, so upload and submit results arrive as calls on
 * this activity.
 */
public class ChuRangXianWUActivity extends BaseActivity<ChuRangXianWUCallBack, ChuRangXianWUPrsenter> implements ChuRangXianWUCallBack {


    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_quanxian)
    LinearLayout llQuanxian;
    @BindView(R.id.image_quanxin)
    ImageView imageQuanxin;
    @BindView(R.id.ll_xuanzefenlei)
    LinearLayout llXuanzefenlei;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.et_shop_name)
    MaxLengthEditText etShopName;
    @BindView(R.id.et_shop_miaoshu)
    MaxLengthEditText etShopMiaoshu;
    EditText etZuidirangli;
    EditText etShichangshoujia;
    @BindView(R.id.image_fengmian_jia)
    ImageView imageFengmianJia;
    @BindView(R.id.image_jieshao_fengmian_jia)
    ImageView imageJieshaoFengmianJia;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.jieshaotu_recyclerview)
    RecyclerView jieshaotuRecyclerview;
    @BindView(R.id.et_shoujia)
    EditText etShoujia;
    @BindView(R.id.et_danjia)
    EditText etDanjia;
    @BindView(R.id.et_kucun)
    EditText etKucun;
    @BindView(R.id.image_baoyou)
    ImageView imageBaoyou;
    @BindView(R.id.ll_baoyou)
    LinearLayout llBaoyou;
    @BindView(R.id.image_bubaoyou)
    ImageView imageBubaoyou;
    @BindView(R.id.ll_bubaoyou)
    LinearLayout llBubaoyou;
    @BindView(R.id.image_ziti)
    ImageView imageZiti;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.ll_xuanzefahuodi)
    LinearLayout llXuanzefahuodi;
    @BindView(R.id.et_wuliujine)
    EditText etWuliujine;
    @BindView(R.id.tv_wuliujine)
    TextView tvWuliujine;
    @BindView(R.id.ll_wuliujine)
    LinearLayout llWuliujine;
    @BindView(R.id.image_shouyemiaosha)
    ImageView imageShouyemiaosha;
    @BindView(R.id.tv_shouyemiaosha_vip)
    TextView tvShouyemiaoshaVip;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.image_shouyetuijian)
    ImageView imageShouyetuijian;
    @BindView(R.id.image_shidoujiatushousuo)
    ImageView imageShidoujiatushousuo;
    @BindView(R.id.tv_shidoukaitongfuwu)
    TextView tvShidoukaitongfuwu;
    @BindView(R.id.image_shifoutongyifuwu)
    ImageView imageShifoutongyifuwu;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;

    /**
     * Camera output file, created in gotoCamera and read back in onActivityResult for both camera
     * request codes; each new capture overwrites it, so only the latest one can be resolved.
     */
    private File tempFile;
    /**
     * The four request codes encode both source and target grid: 100 and 101 are camera and
     * gallery for covers (type 1), 102 and 103 are camera and gallery for detail images (type 2).
     * onActivityResult maps them back to that type.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CAPTURES = 102;
    private static final int REQUEST_PICKS = 103;

    /**
     * Created once and reused; headPortraitDialog(int) replaces its content view on every call.
     */
    private Dialog headPortraitDialog;
    private FengMiamGunDongAdapter fengMiamGunDongAdapter;
    /**
     * URLs of uploaded cover images in display order, capped at 4 by uploadimgSuccess and joined
     * into first_img on submit.
     */
    private ArrayList<String> fengmian;
    /**
     * URLs of uploaded detail images, with no cap, joined into detail_img on submit.
     */
    private ArrayList<String> shangpingjieshao;
    private ShangPingJieShaoTuAdapter shaoTuAdapter;
    /**
     * Chosen category, set only by the sticky onEvent(ZhuFenLeiBean); while it is null, submission
     * is blocked.
     */
    private ZhuFenLeiBean ziFenLeiBean;
    private int is_new=0;//1为全新
    /**
     * 2 is the default option, with the logistics amount hidden; 3 shows and requires the amount.
     * Only 3 sends the typed amount, the others send "0".
     */
    private int delivery_type=2;//1自提
    private int is_query=1;//1为显示
    private int is_spike=1;//1为开启
    private int istongixie=0;//0未同意，1为同意
    //地图
    public AMapLocationClient mLocationClient = null;
    /**
     * Filled by mLocationListener on a successful fix; if no fix arrives before submission, the
     * double default 0.0 is sent for both coordinates.
     */
    private double Latitude;
    private double Longitude;
    /**
     * Called by the AMap client with each result; it only records coordinates and writes log
     * lines.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A nonzero error code means no usable fix, so the previous coordinates are kept and
            // only the error is logged.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    L.i("维度结果====" + location.getLatitude());
                    L.i("经度结果====" + location.getLongitude());
                    Latitude = location.getLatitude();//维度
                    Longitude = location.getLongitude();//经度
                } else {
                    L.i("AmapError==========location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public ChuRangXianWUPrsenter initPresenter() {
        return new ChuRangXianWUPrsenter();
    }

    @Override
    protected void intView() {
        // The client is built on the context held in AppContent, and the listener is attached
        // before startLocation so results have somewhere to go.
        mLocationClient = new AMapLocationClient(AppContent.context);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // Requests the latest fix with an address and turns the location cache off, so an old
        // cached position is not reported.
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setInterval(1000);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setLocationCacheEnable(false);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping before starting restarts the request with the options just set, whether or
            // not the client was already running.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }


        // Registered before the user can open the category or address screens; both subscribers
        // are sticky, so an event posted earlier is delivered at registration.
        EventBus.getDefault().register(this);

        fengmian = new ArrayList<>();
        shangpingjieshao = new ArrayList<>();

        WrapContentLinearLayoutManagerS wrapContentLinearLayoutManagerS = new WrapContentLinearLayoutManagerS(this);
        wrapContentLinearLayoutManagerS.setOrientation(WrapContentLinearLayoutManagerS.HORIZONTAL);
        // Four-column grid that starts with only the "add" tile, which stays last while fewer than
        // four covers exist.
        recyclerview.setLayoutManager(new GridLayoutManager(this,4));
        fengMiamGunDongAdapter = new FengMiamGunDongAdapter(this);
        fengMiamGunDongAdapter.addData("add");
        recyclerview.setAdapter(fengMiamGunDongAdapter);
        fengMiamGunDongAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image_shanchu:
                        // The URL list and the adapter are removed at the same position; this
                        // lines up because image tiles come first and "add" is last.
                        fengmian.remove(position);
                        fengMiamGunDongAdapter.remove(position);
                        // Rebalances the placeholder after a delete. With 4 covers the add tile is
                        // gone, so a delete leaves 3 images and no add tile; size 3 with a
                        // non-"add" last item appends it, giving 3 images plus add. With 3 covers
                        // plus add, a delete leaves 3 items ending in "add", so nothing changes.
                        if (fengMiamGunDongAdapter.getData().size()>=5){
                            fengMiamGunDongAdapter.remove(fengMiamGunDongAdapter.getData().size()-1);
                        } else if (fengMiamGunDongAdapter.getData().size()==3){
                            if (!TextUtils.equals(fengMiamGunDongAdapter.getData().get(fengMiamGunDongAdapter.getData().size()-1).toString(),"add")){
                                fengMiamGunDongAdapter.addData(fengMiamGunDongAdapter.getData().size(),"add");
                            }
                        }
                        break;
                    case R.id.image:
                        // Only the last tile opens the picker, and only when it is the "add"
                        // placeholder; tapping an image tile does nothing.
                        if (position == fengMiamGunDongAdapter.getItemCount() - 1) {
                            if (TextUtils.equals(fengMiamGunDongAdapter.getData().get(position).toString(), "add")) {
                                headPortraitDialog(1);
                            }
                        }
                        break;
                }
            }
        });

        WrapContentLinearLayoutManagerS wrapContentLinearLayoutManagerSs = new WrapContentLinearLayoutManagerS(this);
        wrapContentLinearLayoutManagerSs.setOrientation(WrapContentLinearLayoutManagerS.HORIZONTAL);
        // The detail grid keeps its "add" tile permanently, since uploadimgSuccess never removes
        // it for type 2.
        jieshaotuRecyclerview.setLayoutManager(new GridLayoutManager(this,4));
        shaoTuAdapter = new ShangPingJieShaoTuAdapter(this);
        shaoTuAdapter.addData("add");
        shaoTuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image_shanchu:
                        // Removing at the same position keeps the URL list aligned with the
                        // adapter; no placeholder rebalancing is needed because the detail list
                        // has no cap.
                        shangpingjieshao.remove(position);
                        adapter.remove(position);
                        break;
                    case R.id.image:
                        if (position == shaoTuAdapter.getItemCount() - 1) {
                            if (TextUtils.equals(shaoTuAdapter.getData().get(position).toString(), "add")) {
                                headPortraitDialog(2);
                            }
                        }
                        break;
                }
            }
        });

        jieshaotuRecyclerview.setAdapter(shaoTuAdapter);

        // delivery_type is 2 here, so this marks the first delivery option and hides the logistics
        // amount to match the default.
        if (delivery_type == 2) {
            Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
            llWuliujine.setVisibility(View.GONE);
            tvWuliujine.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate, filling the @BindView fields from this
        // activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in intView, so the sticky subscribers stop receiving events
        // once the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.image_fanhui, R.id.ll_quanxian, R.id.ll_xuanzefenlei, R.id.image_fengmian_jia, R.id.image_jieshao_fengmian_jia, R.id.ll_baoyou, R.id.ll_bubaoyou, R.id.ll_ziti, R.id.ll_xuanzefahuodi, R.id.image_shouyemiaosha, R.id.image_shidoujiatushousuo, R.id.ll_xieyi, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.ll_quanxian:
                // is_new flips between 0 and 1 and is sent as is; the check image mirrors the
                // current state.
                if (is_new==0){
                    is_new=1;
                    Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageQuanxin);
                }else {
                    is_new=0;
                    Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageQuanxin);
                }
                break;
            case R.id.ll_xuanzefenlei:
                // Opens the category screen with type 2; ziFenLeiBean is set only when a
                // ZhuFenLeiBean event is delivered to onEvent.
                Intent intent = new Intent(this,XuanZheShangPIngFenLeiActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.image_fengmian_jia:
                // These plus buttons open the same dialog as the grids' add tiles, with 1
                // targeting covers and 2 targeting details.
                headPortraitDialog(1);
                break;
            case R.id.image_jieshao_fengmian_jia:
                headPortraitDialog(2);
                break;
            case R.id.ll_baoyou://包邮
                // The three delivery rows act as a radio group: each case checks its own image,
                // clears the other two and sets delivery_type. Only the non-free option (3) shows
                // the logistics amount.
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBubaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageZiti);
                delivery_type=2;
                llWuliujine.setVisibility(View.GONE);
                 tvWuliujine.setVisibility(View.GONE);
                break;
            case R.id.ll_bubaoyou://不包邮
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBubaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageZiti);
                delivery_type=3;
                llWuliujine.setVisibility(View.VISIBLE);
                tvWuliujine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_ziti://自体
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageBubaoyou);
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageZiti);
                delivery_type=1;
                llWuliujine.setVisibility(View.GONE);
                tvWuliujine.setVisibility(View.GONE);
                break;
            case R.id.ll_xuanzefahuodi:
                AreasPickerDialog areasPickerDialog = new AreasPickerDialog(this);
                // Passes the codes from the previous pick (null before the first one), then stores
                // the new codes and entities. The picked names go into tvDizhi, which the address
                // event also writes, so whichever came last is what gets submitted.
                areasPickerDialog.show(provinceId, cityId, areaId, new AreasPickerDialog.OnCallBackListener() {
                    @Override
                    public void onClick(AreasEntity province, AreasEntity city, AreasEntity area) {
                        provinceId = province.getCode();
                        cityId = city.getCode();
                        areaId = area.getCode();
                        provinceSelect = province;
                        citySelect = city;
                        areaSelect = area;
                        tvDizhi.setText(province.getName()+" "+city.getName()+" "+area.getName());

                    }
                });
                break;
            case R.id.image_shouyemiaosha:
                // is_spike and is_query start at 1; each tap flips them between 1 and 0 and swaps
                // the switch image.
                if (is_spike==0){
                    is_spike=1;
                    imageShouyemiaosha.setImageResource(R.mipmap.kaiguankai);
                }else {
                    is_spike=0;
                    imageShouyemiaosha.setImageResource(R.mipmap.kaiguanguan);
                }
                break;
            case R.id.image_shidoujiatushousuo:
                if (is_query==0){
                    is_query=1;
                    imageShidoujiatushousuo.setImageResource(R.mipmap.kaiguankai);
                }else {
                    is_query=0;
                    imageShidoujiatushousuo.setImageResource(R.mipmap.kaiguanguan);
                }
                break;
            case R.id.ll_xieyi:
                // Toggles istongixie between 0 and 1 along with its check image.
                if (istongixie==0){
                    istongixie=1;
                    Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageShifoutongyifuwu);
                }else {
                    istongixie=0;
                    Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageShifoutongyifuwu);
                }
                break;
            case R.id.tv_fabu:
                // Checks run in a fixed order and the first failure shows a toast and returns, so
                // nothing is sent until every field passes.
                if (fengmian.size()==0){
                    showToast("请添加封面滚动图");
                    return;
                }
                String s = etShopName.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    showToast("请填写优惠券名称");
                    return;
                }
                String s1 = etShopMiaoshu.getText().toString().trim();
                if (TextUtils.isEmpty(s1)){
                    showToast("请填写优惠券描述");
                    return;
                }
                if (shangpingjieshao.size()==0){
                    showToast("请添加优惠券详情图");
                    return;
                }
                String s2 = etShoujia.getText().toString().trim();
                if (TextUtils.isEmpty(s2)){
                    showToast("请填写原价");
                    return;
                }
                String s3 = etDanjia.getText().toString().trim();
                if (TextUtils.isEmpty(s3)){
                    showToast("请填写现价");
                    return;
                }
                // The current price must be a plain decimal string; other text is refused. Any
                // value equal to zero, such as "0" or "0.00", is refused.
                BigDecimal bigDecimalss;
                try {
                    bigDecimalss = new BigDecimal(s3);
                } catch (NumberFormatException e) {
                    showToast("请填写正确的现价");
                    return;
                }
                if (bigDecimalss.doubleValue()==0.0){
                    showToast("请填写正确的现价");
                    return;
                }
                String s4 = etKucun.getText().toString().trim();
                if (TextUtils.isEmpty(s4)){
                    showToast("请输入库存数量");
                    return;
                }
                // Stock goes through the same parse and nonzero test as the current price, but the
                // trimmed text s4, not the parsed value, is what gets sent.
                BigDecimal bigDecimals;
                try {
                    bigDecimals = new BigDecimal(s4);
                } catch (NumberFormatException e) {
                    showToast("请输入库存数量");
                    return;
                }
                if (bigDecimals.doubleValue()==0.0){
                    showToast("请输入库存数量");
                    return;
                }
                String s5="";
                // Only the non-free option reads and requires the logistics amount; the other
                // options send "0".
                if (delivery_type==3) {
                    s5 = etWuliujine.getText().toString().trim();
                    if (TextUtils.isEmpty(s5)){
                        showToast("请填写物流金额");
                        return;
                    }
                }else {
                    s5="0";
                }
                // The address is taken from the label text, so it must have been filled by the
                // area picker or the address event.
                String tvdizhi = tvDizhi.getText().toString().trim();
                if (TextUtils.isEmpty(tvdizhi)){
                    showToast("请选择发货地址");
                    return;
                }
                if (ziFenLeiBean==null){
                    showToast("请选择优惠券分类");
                    return;
                }
                // TreeMap keeps the keys in sorted order; coordinates are added as the double's
                // string form, for example "0.0" when no fix arrived.
                Map<String, String> map = new TreeMap<>();
                    map.put("uid",""+ AppContent.userBean.getUid());
                    map.put("token",""+ AppContent.userBean.getToken());
                    map.put("type_id",""+ziFenLeiBean.getId());
                    map.put("name",s);
                    map.put("content",s1);
                // URLs are joined with a trailing comma, so [a, b] becomes "a,b,"; trim removes
                // only whitespace, so the final comma stays.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i=0;i<fengmian.size();i++){
                    stringBuffer.append(fengmian.get(i));
                    stringBuffer.append(",");
                }
                map.put("first_img",stringBuffer.toString().trim());
                    map.put("is_new",""+is_new);
                    map.put("original_price",s2);
                    map.put("goods_price",s3);
                    map.put("delivery_type",""+delivery_type);
                    map.put("is_query",""+is_query);
                    map.put("logistics_price",s5);
                    map.put("stock",s4);
                    map.put("ship_address",tvdizhi);
                StringBuffer stringBuffers = new StringBuffer();
                for (int i=0;i<shangpingjieshao.size();i++){
                    stringBuffers.append(shangpingjieshao.get(i));
                    stringBuffers.append(",");
                }
                map.put("detail_img",stringBuffers.toString().trim());
                    map.put("is_spike",""+is_spike);
                    map.put("latitude",""+Latitude);
                    map.put("longitude",""+Longitude);
                // The server's answer comes back through addgoodsSuccesss or addgoodsFail.
                presenter.addgoods(MapProcessingUtils.getInstance().getMap(map));
                break;


        }
    }


    private void headPortraitDialog(int type) {
        // The dialog object is created once, but each call inflates a fresh layout and new
        // listeners, so the listeners capture the current type.
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(view);

        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pinned to the bottom of the screen at full width, with height fitted to the content.
        lp.alpha = 1.0f;
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = -200;
        lp.x = 0;
        window.setAttributes(lp);

        TextView tvEsc = (TextView) view.findViewById(R.id.tv_esc);
        RelativeLayout rlPhotograph = (RelativeLayout) view.findViewById(R.id.rl_photograph);
        RelativeLayout rlCamera = (RelativeLayout) view.findViewById(R.id.rl_camera);

        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });
        rlPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery needs the storage permissions; on grant, type 1 maps to request code
                // 101 and anything else to 103.
                PermissionsUtil.requestPermission(ChuRangXianWUActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        if (type==1){
                            gotoPhoto(REQUEST_PICK);
                        }else {
                            gotoPhoto(REQUEST_PICKS);
                        }
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        Toast.makeText(ChuRangXianWUActivity.this, "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
                // The dialog is dismissed right after the request is made; the permission result
                // arrives later through the listener.
                headPortraitDialog.dismiss();
            }
        });
        rlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera also needs CAMERA; on grant, type 1 maps to request code 100 and
                // anything else to 102.
                PermissionsUtil.requestPermission(ChuRangXianWUActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        if (type==1){
                            gotoCamera(REQUEST_CAPTURE);
                        }else {
                            gotoCamera(REQUEST_CAPTURES);
                        }
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        Toast.makeText(ChuRangXianWUActivity.this, "拒绝权限将无法打开相机", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
                headPortraitDialog.dismiss();
            }
        });

        headPortraitDialog.show();
    }

    /**
     * 调用相册
     */
    private void gotoPhoto(int code) {
        // ACTION_PICK over the external image store, wrapped in a chooser; the request code passed
        // in decides the target grid on return.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), code);
    }

    /**
     * 调用相机
     */
    private void gotoCamera(int code) {
        // Each capture gets a new file under /image/ on external storage, named by the current
        // time in milliseconds.
        tempFile = new File(FileUtil.checkDirPath(
                Environment.getExternalStorageDirectory().getPath()
                        + "/image/"), System.currentTimeMillis() + ".png");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.evrotra.provider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. Camera results use the path of tempFile,
        // gallery results resolve the returned URI to a file path, and both pass the type implied
        // by the request code (1 or 2) to yansuotupian.
        switch (requestCode) {
            case REQUEST_CAPTURE: // 调用相机后返回
                if (resultCode == RESULT_OK) {

                    String path = tempFile.getPath();
                    int type = 1;
                    yansuotupian(path, type);
                }
                break;
            case REQUEST_PICK:  // 调用相册后返回
                if (resultCode == RESULT_OK) {

                    Uri uri = data.getData();
                    String path = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
                    int type = 1;
                    yansuotupian(path, type);

                }
                break;
            case REQUEST_CAPTURES: // 调用相机后返回
                if (resultCode == RESULT_OK) {

                    String path = tempFile.getPath();
                    int type = 2;
                    yansuotupian(path, type);
                }
                break;
            case REQUEST_PICKS:  // 调用相册后返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    String path = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);

                    int type = 2;
                    yansuotupian(path, type);
                }
                break;
            default:
                break;
        }
    }

    public void yansuotupian(String path, int type) {

        // Luban leaves files under 100 KB uncompressed and writes its output to a folder on
        // external storage. On success the compressed file is uploaded with the same type, so
        // uploadimgSuccess knows which grid gets the URL; on failure only a log line is written.
        Luban.with(this).load(path).ignoreBy(100).setTargetDir(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/示例应用/")).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                presenter.uploadimg(file, type);
            }

            @Override
            public void onError(Throwable e) {
                L.i("压缩失败====="+e.toString());

            }
        }).launch();
    }

    @Override
    public void uploadimgSuccess(String url, int type) {
        // Covers are capped at 4, and a fifth upload is dropped. The URL is inserted before the
        // trailing "add" tile, and once the adapter reaches 5 items that tile is removed: 3 covers
        // plus add is 4 items, inserting at 3 gives 5, and removing index 4 leaves 4 covers.
        if (type == 1) {
            if (fengmian.size() >= 4) {
                return;
            }
            fengmian.add(url);
            fengMiamGunDongAdapter.addData(fengMiamGunDongAdapter.getItemCount() - 1, url);
            if (fengMiamGunDongAdapter.getData().size()>=5){
                fengMiamGunDongAdapter.remove(fengMiamGunDongAdapter.getData().size()-1);
            }
        } else {
            // Detail images have no cap and are always inserted before the trailing add tile.
            shangpingjieshao.add(url);
            shaoTuAdapter.addData(shaoTuAdapter.getItemCount() - 1, url);
        }
    }

    @Override
    public void uploadimgFail(String msg) {
        showToast(msg);
    }

    @Override
    public void addgoodsSuccesss(String msg) {
        // Success closes the screen; the failure callback below only shows the message and leaves
        // the form filled in for another try.
        showToast(msg);
        finish();
    }

    @Override
    public void addgoodsFail(String msg) {
        showToast(msg);
    }

    /**
     * Sticky, so a category posted before registration is still delivered; it is stored for the
     * type_id field and shown in the label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ZhuFenLeiBean ziFenLeiBean) {
        this.ziFenLeiBean=ziFenLeiBean;
        tvFenlei.setText(ziFenLeiBean.getName());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ShouHuoDiZhiBean shouHuoDiZhiBean) {
        // Stores the address and writes the province, city and area names into the same label the
        // area picker fills.
        this.shouHuoDiZhiBean=shouHuoDiZhiBean;
        tvDizhi.setText(shouHuoDiZhiBean.getProvince_name()+" "+shouHuoDiZhiBean.getCity_name()+" "+shouHuoDiZhiBean.getArea_name());
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Codes of the last area picked, passed back into the picker; null until the first pick.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private AreasEntity provinceSelect = new AreasEntity();
    private AreasEntity citySelect = new AreasEntity();
    private AreasEntity areaSelect = new AreasEntity();
    private ShouHuoDiZhiBean shouHuoDiZhiBean;


    @Override
    protected int getResLayout() {
        return R.layout.activity_churangxianwu;
    }
}
