/*
 * Shows one goods item: on each resume it reads the int "id" extra and asks the presenter for the
 * item's details, and the presenter answers through the callback methods below. goodsinfoSuccesss
 * fills the banner, detail images, recommendations and text fields, and keeps the bean for later
 * clicks. When the seller is someone else, it also starts a friend check whose result decides
 * where the contact button leads. Clicks toggle collection, open the ordering, shop and chat
 * screens, or swap the scrolling content for a full-size image overlay. Scrolling and the overlay
 * switch between two title bars and two status-bar styles, and a ShangPingTuPianXianShiBean event
 * closes the screen.
 */
package com.evrotra.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShangPingXiangQingCallBack;
import com.evrotra.home.adapter.ShangPingXiangTuAdapter;
import com.evrotra.home.adapter.WeiNiTuiJianAdapter;
import com.evrotra.home.bean.ShangPingTuPianXianShiBean;
import com.evrotra.home.bean.ShangPingXiangQingBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ShangPingXiangQingPrsenter;
import com.evrotra.utils.NoYuanJiaoGlideImageLoader;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's callback view and as the banner's click listener; initPresenter
 * supplies the presenter that every request below goes through.
 */
public class ShangPingXiangQingActivity extends BaseActivity<ShangPingXiangQingCallBack, ShangPingXiangQingPrsenter> implements ShangPingXiangQingCallBack, OnBannerListener {
    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.image_fanhuis)
    RelativeLayout imageFanhuis;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.rltitles)
    RelativeLayout rltitles;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_manggou)
    TextView tvManggou;
    @BindView(R.id.tv_shifoubaoyou)
    TextView tvShifoubaoyou;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.image_touxiang)
    ImageView imageTouxiang;
    @BindView(R.id.tv_dianjiaName)
    TextView tvDianjiaName;
    @BindView(R.id.tv_lianximaijia)
    TextView tvLianximaijia;
    @BindView(R.id.tv_zaishoubaibeishuliang)
    TextView tvZaishoubaibeishuliang;
    @BindView(R.id.ll_dianpuxiangqing)
    LinearLayout llDianpuxiangqing;
    @BindView(R.id.huasong)
    NestedScrollView huasong;
    @BindView(R.id.tv_shangpinmiaoshu)
    TextView tvShangpinmiaoshu;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tupian_recyclerview)
    RecyclerView tupianRecyclerview;
    @BindView(R.id.nestedscrollview)
    LinearLayout nestedscrollview;
    @BindView(R.id.rl_datu)
    RelativeLayout rlDatu;
    @BindView(R.id.image_datu)
    ImageView imageDatu;
    @BindView(R.id.image_shifoushouchang)
    ImageView imageShifoushouchang;
    @BindView(R.id.ll_shifoushoucang)
    LinearLayout llShifoushoucang;
    @BindView(R.id.rl_shangpingfenxiang)
    RelativeLayout rlShangpingfenxiang;
    @BindView(R.id.fenxiangImage)
    ImageView fenxiangImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.image_re)
    ImageView imageRe;
    @BindView(R.id.ll_buttom)
    LinearLayout llButom;
    @BindView(R.id.rl_shangpingfenxiangs)
    RelativeLayout rlShangpingfenxiangs;
    @BindView(R.id.tupianshangpingfenxiang)
    TextView tvFengexian;
    @BindView(R.id.weinituijian_recyclerview)
    RecyclerView weinituijianRecyclerview;
    @BindView(R.id.tv_shifouquanxin)
    TextView tvShifouquanxin;
    @BindView(R.id.tv_shifousouchang)
    TextView tvShifousouchang;

    /**
     * Banner image URLs from the last details response. OnBannerClick indexes into this list, so
     * it must hold the same images, in the same order, as those handed to the banner.
     */
    private ArrayList<String> arrayList;
    /**
     * Item id read from the intent extra and sent as "id" in the details request.
     */
    private int goodsid;
    private ShangPingXiangTuAdapter shangPingXiangTuAdapter;
    private WeiNiTuiJianAdapter weiNiTuiJianAdapter;
    /**
     * Null until the first details response arrives, so the click handlers check it before
     * collecting or opening the shop. Its collect value is 0 when the item is not collected; any
     * other value is the id used to delete the collection.
     */
    private ShangPingXiangQingBean shangPingXiangQingBean;
    /**
     * Null until a friend check succeeds; while it is null, the contact button does nothing.
     */
    private VerifFriendBean verifFriendBean;

    @Override
    protected int getResLayout() {
        return R.layout.activity_shangpingxiangqing;
    }

    @Override
    public ShangPingXiangQingPrsenter initPresenter() {
        return new ShangPingXiangQingPrsenter();
    }

    @Override
    protected void intView() {
        // Resetting first makes the "PicAndColor" state the plain, non-fullscreen style. The same
        // two calls restore it whenever the top title bar comes back.
        immersionBar.reset().init();
        immersionBar.fullScreen(false).addTag("PicAndColor").init();

        // The screen stays registered until destroyed for the sticky event that closes it.
        EventBus.getDefault().register(this);

        //设置banner的宽高等于屏幕宽
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        ViewGroup.LayoutParams linearParams = banner.getLayoutParams();
        linearParams.width = mScreenWidth;
        linearParams.height = mScreenWidth;
        banner.setLayoutParams(linearParams);

        arrayList = new ArrayList<>();

        tupianRecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        shangPingXiangTuAdapter = new ShangPingXiangTuAdapter(this);
        tupianRecyclerview.setAdapter(shangPingXiangTuAdapter);
        // Tapping a detail image hides the scrolling content, shows the white title bar and opens
        // that image in the full-size overlay; tapping rl_datu or image_datu reverses this.
        shangPingXiangTuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rltitle.setVisibility(View.GONE);
                rltitles.setVisibility(View.VISIBLE);
                immersionBar.statusBarColor(R.color.white).fitsSystemWindows(true).
                        statusBarDarkFont(true).
                        flymeOSStatusBarFontColor(R.color.black).
                        keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).
                        init();
                nestedscrollview.setVisibility(View.GONE);
                rlDatu.setVisibility(View.VISIBLE);
                Glide.with(context).load(shangPingXiangTuAdapter.getData().get(position).getGoods_img()).
                        apply(RequestOptionsUtils.getchuoyichuo(context, imageDatu)).into(imageDatu);
            }
        });


        weinituijianRecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        weiNiTuiJianAdapter = new WeiNiTuiJianAdapter(this);
        weinituijianRecyclerview.setAdapter(weiNiTuiJianAdapter);
        // Opens a new instance of this same screen for the recommended item, whose id becomes that
        // screen's "id" extra.
        weiNiTuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShangPingXiangQingActivity.this, ShangPingXiangQingActivity.class);
                intent.putExtra("id", weiNiTuiJianAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        huasong.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top (scrollY 0), the image-over title bar rltitle shows with the
                // immersive status bar. Any scroll below that, for example scrollY 1, switches to
                // rltitles with a white bar and dark status text.
                if (scrollY <= 0) {
                    rltitle.setVisibility(View.VISIBLE);
                    rltitles.setVisibility(View.GONE);
                    immersionBar.reset().init();
                    immersionBar.fullScreen(false).addTag("PicAndColor").init();
                } else {
                    rltitle.setVisibility(View.GONE);
                    rltitles.setVisibility(View.VISIBLE);
                    immersionBar.statusBarColor(R.color.white).fitsSystemWindows(true).
                            statusBarDarkFont(true).
                            flymeOSStatusBarFontColor(R.color.black).
                            keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).
                            init();
                }
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume, which runs after this, read the new item's
        // "id" when the screen is reused.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from ordering or chat reloads the details and
        // refreshes the collect state. The extra must be present and boxed as an Integer for this
        // cast to succeed.
        goodsid = (int) getIntent().getExtras().get("id");

        Map<String, String> stringMap = new TreeMap<>();
        stringMap.put("id", goodsid + "");
        // An empty stored "userinfo" means no signed-in user, and uid "0" is sent; otherwise the
        // uid comes from AppContent.userBean.
        SharedPreferences preferences = context.getSharedPreferences("USER", Context.MODE_APPEND);
        String userinfo = preferences.getString("userinfo", "");
        preferences.getString("userinfoDetails", "");
        if (TextUtils.isEmpty(userinfo)) {
            stringMap.put("uid", "0");
        } else {
            stringMap.put("uid", AppContent.userBean.getUid());
        }

        // The sorted map goes through MapProcessingUtils before the request, and the answer
        // arrives in goodsinfoSuccesss or goodsinfoFail.
        presenter.goodsinfo(MapProcessingUtils.getInstance().getMap(stringMap));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void doNext(long type) {

    }

    @OnClick({R.id.image_fanhui, R.id.rl_datu, R.id.tv_lianximaijia, R.id.ll_shifoushoucang, R.id.image_fanhuis, R.id.tv_manggou, R.id.image_datu, R.id.ll_dianpuxiangqing})
    public void onViewClicked(View view) {
        // Cases that navigate only assign intent, and the single startActivity after the switch
        // launches it. Cases that leave it null only change the view.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            // Tapping the overlay background or the image itself closes the overlay and restores
            // the top title bar and the immersive status bar.
            case R.id.rl_datu:
                rltitle.setVisibility(View.VISIBLE);
                rltitles.setVisibility(View.GONE);
                immersionBar.reset().init();
                immersionBar.fullScreen(false).addTag("PicAndColor").init();
                nestedscrollview.setVisibility(View.VISIBLE);
                rlDatu.setVisibility(View.GONE);
                break;
            case R.id.image_datu:
                rltitle.setVisibility(View.VISIBLE);
                rltitles.setVisibility(View.GONE);
                immersionBar.reset().init();
                immersionBar.fullScreen(false).addTag("PicAndColor").init();
                rlDatu.setVisibility(View.GONE);
                nestedscrollview.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_lianximaijia:
                // This is never requested for the user's own goods, where the button is hidden.
                if (verifFriendBean == null) {
                    break;
                }
                // Friends (is_friend 1) go straight to chat with the seller's uid; anyone else
                // opens the card page with the bean and add_type "5".
                if (verifFriendBean.getIs_friend() == 1) {
                    intent = new Intent(this, DanLiaoActivity.class);
                    intent.putExtra("ctype", "0");
                    intent.putExtra("touid", verifFriendBean.getFuid());
                } else {
                    intent = new Intent(this, MingPianXiangQingActivity.class);
                    intent.putExtra("verifFriendBean", verifFriendBean);
                    intent.putExtra("add_type", "5");
                }
                break;
            case R.id.image_fanhuis:
                finish();
                break;
            case R.id.ll_shifoushoucang:
                if (shangPingXiangQingBean != null) {
                    Map<String, String> stringMap = new TreeMap<>();
                    // A collect value of 0 means not collected, so an add request is sent with
                    // type "1" and the goods id as "context". Any other value is sent as the id of
                    // the collection to delete.
                    if (shangPingXiangQingBean.getCollect() == 0) {
                        stringMap.put("uid", AppContent.userBean.getUid());
                        stringMap.put("token", AppContent.userBean.getToken());
                        stringMap.put("type", "1");
                        stringMap.put("context", shangPingXiangQingBean.getId() + "");
                        stringMap.put("source_id", "-1");
                        stringMap.put("source_type", "0");
                        presenter.addcollection(MapProcessingUtils.getInstance().getMap(stringMap));
                    } else {
                        stringMap.put("uid", AppContent.userBean.getUid());
                        stringMap.put("token", AppContent.userBean.getToken());
                        stringMap.put("id", shangPingXiangQingBean.getCollect() + "");
                        presenter.delcollection(MapProcessingUtils.getInstance().getMap(stringMap));
                    }
                } else {
                    // Shown when the details have not loaded yet, so there is nothing to collect.
                    showToast("网络异常");
                }
                break;
            case R.id.tv_manggou:
                // The order screen receives the whole details bean as the "bean" extra.
                intent = new Intent(this, ZhunBeiXiaDanActivity.class);
                intent.putExtra("bean", shangPingXiangQingBean);
                break;
            case R.id.ll_dianpuxiangqing:
                if (shangPingXiangQingBean == null) {
                    break;
                }
                // The shop screen is keyed by the seller's uid from the loaded details.
                intent = new Intent(this, DianPuXiangQingActivity.class);
                intent.putExtra("userid", shangPingXiangQingBean.getUid());
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void goodsinfoSuccesss(ShangPingXiangQingBean shangPingXiangQingBean) {
        this.shangPingXiangQingBean = shangPingXiangQingBean;

        // Clearing first keeps repeated loads, one per resume, from piling up old images.
        arrayList.clear();
        // Each banner entry is the goods_img of one getImg() item, kept in the same order.
        for (int i = 0; i < shangPingXiangQingBean.getImg().size(); i++) {
            arrayList.add(shangPingXiangQingBean.getImg().get(i).getGoods_img());
        }
        banner.setImageLoader(new NoYuanJiaoGlideImageLoader());
        banner.setImages(arrayList);
        // Slides change every 3000 ms, and a click reports the slide index to OnBannerClick.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(this);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();

        shangPingXiangTuAdapter.setNewData(shangPingXiangQingBean.getDimg());
        weiNiTuiJianAdapter.setNewData(shangPingXiangQingBean.getGoods());
        tvPrice.setText("￥" + shangPingXiangQingBean.getGoods_price());
        // delivery_type 1, 2 and 3 each pick a label; any other value leaves the text from the
        // layout or an earlier load unchanged.
        if (shangPingXiangQingBean.getDelivery_type() == 1) {
            tvShifoubaoyou.setText("自提");
        } else if (shangPingXiangQingBean.getDelivery_type() == 3) {
            tvShifoubaoyou.setText("不包邮");
        } else if (shangPingXiangQingBean.getDelivery_type() == 2) {
            tvShifoubaoyou.setText("到店消费");
        }
        tvDiqu.setText(shangPingXiangQingBean.getShip_address());
        Glide.with(context).load(shangPingXiangQingBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context,imageTouxiang)).into(imageTouxiang);
        tvDianjiaName.setText(shangPingXiangQingBean.getNick());
        tvZaishoubaibeishuliang.setText(shangPingXiangQingBean.getNum() + "");
        tvShangpinmiaoshu.setText(shangPingXiangQingBean.getName());
        tvContext.setText(shangPingXiangQingBean.getContent());

        // The collect icon follows the same rule as the click handler: 0 means not collected.
        if (shangPingXiangQingBean.getCollect() == 0) {
            imageShifoushouchang.setImageResource(R.mipmap.shangpingweishouchang);
        } else {
            imageShifoushouchang.setImageResource(R.mipmap.shangpinyishouchang);
        }

        // The seller uid is compared as text with the signed-in uid. For the user's own goods, the
        // contact button is hidden and no friend check runs.
        if (AppContent.userBean.getUid().equals(shangPingXiangQingBean.getUid() + "")) {
            tvLianximaijia.setVisibility(View.INVISIBLE);
        } else {
            tvLianximaijia.setVisibility(View.VISIBLE);
            Map<String, String> stringMap = new TreeMap<>();
            stringMap.put("token", AppContent.userBean.getToken());
            stringMap.put("uid", AppContent.userBean.getUid());
            stringMap.put("fuid", shangPingXiangQingBean.getUid() + "");
            stringMap.put("group_id", "0");

            // The result of the check, requested with code 1, arrives in verif_friendSuccess,
            // which keeps only the bean.
            presenter.verif_friend(MapProcessingUtils.getInstance().getMap(stringMap), 1);
        }

    }

    @Override
    public void goodsinfoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int code) {
        this.verifFriendBean = verifFriendBean;
    }

    @Override
    public void verif_friendFail(String msg) {
        showToast(msg);
    }

    @Override
    public void addcollectionSuccess(String msg, int code) {
        showToast(msg);
        Glide.with(context).load(R.mipmap.shangpinyishouchang).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageShifoushouchang);
        // The returned code becomes the collect value. For example, code 42 makes the next tap
        // send id "42" to delcollection.
        shangPingXiangQingBean.setCollect(code);
    }

    @Override
    public void addcollectionFail(String msg) {
        showToast(msg);
    }

    @Override
    public void delcollectionSuccess(String msg) {
        showToast(msg);
        imageShifoushouchang.setImageResource(R.mipmap.shangpingweishouchang);
        // Resetting to 0 makes the next tap send an add request again.
        shangPingXiangQingBean.setCollect(0);
    }

    @Override
    public void delcollectionFail(String msg) {
        showToast(msg);
    }

    @Override
    public void OnBannerClick(int position) {
        // Opens the overlay with the clicked slide's URL from arrayList. Unlike the detail-image
        // click, this leaves the title bar and status bar as they are.
        nestedscrollview.setVisibility(View.GONE);
        rlDatu.setVisibility(View.VISIBLE);
        Glide.with(context).load(arrayList.get(position)).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageDatu);
    }
    /**
     * Any posted ShangPingTuPianXianShiBean finishes the screen on the main thread. Because the
     * subscription is sticky, an event posted before registration is delivered too.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(ShangPingTuPianXianShiBean shangPingTuPianXianShiBean) {
        finish();
    }
}
