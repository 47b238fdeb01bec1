/*
 * Screen where the user enters an amount, picks a card from a bottom dialog and submits a withdraw
 * request, then hands the server reply to the WalletPay SDK. On entry intView asks the presenter
 * for the balance, the amount limits and the card list, and the matching TiXianCallBack methods
 * store the results in bean, getamountBean and arrayList for the click handlers and the text
 * watcher to read. The amount field is filtered as the user types and checked against the limits.
 * The ismazutiaojian flag that check sets decides whether a tv_tixian click sends
 * presenter.withdraw. withdrawSuccess parses the reply, evokes WalletPay through the handler and
 * finishes the screen according to the status the SDK reports.
 */
package com.evrotra.personalcenter.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.ehking.sdk.wepay.net.bean.AuthType;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.TiXianCallBack;
import com.evrotra.message.bean.GetamountBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.ChongZhiXuanZheYingHangKaAdapter;
import com.evrotra.personalcenter.bean.ChongZhiXuanZheYingHangKaBean;
import com.evrotra.personalcenter.bean.TiXianBean;
import com.evrotra.personalcenter.bean.YuEBean;
import com.evrotra.prsenter.TiXianPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * description 提现
 */
public class TiXianActivity extends BaseActivity<TiXianCallBack, TiXianPrsenter> implements ChongZhiXuanZheYingHangKaAdapter.ChongZhiXuanZheYingHangKaInterface, TiXianCallBack {
    @Override
    public TiXianPrsenter initPresenter() {
        return new TiXianPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tixian;
    }


    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.tv_yinhang)
    TextView tvYinhang;//银行
    @BindView(R.id.tv_daozhangyinhang)
    TextView tvDaozhangyinhang;//到账银行文案
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_xianeduoshao)
    TextView tvXianeduoshao;//限额多少文案
    @BindView(R.id.ll_kaiqimiaodao)
    LinearLayout llKaiqimiaodao;//开启秒到
    @BindView(R.id.tv_money)
    TextView tvMoney;//提现总金额
    @BindView(R.id.ll_qiehuanyinhangka)
    RelativeLayout llQiehuanyinhangka;//切换银行卡
    @BindView(R.id.tv_quanbutixian)
    TextView tvQuanbutixian;//全部提现
    @BindView(R.id.et_money)
    EditText etMoney;//自定义输入的金额
    @BindView(R.id.tv_tixian)
    TextView tvTixian;//提现按钮
    private Dialog xuanzheyinhangkadialog;
    private RecyclerView recyclerview;
    private TextView tv_shiyongxinka;//使用新卡
    /**
     * Last parsed withdraw reply from withdrawSuccess.
     */
    private TiXianBean tiXianBean;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;//体现提示语
    /**
     * Null until getamountSuccess; while null, afterTextChanged rejects every typed amount.
     */
    private GetamountBean getamountBean;//最大值最小值
    /**
     * One list instance for the whole screen: card_listSuccess refills it in place, so an adapter
     * already built on it sees the new cards.
     */
    private ArrayList<ChongZhiXuanZheYingHangKaBean> arrayList;
    /**
     * Null until walletSuccess; while null, the tv_quanbutixian click only shows a toast.
     */
    private YuEBean bean;
    /**
     * Set only by afterTextChanged when the amount lies within the limits; tv_tixian sends nothing
     * while it is false.
     */
    private boolean ismazutiaojian = false;//是否满足提现金额
    private WalletPay walletPay;
    /**
     * Reset to 0 when cards arrive; the card click callback uses its own position parameter, not
     * this field.
     */
    private int position = 0;

    /**
     * Three requests are sent on entry: the wallet balance, answered in walletSuccess, the
     * withdraw limits (name "withdraw"), answered in getamountSuccess, and the bank cards.
     * TreeMap keeps the parameters in key order when they are passed to getMap.
     */
    @Override
    protected void intView() {
        walletPay = WalletPay.Companion.getInstance();
        //进入页面立即请求接口
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.wallet(new MapProcessingUtils().getMap(map));
        Map<String, String> map1 = new TreeMap<>();
        map1.put("name", "withdraw");
        map1.put("uid", AppContent.userBean.getUid());
        map1.put("token", AppContent.userBean.getToken());
        presenter.getamount(MapProcessingUtils.getInstance().getMap(map1));
        presenter.card_list();
        // The hint gets an 18 dip size span so its size does not depend on the text size of the
        // field.
        SpannableString ss = new SpannableString("请输入提现金额");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
        ss.setSpan(ass, 0, ss.length(), 33);
        etMoney.setHint(new SpannedString(ss));

        arrayList = new ArrayList<>();
        // The flag still holds its initial false here, so the button always starts in the inactive
        // style.
        if (ismazutiaojian) {
            tvTixian.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
            tvTixian.setTextColor(getResources().getColor(R.color.black));

        } else {
            tvTixian.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
            tvTixian.setTextColor(getResources().getColor(R.color.white));
        }
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field needs no trimming; afterTextChanged still runs and resets the
                // button.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // More than two digits after the dot are cut off, e.g. "12.345": the dot is at 2,
                // 5-1-2 = 3 > 2, so the text becomes "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText re-enters this watcher, but the shortened text passes the check,
                        // so the recursion stops after one round.
                        etMoney.setText(s);
                        etMoney.setSelection(s.length());
                    }
                }
                // A leading zero not followed by a dot is collapsed, e.g. "05" becomes "0", and
                // the cursor moves to the end.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    } else {
                        // Only a four-character "0.xx" text is checked here: "0.00" is below 0.01
                        // and is replaced by "0.01".
                        if (s.toString().length() == 4) {
                            if (Double.valueOf(s.toString()) < 0.01) {
                                showToast("最小为" + 0.01);
                                etMoney.setText("" + 0.01);
                                etMoney.setSelection(etMoney.getText().toString().trim().length());
                            }
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No amount is accepted before getamountSuccess, nor a lone dot. An amount outside
                // ming..max shows tvTishi and clears ismazutiaojian. An amount inside hides the hint
                // and sets the flag, which is the only way the withdraw button becomes active.
                String price = s.toString().trim();
                if (!TextUtils.isEmpty(price) && !price.equals(".") && getamountBean != null) {
                    // A lone "." is excluded above because new BigDecimal(".") throws, while "5."
                    // and ".5" parse.
                    BigDecimal bigDecimal = new BigDecimal(price);
                    if (bigDecimal.doubleValue() < getamountBean.getMing().doubleValue()) {
                        if (price.length() == 4) {
                            tvTishi.setText("提现最低金额" + getamountBean.getMing().toString());
                        }
                        tvTishi.setVisibility(View.VISIBLE);

                        tvTixian.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvTixian.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaojian = false;
                    } else if (bigDecimal.doubleValue() > getamountBean.getMax().doubleValue()) {
                        tvTishi.setText("提现最高金额" + getamountBean.getMax().toString());
                        tvTishi.setVisibility(View.VISIBLE);
                        tvTixian.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvTixian.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaojian = false;
                    } else {
                        tvTishi.setVisibility(View.INVISIBLE);
                        ismazutiaojian = true;
                        tvTixian.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                        tvTixian.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    tvTixian.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvTixian.setTextColor(getResources().getColor(R.color.white));
                    ismazutiaojian = false;
                    tvTishi.setVisibility(View.INVISIBLE);

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //这个是Butter knief框架中，用于绑定资源用的。必须写，否则无法加载资源。
        ButterKnife.bind(this);

    }

    @Override
    public void doNext(long number) {

    }


    @OnClick({R.id.image_fanhui, R.id.ll, R.id.ll_qiehuanyinhangka, R.id.tv_quanbutixian, R.id.tv_tixian})
    public void onViewClicked(View view) {
        // Both ll and ll_qiehuanyinhangka open the same card dialog.
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.ll:
                headPortraitDialog();
                break;
            case R.id.ll_qiehuanyinhangka:
                headPortraitDialog();
                break;
            case R.id.tv_quanbutixian:
                if (bean != null) {
                    // The balance is divided by 100 to 6 places, then formatted with two to three
                    // decimals, e.g. 12345 gives "123.45" and 5 gives "0.05".
                    BigDecimal bigDecimal = new BigDecimal(bean.getBalance());
                    if (bigDecimal.doubleValue() > 0) {
                        double bili = 100;//比例
                        BigDecimal bigDecimal2 = bigDecimal.divide(new BigDecimal(bili), 6, BigDecimal.ROUND_HALF_UP);
                        // US symbols keep "." as the separator, so the text parses in
                        // afterTextChanged; setText runs the watcher, which updates the limit
                        // check and button state.
                        DecimalFormat df = new DecimalFormat("0.00#", DecimalFormatSymbols.getInstance(Locale.US));
                        etMoney.setText(df.format(bigDecimal2.doubleValue()).toString());
                    } else {
                        showToast("余额不足");
                    }
                } else {
                    showToast("余额不足");
                }
                break;
            case R.id.tv_tixian:
                if (ismazutiaojian) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("token", AppContent.userBean.getToken());
                    // The raw trimmed text is sent; the watcher has already limited it to two
                    // decimals and checked it against the limits.
                    map.put("amount", etMoney.getText().toString().trim());
                    presenter.withdraw(MapProcessingUtils.getInstance().getMap(map));
                }
                break;
        }
    }


    /**
     * 切换银行卡
     */
    private void headPortraitDialog() {
        // The dialog is created once and reused, but its content and adapter are rebuilt on every
        // open, so it always shows the current arrayList.
        if (xuanzheyinhangkadialog == null) {
            xuanzheyinhangkadialog = new Dialog(this, R.style.time_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.xuanzhenyinhangkadialog, null);
        xuanzheyinhangkadialog.setContentView(view);
        Window window = xuanzheyinhangkadialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();//设置属性
        wl.alpha = 1.0f;//透明度
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;//宽高
        wl.y = -200;
        wl.x = 0;//x,y表示相对于原始位置的偏移量
        window.setAttributes(wl);//设置生效
        recyclerview = view.findViewById(R.id.recyclerview);//列表数据
        tv_shiyongxinka = view.findViewById(R.id.tv_shiyongxinka);//使用新卡
        // The new-card action only closes the dialog.
        tv_shiyongxinka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xuanzheyinhangkadialog.dismiss();
            }
        });
        // The adapter field is replaced on each open; card_listSuccess notifies whichever adapter
        // was built last.
        adapter = new ChongZhiXuanZheYingHangKaAdapter(this, arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        recyclerview.setAdapter(adapter);
        adapter.setChongZhiXuanZheYingHangKaInterface(this);
        adapter.notifyDataSetChanged();
        xuanzheyinhangkadialog.show();


    }

    private ChongZhiXuanZheYingHangKaAdapter adapter;

    @Override
    public void ChongZhiXuanZheYingHangKa(View view, int position) {
        // Single selection: every card is cleared first, so the toggle below always leaves only
        // the tapped card marked, e.g. tapping card 2 while card 0 was marked.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).idxz = false;
        }
        arrayList.get(position).idxz = !arrayList.get(position).idxz;
        xuanzheyinhangkadialog.dismiss();
        // The label shows the bank name followed by "(**" and the card number, the same format
        // card_listSuccess uses.
        tvYinhang.setText(arrayList.get(position).getBank_name() + "(**" + arrayList.get(position).getBank_no() + ")");
    }

    @Override
    public void card_listSuccess(ArrayList<ChongZhiXuanZheYingHangKaBean> arrayList) {
        // Clearing and refilling keeps the list instance the adapter holds, instead of swapping in
        // the parameter list.
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);

        if (arrayList.size() > 0) {
            // The parameter list and the field share the same elements after addAll, so marking
            // the first one here marks it in arrayList too.
            arrayList.get(0).idxz = true;
            position = 0;
            tvYinhang.setText(arrayList.get(position).getBank_name() + "(**" + arrayList.get(position).getBank_no() + ")");
        }
        // The adapter is null until the dialog has been opened once; after that, the open adapter
        // shows the new cards.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void card_listFail(String msg) {
        showToast(msg);
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity. A what of 0 carries the parsed TiXianBean, whose rs merchant id, wallet id and
     * token are passed to evoke.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                TiXianBean tiXianBean1 = (TiXianBean) msg.obj;
                walletPay.evoke(tiXianBean1.getRs().getMerchantId(), tiXianBean1.getRs().getWalletId(), tiXianBean1.getRs().getToken(), AuthType.WITHHOLDING.name());
            }
            return false;
        }
    });

    @Override
    public void withdrawSuccess(String bean) {
        // The reply string is parsed into a TiXianBean, and final copies are kept for the thread
        // below.
        tiXianBean = JSON.parseObject(bean, TiXianBean.class);
        final TiXianBean withdrawBean = tiXianBean;
        // init is called before the message is posted, so WalletPay is set up before the handler
        // calls evoke.
        walletPay.init(this);
        // The thread only posts the bean; evoke itself runs when the handler processes message 0
        // on its own looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                message.obj = withdrawBean;
                handler.sendMessage(message);
            }
        }).start();
        // CANCEL, PROCESS and SUCCESS each close the screen; any other status shows the failure
        // toast and leaves the screen open.
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(String authType, String status, String desc) {
                L.i("String===" + authType + "|String===" + status + "|String===" + desc);
                if (status.equals("CANCEL")) {
                    //提现取消
                    finish();
                } else if (status.equals("PROCESS")) {
                    //提现正在提交
                    showToast("提现申请成功");
                    finish();
                } else if (status.equals("SUCCESS")) {
                    //提现成功
                    showToast("提现成功");
                    finish();
                } else {
                    //提现失败
                    showToast("提现失败");
                }
            }

        });
    }

    @Override
    public void withdrawFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getamountSuccess(GetamountBean getamountBean) {
        // Only later edits are checked against these limits; an amount already in the field is not
        // rechecked until it changes.
        this.getamountBean = getamountBean;

    }

    /**
     * On failure getamountBean stays null, so no typed amount can enable the withdraw button.
     */
    @Override
    public void getamountFail(String msg) {

    }

    @Override
    public void walletSuccess(YuEBean bean1) {
        bean = bean1;

        // The same divide-by-100 as the all-amount click, e.g. 12345 shows as 123.45, formatted
        // with the default locale for display only.
        BigDecimal bigDecimal = new BigDecimal(bean.getBalance());
        double bili = 100;//比例
        BigDecimal bigDecimal2 = bigDecimal.divide(new BigDecimal(bili), 6, BigDecimal.ROUND_HALF_UP);
        DecimalFormat df = new DecimalFormat("0.00#");
        tvMoney.setText(df.format(bigDecimal2.doubleValue()).toString()
        );
    }

    /**
     * On failure bean stays null, so the all-amount click only shows a toast.
     */
    @Override
    public void walletFail(String msg) {

    }
}
