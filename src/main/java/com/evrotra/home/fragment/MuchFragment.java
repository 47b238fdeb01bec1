/*
 * Drives a home screen: a header with two image carousels and a non-scrolling five-column category
 * grid sits above a paged, pull-to-refresh goods list, with a city and weather line on top.
 * intView starts a location request, builds the views and asks the presenter for the header data.
 * goodsadSuccess fills the carousels and categories, then requests goods for the selected category
 * and the weather. Category taps, refresh and load-more send the same goods query built from item,
 * page and the last known coordinates, and the shared page counter decides in goodsSuccess whether
 * results replace or extend the list.
 */
package com.evrotra.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.MuchCallBack;
import com.evrotra.home.activity.ChuRangXianWUActivity;
import com.evrotra.home.activity.LeiBieLiebiaoActivity;
import com.evrotra.home.activity.ShangPingXiangQingActivity;
import com.evrotra.home.adapter.ShangPingFenLeiAdapter;
import com.evrotra.home.bean.ManTianQiBena;
import com.evrotra.home.bean.MuchBean;
import com.evrotra.home.pop.ManFaBuaPop;
import com.evrotra.message.activity.ScanActivity;
import com.evrotra.message.adapter.DuoDuoTuiJianAdapter;
import com.evrotra.message.bean.DuoDuoTuiJianBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.MuchPrsenter;
import com.evrotra.utils.GlideImageLoader;
import com.evrotra.utils.GlideImageLoaders;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.OnClick;

public class MuchFragment extends BaseFragment<MuchCallBack, MuchPrsenter> implements MuchCallBack {


    Button idButton;
    TextView tvChengshi;
    TextView tvWendu;
    TextView tv;
    private Banner image;
    private List<String> guanggao;
    private Animation mAnimation;
    private ShangPingFenLeiAdapter shangPingFenLeiAdapter;
    private ArrayList<MuchBean.CategoryBean> shangPingFenLeiBeanArrayList;
    private List<String> images;
    private Banner banner;
    private RecyclerView recyclerview;
    private ArrayList<DuoDuoTuiJianBean> arrayList;
    private DuoDuoTuiJianAdapter duoDuoTuiJianAdapter;
    /**
     * Index of the selected category in shangPingFenLeiBeanArrayList; it starts at 0, changes only
     * on a category tap, and is reused by refresh, load-more and every header reload.
     */
    private int item = 0;
    RecyclerView duoduotuijianrecyclerview;
    /**
     * 1-based page of the goods list: reset to 1 on a category tap or refresh, raised by
     * load-more, stepped back in goodsFail, and compared with 1 in goodsSuccess to pick replace or
     * append.
     */
    private int page = 1;
    ImageView imagexianyu;
    SmartRefreshLayout smartfreshlayout;
    /**
     * Filled only by a successful location fix; until one arrives both stay 0.0 and goods queries
     * send "0.0".
     */
    private double Longitude;
    private double Latitude;
    LinearLayout llSousuo;
    RelativeLayout rlFabu;
    LinearLayout llSaoyisao;
    ImageView imageFabu;
    ImageView imageXiaoxi;
    RadioGroup rg;
    RadioButton rb1;
    RadioButton rb2;
    LinearLayout ll;
    RelativeLayout rltitle;
    private int scrollY = 0;
    RelativeLayout mRootView;

