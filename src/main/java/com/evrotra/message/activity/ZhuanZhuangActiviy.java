/*
 * Lets the user send money to a friend: it fetches the allowed amount range, checks the typed
 * amount as it changes, and when the send button is pressed it runs a chat check, then a server
 * transfer request, then the wallet payment screen. Presenter callbacks drive each step in order:
 * verify_chatSuccess starts financetransfer, financetransferSuccess opens the wallet through the
 * handler, and the wallet callback reports the outcome over EventBus. The ismazutiaozhuan flag is
 * changed only by the amount watcher, and it gates the transfer request. A sticky
 * ZhuanZhangChengGong event swaps the form panel for the success panel.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.ehking.sdk.wepay.net.bean.AuthType;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ZhuanZhuangCallBack;
import com.evrotra.message.bean.GetamountBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.message.bean.ZhuanZhangBean;
import com.evrotra.message.bean.ZhuanZhangChengGong;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ZhuanZhuangPrsenter;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//转账
public class ZhuanZhuangActiviy extends BaseActivity<ZhuanZhuangCallBack, ZhuanZhuangPrsenter> implements ZhuanZhuangCallBack {
    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_saiqianjinhongbao)
    TextView tvSaiqianjinhongbao;
    @BindView(R.id.tv_daiqueren)
    TextView tvDaiqueren;
    @BindView(R.id.tv_money_number)
    TextView tvMoneyNumber;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.ll_zhuanzhangchenggong)
    LinearLayout llZhuanzhangchenggong;
    @BindView(R.id.ll_zhuanzhuang)
    LinearLayout llZhuanzhuang;
    /**
     * Amount limits from getamountSuccess; stays null until that reply arrives, and the watcher
     * then treats every amount as not allowed.
     */
    private GetamountBean getamountBean;
    /**
     * Friend taken from the intent extras; supplies nick for display and fuid for both the chat
     * check and the transfer.
     */
    private VerifFriendBean verifFriendBean;
    private WalletPay walletPay;
    /**
     * Kept so the wallet callback can build the success event from the transfer reply.
     */
    private ZhuanZhangBean zhuanZhangBean;
    /**
     * True only while the typed amount lies within the fetched limits; verify_chatSuccess sends
     * the transfer only when it is true.
     */
    private boolean ismazutiaozhuan = false;

    @Override
    public ZhuanZhuangPrsenter initPresenter() {
        return new ZhuanZhuangPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhuanzhang;
    }

    @Override
    protected void intView() {
        walletPay = WalletPay.Companion.getInstance();
        // Asks the presenter for the allowed amount range; the reply lands in getamountSuccess or
        // getamountFail.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("name", "tamount");
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.getamount(MapProcessingUtils.getInstance().getMap(map));

        // Styles the send button to match the flag: the yimanzutiaojian drawable with black text
        // marks an allowed amount, the weimanzutiaojian drawable with white text a blocked one.
        if (ismazutiaozhuan) {
            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
        }
        // Registering here delivers any sticky ZhuanZhangChengGong that was already posted, so
        // onEvent may switch panels at once; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The form panel shows first, and the success panel stays hidden until onEvent.
        llZhuanzhangchenggong.setVisibility(View.GONE);
        llZhuanzhuang.setVisibility(View.VISIBLE);

        // Requires intent extras holding a VerifFriendBean under this key; without them this line
        // throws.
        verifFriendBean = (VerifFriendBean) getIntent().getExtras().get("verifFriendBean");
        tvUserName.setText(verifFriendBean.getNick());
        // Checks each insertion before it lands: a dot typed into an empty field becomes "0.", and
        // once two digits follow the dot (dest "12.34" gives ".34", length 3) the empty return
        // rejects the insertion; returning null keeps it as typed.
        etMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // 判断小数点后只能输入两位
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String s = dest.toString().substring(index);
                    if (s.length() == 3) {//只有小数点后只能输入两位
                        return "";
                    }
                }
                return null;
            }
        }});
        //动态显示转账金额
        etMoney.addTextChangedListener(new TextWatcher() {
            /**
             * @param s 原始文本
             * @param start 字符开始输入位置
             * @param count 新加字符的个数
             * @param after如果在文本中选中字符并替换，则为替换字符的个数，否则为 0
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             *@param start 字符开始输入位置
             * @param before 替换掉的字符的个数
             * @param count 新加字符的个数
             *
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                //限制小数点后面只能输入两位
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    etMoney.setText(s);
                    etMoney.setSelection(s.length());

                }
                // Leading zero: "05" is cut back to "0" with the caret at 1, so no whole number
                // starts with zero; "0.00" has four characters and is worth under 0.01, so it is
                // replaced by "0.01".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    } else {
                        if (s.toString().length() == 4) {
                            if (Double.valueOf(s.toString()) < 0.01) {
                                showToast("最小为0.01");
                                etMoney.setText("0.01");
                                etMoney.setSelection(etMoney.getText().toString().trim().length());
                            }
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the text into tvMoney, then sets the flag and the button style from the
                // limits.
                String addr = s.toString();
                if (!TextUtils.isEmpty(addr)) {
                    tvMoney.setText(addr);
                    // Limits have not arrived, or their request failed, so the amount is blocked.
                    if (getamountBean == null) {
                        ismazutiaozhuan = false;
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        return;
                    }
                    // BigDecimal parses the text, and its double value is compared with getMing
                    // and getMax; both bounds count as allowed.
                    BigDecimal bd = new BigDecimal(addr);
                    if (bd.doubleValue() < getamountBean.getMing().doubleValue()) {
                        // The below-minimum toast shows only when the text is four characters
                        // long, such as "0.05"; other low values just block the button.
                        if (addr.length() == 4) {
                            showToast("最低金额" + getamountBean.getMing().toString());
                        }
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaozhuan = false;
                        return;
                    } else if (bd.doubleValue() > getamountBean.getMax().doubleValue()) {
                        // An amount above the maximum shows the toast again on every change.
                        showToast("最高金额" + getamountBean.getMax().toString());
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaozhuan = false;
                        return;
                    } else {
                        ismazutiaozhuan = true;
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    // Empty field: the amount is blocked and the display resets to "0.00".
                    ismazutiaozhuan = false;
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                    tvMoney.setText("0.00");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the three click handlers to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in intView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void doNext(long number) {

    }

    @OnClick({R.id.image_fanhui, R.id.tv_saiqianjinhongbao, R.id.tv_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow and the success panel's done button both just close the screen.
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_saiqianjinhongbao:
                // Send button: first asks the server to verify the chat with this friend (type 1);
                // the transfer itself starts only in verify_chatSuccess. TreeMap hands the keys to
                // MapProcessingUtils in sorted order.
                Map<String, String> map1 = new TreeMap<String, String>();
                map1.put("type", "1");
                map1.put("uid", AppContent.userBean.getUid());
                map1.put("fuid", verifFriendBean.getFuid() + "");
                map1.put("token", AppContent.userBean.getToken());
                presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map1), "");
                break;
            case R.id.tv_wancheng:
                finish();
                break;
        }
    }

    /**
     * Sticky, so an event posted before registration still arrives; it runs on the main thread
     * whatever thread posted it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ZhuanZhangChengGong zhuanZhangChengGong) {
        llZhuanzhangchenggong.setVisibility(View.VISIBLE);
        llZhuanzhuang.setVisibility(View.GONE);
    }

    @Override
    public void getamountSuccess(GetamountBean bean) {
        // The limits take effect at the next text change; an amount typed before this reply stays
        // blocked until it is edited.
        getamountBean = bean;
    }

    @Override
    public void getamountFail(String msg) {
        // Failure only shows a toast; getamountBean stays null, so every amount stays blocked.
        showToast(msg);
    }

    /**
     * Created on the thread that constructs the activity; message 0 carries a ZhuanZhangBean whose
     * rs fields open the wallet in TRANSFER mode.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ZhuanZhangBean bean = (ZhuanZhangBean) msg.obj;
                walletPay.evoke(bean.getRs().getMerchantId(), bean.getRs().getWalletId(), bean.getRs().getToken(), AuthType.TRANSFER.name());
            }
        }
    };

    @Override
    public void financetransferSuccess(ZhuanZhangBean bean) {
        // Stored so the wallet callback can read amount, touid, tran_id and uid.
        zhuanZhangBean = bean;
        walletPay.init(this);
        // The message goes through the handler, so evoke runs in the handler's message loop and
        // not on this short-lived thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Message message = new Message();
                message.what = 0;
                message.obj = bean;
                handler.sendMessage(message);

            }
        }).start();

        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(@Nullable String tranId, @NotNull String result, @NotNull String authType) {
                // The wallet session ends on every result before the outcome is handled.
                walletPay.destroy();
                // Only SUCCESS posts the transfer details over EventBus and closes the screen;
                // CANCEL and any other result keep the form open with a toast.
                if (result.equals("SUCCESS")) {
                    ZhuanZhangChengGongBean zhuanZhangChengGongBean = new ZhuanZhangChengGongBean();
                    zhuanZhangChengGongBean.setAmount(zhuanZhangBean.getAmount() + "");
                    zhuanZhangChengGongBean.setTouid(zhuanZhangBean.getTouid() + "");
                    zhuanZhangChengGongBean.setTran_id(zhuanZhangBean.getTran_id() + "");
                    zhuanZhangChengGongBean.setUid(zhuanZhangBean.getUid());
                    EventBus.getDefault().post(zhuanZhangChengGongBean);
                    showToast("转账成功");
                    finish();
                } else if (result.equals("CANCEL")) {
                    showToast("取消转账");
                } else {
                    showToast("转账失败");
                }
            }
        });

    }

    @Override
    public void financetransferFail(String msg) {
        // The transfer request failed: only a toast is shown, and the wallet never opens.
        showToast(msg);
    }

    @Override
    public void verify_chatSuccess(String s) {
        // A passed check does nothing unless the amount is within limits; then the typed text is
        // sent as-is as amount, with the friend's fuid as touid.
        if (ismazutiaozhuan) {
            String money = etMoney.getText().toString();
            if (!TextUtils.isEmpty(money)) {
                Map<String, String> map = new TreeMap<String, String>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("touid", verifFriendBean.getFuid() + "");
                map.put("amount", money);
                presenter.financetransfer(MapProcessingUtils.getInstance().getMap(map));
            } else {
                showToast("请输入转账金额");
            }
        }
    }

    @Override
    public void verify_chatFail(String msg, String uid) {
        showToast(msg);
    }
}
