/*
 * Shows an order-confirmation screen for one product passed in the launching Intent, fetches the
 * order details and payment options, and sends the buyer on to payment, chat or address selection.
 * intView fills the product views, asks the presenter to verify the order and installs the
 * payment-method list. verifyorderSuccess later fills that list and stores the order bean that the
 * pay button needs. Each onResume re-checks the friend status with the product's owner, and that
 * result decides where the contact button leads. EventBus delivers the chosen shipping address and
 * a purchase-success event that closes the screen, so the activity stays registered from intView
 * until onDestroy.
 */
package com.evrotra.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.ShouHuoDiZhiActivity;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ZhunBeiXiaDanCallBack;
import com.evrotra.home.adapter.XuanZheZhiFuFangShiAdapter;
import com.evrotra.home.bean.GouMaiShangPingChengGongBean;
import com.evrotra.home.bean.ShangPingXiangQingBean;
import com.evrotra.home.bean.ZhunBeiXiaDanBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.AddBankActivity;
import com.evrotra.personalcenter.bean.ShouHuoDiZhiBean;
import com.evrotra.prsenter.ZhunBeiXiaDanPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own presenter callback: the presenter reports results through the verifyorder and
 * verif_friend success and fail methods below.
 */
public class ZhunBeiXiaDanActivity extends BaseActivity<ZhunBeiXiaDanCallBack, ZhunBeiXiaDanPrsenter> implements ZhunBeiXiaDanCallBack {

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhunbeixiadan;
    }

    @Override
    public ZhunBeiXiaDanPrsenter initPresenter() {
        return new ZhunBeiXiaDanPrsenter();
    }

    // Bound in ZhunBeiXiaDanActivity_ViewBinding
    RelativeLayout imageFanhui;
    TextView tvName;
    RelativeLayout rltitle;
    ImageView imageLianximaijia;
    ImageView imageShangpingtupian;
    TextView tvContext;
    TextView tvJiage;
    TextView tvPeisongfangshi;
    TextView tvXuanzshouhuodizhi;
    RecyclerView recyclerview;
    TextView tvFukuan;
    LinearLayout llShouhuodizhi;

    /**
     * Rows are ZhunBeiXiaDanBean.CardBean items; id -1 marks the added wallet row, id -2 the added
     * add-card row, and the other rows come from the server's card list.
     */
    private XuanZheZhiFuFangShiAdapter xuanZheZhiFuFangShiAdapter;
    /**
     * Last address received through EventBus; only onEvent reads it.
     */
    private ShouHuoDiZhiBean shouHuoDiZhiBean;
    private ShangPingXiangQingBean shangPingXiangQingBean;
    /**
     * Null until verifyorderSuccess runs; the pay button does nothing while it is null.
     */
    private ZhunBeiXiaDanBean zhunBeiXiaDanBean;
    /**
     * Null until the first verif_friend reply arrives; the contact button does nothing while it is
     * null.
     */
    private VerifFriendBean verifFriendBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event handler touches the views after the
        // screen starts tearing down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void intView() {
        // Registering also delivers any sticky ShouHuoDiZhiBean or GouMaiShangPingChengGongBean
        // EventBus still holds; a held purchase-success event finishes this screen straight away.
        EventBus.getDefault().register(this);
        // The caller must put the product bean under the "bean" extra; the rest of intView and
        // every onResume read it.
        shangPingXiangQingBean = (ShangPingXiangQingBean) getIntent().getExtras().get("bean");
        Glide.with(context)
                .load(shangPingXiangQingBean.getFirst_img())
                .apply(RequestOptionsUtils.getchuoyichuo(context))
                .into(imageShangpingtupian);
        tvContext.setText(shangPingXiangQingBean.getName());
        tvJiage.setText("￥" + shangPingXiangQingBean.getGoods_price());

        //1 自提 2 到店消费  3 不包邮
        if (shangPingXiangQingBean.getDelivery_type() == 1) {
            tvPeisongfangshi.setText("自提");
        } else if (shangPingXiangQingBean.getDelivery_type() == 3) {
            tvPeisongfangshi.setText("不包邮");
        } else if (shangPingXiangQingBean.getDelivery_type() == 2) {
            tvPeisongfangshi.setText("到店消费");
        }

        // TreeMap orders the parameters by key; the request carries the user's uid and token and
        // the product id as gid.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("gid", shangPingXiangQingBean.getId() + "");
        // The reply arrives in verifyorderSuccess or verifyorderFail.
        presenter.verifyorder(MapProcessingUtils.getInstance().getMap(map));


        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        xuanZheZhiFuFangShiAdapter = new XuanZheZhiFuFangShiAdapter(this);
        recyclerview.setAdapter(xuanZheZhiFuFangShiAdapter);

        // The product's ship_address is the starting value; an address event handled after this
        // line replaces it.
        tvXuanzshouhuodizhi.setText(shangPingXiangQingBean.getShip_address());

        xuanZheZhiFuFangShiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Row id -2 is the add-card row; tapping it only opens AddBankActivity and leaves
                // the selection and method unchanged.
                if (!(xuanZheZhiFuFangShiAdapter.getData().get(position).getId() == -2)) {

                    // Single selection: tapping an unselected row clears isxz on every row and
                    // redraws each, then marks and redraws the tapped row. Tapping the row already
                    // selected skips this but still sets method below.
                    if (!xuanZheZhiFuFangShiAdapter.getData().get(position).isIsxz()) {
                        for (int i = 0; i < xuanZheZhiFuFangShiAdapter.getData().size(); i++) {
                            xuanZheZhiFuFangShiAdapter.getData().get(i).setIsxz(false);
                            xuanZheZhiFuFangShiAdapter.notifyItemChanged(i);
                        }
                        xuanZheZhiFuFangShiAdapter.getData().get(position).setIsxz(true);
                        xuanZheZhiFuFangShiAdapter.notifyItemChanged(position);
                    }
                    // Id -1 is the wallet row built in verifyorderSuccess, so it gives method 1;
                    // any server card gives method 2.
                    if (xuanZheZhiFuFangShiAdapter.getData().get(position).getId() == -1) {
                        //钱包支付
                        method = 1;
                    } else {
                        //银行卡支付
                        method = 2;
                    }
                } else {
                    //添加银行卡
                    Intent intent = new Intent(ZhunBeiXiaDanActivity.this, AddBankActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after AddBankActivity, so the friend
        // status is refreshed; fuid is the uid taken from the product bean.
        Map<String, String> map3 = new TreeMap<String, String>();
        map3.put("token", AppContent.userBean.getToken());
        map3.put("uid", AppContent.userBean.getUid());
        map3.put("fuid", "" + shangPingXiangQingBean.getUid());
        map3.put("group_id", "0");

        // The second argument 1 comes back to verif_friendSuccess as q, which ignores it.
        presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map3), 1);
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Payment method passed to the payment screen: -1 until a row is chosen, 1 for the wallet, 2
     * for a bank card.
     */
    private int method = -1;

    /**
     * Click target for the four views bound in ZhunBeiXiaDanActivity_ViewBinding. Cases that build
     * an Intent reach the single startActivity at the end; early returns and the back button start
     * nothing.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.image_lianximaijia:
                if (verifFriendBean == null) {
                    return;
                }
                // When is_friend is 1 the contact button opens the chat screen with ctype "0";
                // otherwise it opens the card details screen with the whole friend bean and
                // add_type "5".
                if (verifFriendBean.getIs_friend() == 1) {
                    intent = new Intent(this, DanLiaoActivity.class);
                    intent.putExtra("ctype", "0");
                    intent.putExtra("touid", verifFriendBean.getFuid());
                    intent.putExtra("name", verifFriendBean.getFname());
                } else {
                    intent = new Intent(this, MingPianXiangQingActivity.class);
                    intent.putExtra("verifFriendBean", verifFriendBean);
                    intent.putExtra("add_type", "5");

                }

                break;
            case R.id.tv_fukuan:
                if (zhunBeiXiaDanBean == null) {
                    return;
                }
                // Balance and price are compared as doubles. With balance 50.00, price 80.00 and
                // the wallet chosen, 80.0 > 50.0, so a toast is shown and nothing starts;
                // bank-card payments skip this check.
                BigDecimal bigDecimal = new BigDecimal(zhunBeiXiaDanBean.getBalance());
                BigDecimal bigDecimal1 = new BigDecimal(zhunBeiXiaDanBean.getGoods().getGoods_price());
                if (method == 1){
                    if (bigDecimal1.doubleValue() > bigDecimal.doubleValue()) {
                        showToast("余额不足");
                        return;
                    }
                }

                // The balance test only runs when method is 1, so testing it before this check
                // changes no outcome.
                if (method == -1) {
                    showToast("请选择支付方式");
                    return;
                }
                intent = new Intent(this, GouMaiShangPingZhiFuMiMaActivity.class);
                intent.putExtra("bean", zhunBeiXiaDanBean);
                intent.putExtra("method", method);
                // The address is read from the label, so it is either the product's ship_address
                // or the last address event's text.
                intent.putExtra("address", tvXuanzshouhuodizhi.getText().toString().trim());
                break;
            case R.id.ll_shouhuodizhi:
                intent = new Intent(this, ShouHuoDiZhiActivity.class);
                intent.putExtra("type", 1);
                break;
            default:
                break;
        }
        if (null != intent)
            startActivity(intent);
    }

    @Override
    public void verifyorderSuccess(ZhunBeiXiaDanBean zhunBeiXiaDanBean) {

        // Stored for the pay button, which reads its balance and goods price.
        this.zhunBeiXiaDanBean = zhunBeiXiaDanBean;
        // Builds the list as the wallet row (id -1), then the server's cards in their order, then
        // the add-card row (id -2); the click handler depends on these ids. Each call replaces the
        // whole list.
        ArrayList<ZhunBeiXiaDanBean.CardBean> cardBeans = new ArrayList<>();
        ZhunBeiXiaDanBean.CardBean carBean0 = new ZhunBeiXiaDanBean.CardBean();
        carBean0.setBank_name("钱包余额:");
        // The wallet row's second line shows the balance with a currency sign.
        carBean0.setBank_no("¥ " + zhunBeiXiaDanBean.getBalance());
        carBean0.setId(-1);
        cardBeans.add(carBean0);
        cardBeans.addAll(zhunBeiXiaDanBean.getCard());

        ZhunBeiXiaDanBean.CardBean cardBean = new ZhunBeiXiaDanBean.CardBean();
        cardBean.setBank_name("添加银行卡 +");
        cardBean.setBank_no("");
        cardBean.setId(-2);
        cardBeans.add(cardBean);

        xuanZheZhiFuFangShiAdapter.setNewData(cardBeans);

    }

    @Override
    public void verifyorderFail(String msg) {
        showToast(msg);
    }

    /**
     * Sticky with MAIN thread mode, so an address posted before this screen registered is still
     * delivered, and the label is updated on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ShouHuoDiZhiBean bean) {
        shouHuoDiZhiBean = bean;
        if (shouHuoDiZhiBean == null) {
            tvXuanzshouhuodizhi.setText("请选择收货地址 +");
            tvXuanzshouhuodizhi.setTextColor(getResources().getColor(R.color.colorRed));
        } else {
            tvXuanzshouhuodizhi.setTextColor(getResources().getColor(R.color.black));
            // Province, city, area and street parts are joined with no separators.
            tvXuanzshouhuodizhi.setText(shouHuoDiZhiBean.getProvince_name()
                    + shouHuoDiZhiBean.getCity_name() +
                    shouHuoDiZhiBean.getArea_name() + shouHuoDiZhiBean.getAddress());
        }
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int q) {

        // Only stored here; onViewClicked reads it when the contact button is tapped.
        this.verifFriendBean = verifFriendBean;

    }

    @Override
    public void verif_friendFail(String msg) {
        showToast(msg);
    }

    /**
     * Any purchase-success event closes this screen, including a sticky one posted before
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GouMaiShangPingChengGongBean gouMaiShangPingChengGongBean) {
        finish();
    }
}