    /**
     * City used for the weather request until the location callback replaces it with the located
     * city name.
     */
    private String city = "重庆";


    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // A non-zero error code means the fix failed; coordinates and city then keep their
                // earlier values and only a log line is written.
                if (amapLocation.getErrorCode() == 0) {
                    L.i("维度结果====" + amapLocation.getLatitude());
                    L.i("经度结果====" + amapLocation.getLongitude());
                    Latitude = amapLocation.getLatitude();
                    Longitude = amapLocation.getLongitude();
                    //获取城市名称
                    city = amapLocation.getCity();
                    // The located city also feeds the weather requests in onResume and
                    // goodsadSuccess, so later weather calls use it instead of the default.
                    tvChengshi.setText(city);

                } else {
                    //定位失败
                    L.i("AmapError==========location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onResume() {
        super.onResume();
        // Weather is requested on every resume with whatever city is known then, which is the
        // default until location has reported.
        presenter.huoqutianqi(city);
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_much;
    }

    @Override
    public MuchPrsenter initPresenter() {
        return new MuchPrsenter();
    }

    /**
     * Setup runs in this order: location client, spinning icon, header views with the category
     * grid, goods list with the header attached, the header-data request, then the refresh and
     * load-more handlers.
     */
    @Override
    protected void intView() {

        //初始化AMapLocationClient
        mLocationClient = new AMapLocationClient(AppContent.context);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //高精度定位 低功耗定位 设备定位
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取最近3s内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置定位时间间隔
        mLocationOption.setInterval(1000);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //先停止再重新启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }


        // The rotaterepeat animation gets a constant-speed interpolator and infinite repeat, so
        // imagexianyu keeps spinning at an even rate.
        mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotaterepeat);

        //添加匀速转动动画
        LinearInterpolator lin = new LinearInterpolator();
        mAnimation.setInterpolator(lin);

        mAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数

        imagexianyu.startAnimation(mAnimation);

        //加载顶部的headerview


        View headerview = LayoutInflater.from(getActivity()).inflate(R.layout.muchheader, null);
        // These views come from the inflated header, not the fragment layout; the header is later
        // added to the goods adapter, so it scrolls with the goods list.
        banner = headerview.findViewById(R.id.banner);
        image = headerview.findViewById(R.id.image);


        recyclerview = headerview.findViewById(R.id.recyclerview);

        images = new ArrayList<>();
        guanggao = new ArrayList<>();
        arrayList = new ArrayList<>();

        shangPingFenLeiBeanArrayList = new ArrayList<>();

        //分类的适配器
        shangPingFenLeiAdapter = new ShangPingFenLeiAdapter(getActivity());

        // Vertical scrolling is turned off so the grid does not scroll on its own inside the
        // header; the outer goods list handles scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerview.setLayoutManager(gridLayoutManager);

        recyclerview.setAdapter(shangPingFenLeiAdapter);
        // The grid is still empty here; categories arrive through setNewData in goodsadSuccess.
        shangPingFenLeiAdapter.notifyDataSetChanged();

        //分类的点击事件
        shangPingFenLeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single selection: every isxunz flag is cleared, then the tapped one is set, each
                // item refreshed with a "123" payload so RecyclerView requests a partial rebind.
                item = position;

                for (int i = 0; i < shangPingFenLeiAdapter.getData().size(); i++) {
                    shangPingFenLeiAdapter.getData().get(i).setIsxunz(false);
                    shangPingFenLeiAdapter.notifyItemChanged(i, "123");
                }

                shangPingFenLeiAdapter.getData().get(item).setIsxunz(true);
                shangPingFenLeiAdapter.notifyItemChanged(item, "123");
                // A new category starts at page 1, so goodsSuccess replaces the list instead of
                // appending.
                page = 1;

                // TreeMap keeps the keys sorted (latitude, limit, longitude, name, page, type_id)
                // before MapProcessingUtils handles the map; for category id 7 this sends
                // type_id=7, an empty name, page=1, limit=10 and the current coordinates.
                Map<String, String> stringStringMap = new TreeMap<>();
                stringStringMap.put("type_id", shangPingFenLeiBeanArrayList.get(item).getId() + "");
                stringStringMap.put("name", "");
                stringStringMap.put("page", page + "");
                stringStringMap.put("limit", "10");
                stringStringMap.put("latitude", Latitude + "");
                stringStringMap.put("longitude", Longitude + "");
                presenter.goods(MapProcessingUtils.getInstance().getMap(stringStringMap));

            }
        });
        // Goods list; the header built above becomes its header view, so the carousels and grid
        // sit above the goods.
        duoduotuijianrecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        duoDuoTuiJianAdapter = new DuoDuoTuiJianAdapter(getActivity());
        duoduotuijianrecyclerview.setAdapter(duoDuoTuiJianAdapter);

        duoDuoTuiJianAdapter.addHeaderView(headerview);
        duoDuoTuiJianAdapter.notifyDataSetChanged();

        //条目的点击事件
        duoDuoTuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开商品详情
                Intent intent = new Intent(getActivity(), ShangPingXiangQingActivity.class);
                // The goods id is passed to the detail screen as the "id" extra.
                intent.putExtra("id", duoDuoTuiJianAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        // Header-data request; its success callback loads the categories and then the first goods
        // page.
        presenter.goodsad();

        //下拉刷新
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //上拉加载更多
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //刷新
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {


                // Refresh needs a category to query; with none loaded it only ends both indicators
                // and shows a no-data toast.
                if (shangPingFenLeiBeanArrayList.size() != 0) {
                    page = 1;

                    Map<String, String> stringStringMap = new TreeMap<>();
                    stringStringMap.put("type_id", shangPingFenLeiBeanArrayList.get(item).getId() + "");
                    stringStringMap.put("name", "");
                    stringStringMap.put("page", page + "");
                    stringStringMap.put("limit", "10");
                    stringStringMap.put("latitude", Latitude + "");
                    stringStringMap.put("longitude", Longitude + "");
                    presenter.goods(MapProcessingUtils.getInstance().getMap(stringStringMap));

                } else {
                    smartfreshlayout.finishLoadMore();
                    smartfreshlayout.finishRefresh();
                    showToast("暂无数据");

                }

            }
        });

        //加载
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                //还没有分类时无法加载
                if (shangPingFenLeiBeanArrayList.size() == 0) {
                    smartfreshlayout.finishLoadMore();
                    return;
                }

                // Raised before the request so goodsSuccess sees a page above 1 and appends; after
                // page 1, load-more asks for page 2 with limit 10.
                page++;

                Map<String, String> stringStringMap = new TreeMap<>();
                stringStringMap.put("type_id", shangPingFenLeiBeanArrayList.get(item).getId() + "");
                stringStringMap.put("name", "");
                stringStringMap.put("page", page + "");
                stringStringMap.put("limit", "10");
                stringStringMap.put("latitude", Latitude + "");
                stringStringMap.put("longitude", Longitude + "");
                presenter.goods(MapProcessingUtils.getInstance().getMap(stringStringMap));

            }
        });


    }

    /**
     * Scan asks for camera and storage permissions and opens ScanActivity with request code 200
     * only once they are granted; search and publish open their screens directly.
     */
    @OnClick({R.id.ll_saoyisao, R.id.ll_sousuo, R.id.rl_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_saoyisao://扫一扫
// 申请权限
                PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        //用户授予了权限

                        Intent intent1 = new Intent(getActivity(), ScanActivity.class);
                        startActivityForResult(intent1, 200);


                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        //用户拒绝了权限

                        showToast("拒绝权限将无法打开相机");
                    }
                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);

                break;
            case R.id.ll_sousuo://搜索
                Intent intent = new Intent(getActivity(), LeiBieLiebiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_fabu:
                //发布我出让的闲置
                startActivity(new Intent(getActivity(), ChuRangXianWUActivity.class));
                break;
        }
    }

    /**
     * Shows the ManFaBuaPop menu under the given view; the publish entry starts
     * ChuRangXianWUActivity, the scan entry runs the same permission request as onViewClicked, and
     * the popup is dismissed after every callback.
     */
    private void jiaohaotanchuan(final View rlFabu) {
        ManFaBuaPop jiaHaoPopupWindow = new ManFaBuaPop(getActivity());
        jiaHaoPopupWindow.setOutsideTouchable(true);
        jiaHaoPopupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景
        // Alpha 1 keeps the whole activity window fully opaque while the popup is shown.
        backgroundAlpha(1f);//调节透明度

        jiaHaoPopupWindow.showAsDropDown(rlFabu, 0, 0, Gravity.START);//显示位置
        //回调方法，实现跳转activity
        jiaHaoPopupWindow.setJiaHaoPopupWindowInterface(new ManFaBuaPop.JiaHaoPopupWindowInterface() {
            @Override
            public void JiaHaoPopupWindow(View view) {
                L.i("是否点击到了111111=====" + view.getId());
                // Stays null for the scan entry, which starts its screen from the permission
                // callback, so only the publish entry reaches startActivity below.
                Intent intent = null;
                switch (view.getId()) {
                    case R.id.ll_faqiqunliao: //发布我出让的闲置
                        intent = new Intent(getActivity(), ChuRangXianWUActivity.class);
                        break;
                    case R.id.ll_saoyosao: // 扫一扫
                        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                            @Override
                            public void permissionGranted(String[] permissions) {
                                //用户授予了权限

                                Intent intent = new Intent(getActivity(), ScanActivity.class);
                                startActivityForResult(intent, 200);

                            }

                            @Override
                            public void permissionDenied(String[] permissions) {
                                //用户拒绝了权限

                                showToast("拒绝权限将无法打开相机");
                            }
                        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
                // Dismissed at once, even while the scan entry's permission request is still
                // pending.
                jiaHaoPopupWindow.dismiss();
            }
        });
    }

    //设置透明度
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the activity's whole window, from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);

    }


    /**
     * Requires a non-empty forecast list; the first entry's type and the current temperature are
     * joined, so type 晴 with wendu 25 shows "晴 25℃".
     */
    @Override
    public void gettianqiSuccess(ManTianQiBena body) {

        ManTianQiBena.DataBean.ForecastBean forecastBean = body.getData().getForecast().get(0);
        tvWendu.setText(forecastBean.getType() + " " + body.getData().getWendu() + "℃");

    }

    @Override
    public void gettianqiFail(String message) {
        //结束刷新
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(message);

    }

    @Override
    public void goodsadSuccess(MuchBean body) {

        // Carousel URLs are rebuilt from ban on each call, so a reload replaces the old images
        // instead of adding to them.
        images.clear();
        for (int i = 0; i < body.getBan().size(); i++) {
            images.add(body.getBan().get(i).getImg_url());
        }
        banner.setImageLoader(new GlideImageLoaders());
//设置图片集合
        banner.setImages(images);
//设置轮播时间
        banner.setDelayTime(3000);
//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
//banner设置方法全部调用完毕时最后调用
        banner.start();

        shangPingFenLeiBeanArrayList.clear();
        // item keeps the previous selection across reloads. A non-empty list must have more than
        // item entries, or get(item) throws.
        shangPingFenLeiBeanArrayList.addAll(body.getCategory());

        //选中当前分类
        if (shangPingFenLeiBeanArrayList.size() != 0) {
            // Marks the remembered selection so the grid highlights it again after a reload.
            shangPingFenLeiBeanArrayList.get(item).setIsxunz(true);
        }

        shangPingFenLeiAdapter.setNewData(shangPingFenLeiBeanArrayList);


        // Uses page as it stands, not reset to 1; on first load page is 1, so goodsSuccess
        // replaces the list.
        if (shangPingFenLeiBeanArrayList.size() != 0) {
            Map<String, String> stringStringMap = new TreeMap<>();
            stringStringMap.put("type_id", shangPingFenLeiBeanArrayList.get(item).getId() + "");
            stringStringMap.put("name", "");
            stringStringMap.put("page", page + "");
            stringStringMap.put("limit", "10");
            stringStringMap.put("latitude", Latitude + "");
            stringStringMap.put("longitude", Longitude + "");
            presenter.goods(MapProcessingUtils.getInstance().getMap(stringStringMap));
        }

        // Weather is requested again with the city known at this point.
        presenter.huoqutianqi(city);

        // Second carousel, built from ad and loaded with GlideImageLoader, while the first uses
        // GlideImageLoaders.
        guanggao.clear();
        for (int i = 0; i < body.getAd().size(); i++) {
            guanggao.add(body.getAd().get(i).getImg_url());
        }

        image.setImageLoader(new GlideImageLoader());
//设置图片集合
        image.setImages(guanggao);
//设置轮播时间
        image.setDelayTime(3000);
//设置指示器位置（当banner模式中有指示器时）
        image.setIndicatorGravity(6);
//banner设置方法全部调用完毕时最后调用
        image.start();


    }

    /**
     * Only stops the indicators; categories and carousels keep their earlier content.
     */
    @Override
    public void goodsadFail(String message) {
        //结束刷新
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();

    }

    @Override
    public void goodsSuccess(ArrayList<DuoDuoTuiJianBean> body) {

        //结束刷新
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();

        // Page 1 (first load, category tap or refresh) replaces the list; a later page appends
        // after the existing rows, so page 2 with 10 items adds rows 11 to 20.
        if (page == 1) {
            duoDuoTuiJianAdapter.setNewData(body);
        } else {
            duoDuoTuiJianAdapter.addData(duoDuoTuiJianAdapter.getData().size(), body);
        }

    }

    @Override
    public void goodsFail(String message) {

        //结束刷新
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(message);

        //失败的话加载更多功能-1
        if (arrayList.size() == 0) {
            page--;
        }

    }


    /**
     * Required by MuchCallBack; this screen does nothing with it.
     */
    @Override
    public void doNext(long number) {

    }
}
