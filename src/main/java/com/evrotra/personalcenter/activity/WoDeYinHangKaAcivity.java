/*
 * Shows the user's bank cards, lets the user unbind a card, and hands off to the wallet SDK for
 * card access. intView sets up the RecyclerView over arrayList and asks the presenter for a client
 * token. clientTokenCreateSuccess then initialises WalletPay and evokes it on a background thread.
 * Each onResume reloads the cards through card_list, and card_listSuccess refills arrayList. To
 * unbind a card, the adapter callback opens a confirmation dialog, and confirming calls
 * relievecard with the card's position. The card is remembered in pendingRelieve, and
 * relievecardSuccess removes that card object from the list.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.ehking.sdk.wepay.net.bean.AuthType;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WoDeYinHangKaCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.WoDeYinHangKaAdapter;
import com.evrotra.personalcenter.bean.GetQianBaoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.WoDeYinHangKaPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class WoDeYinHangKaAcivity extends BaseActivity<WoDeYinHangKaCallBack, WoDeYinHangKaPrsenter> implements WoDeYinHangKaAdapter.WoDeYinHangKaInterface, WoDeYinHangKaCallBack {
    ImageView imageFanhui;
    TextView tvBankNumber;
    RelativeLayout rlTitle;
    RecyclerView recyclerview;
    RelativeLayout rlAddyinhangka;
    TextView tvChankanzhichideyinhangka;

    private WoDeYinHangKaAdapter adapter;

    /**
     * The same instance is handed to the adapter. card_listSuccess refills it in place, and
     * relievecardSuccess removes single cards from it.
     */
    private ArrayList<WoDeYinHangKaBean> arrayList;
    // Card each pending unbind was sent for, keyed by the position passed to the presenter.
    private final Map<Integer, WoDeYinHangKaBean> pendingRelieve = new HashMap<>();
    /**
     * SDK singleton. It is set up in intView and used later by the token success callback.
     */
    private WalletPay walletPay;

    @Override
    public WoDeYinHangKaPrsenter initPresenter() {
        return new WoDeYinHangKaPrsenter();
    }

    @Override
    protected void intView() {
        walletPay = WalletPay.Companion.getInstance();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new WoDeYinHangKaAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setWoDeYinHangKaInterface(this);
        adapter.notifyDataSetChanged();
        // The list was created a few lines above and is still empty here, so this colour is always
        // applied during setup.
        if (arrayList.size() == 0) {
            tvChankanzhichideyinhangka.setTextColor(getResources().getColor(R.color.meiyouyihangka));
        }
        //得到服务端请求。客户端返回token
        Map<String, String> map = new TreeMap<>();
        // The TreeMap keeps the parameters sorted by key (businessType, token, uid) before
        // MapProcessingUtils processes them.
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // Matches the AuthType.ACCESS_CARDlIST name passed to evoke, so the token is requested for
        // the same authorisation type the SDK is opened with.
        map.put("businessType", "ACCESS_CARDlIST");
        presenter.clientTokenCreate(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wodeyinhangka;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so a card added in AddBankActivity shows up when
        // the user returns to this screen.
        presenter.card_list();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Receives clicks from all three views bound with listeners and dispatches on the view id. Any
     * other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.rl_addyinhangka:
                startActivity(new Intent(this, AddBankActivity.class));
                break;
            case R.id.tv_chankanzhichideyinhangka:
                startActivity(new Intent(this, ChaKanZhiChiDdYinHangActivity.class));
                break;
        }
    }

    @Override
    public void WoDeYinHangKa(View view, final int position) {
        // position is final so the positive-button listener can read it later. The message shows
        // the card's bank_no after a masked prefix.
        new AlertDialog(this).builder().setTitle("确定解绑?").setMsg("**** **** **** " + arrayList.get(position).getBank_no()).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid() + "");
                map.put("token", AppContent.userBean.getToken());
                map.put("id", arrayList.get(position).getId());
                // The card is stored before the request is sent, so the success callback can find
                // the card itself and not whatever sits at that index afterwards. Confirming twice
                // for the same position overwrites the earlier entry.
                pendingRelieve.put(position, arrayList.get(position));
                presenter.relievecard(MapProcessingUtils.getInstance().getMap(map), position);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    public void card_listSuccess(ArrayList<WoDeYinHangKaBean> bean) {
        // The old cards are replaced wholesale by the server's list, in the order the server sent
        // them.
        arrayList.clear();
        arrayList.addAll(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void card_listFail(String data) {
        showToast(data);
    }

    @Override
    public void clientTokenCreateSuccess(final GetQianBaoBean factor) {
        //网络请求成功
        walletPay.init(this);
        // init runs first on the calling thread, and only the evoke call moves to a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                walletPay.evoke(
                        factor.getMerchantId(),          // merchantId 商户 ID
                        factor.getWalletId(),            // walletId 用户 ID
                        factor.getToken(),               // token 用户 token
                        AuthType.ACCESS_CARDlIST.name());                  // 授权类型
            }
        }).start();
        // When the SDK reports the code CANCEL, the wallet instance is destroyed. Every other code
        // is ignored.
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(String requestNo, String code, String message) {
                if (code.equals("CANCEL")) {
                    walletPay.destroy();
                }
            }
        });
    }

    @Override
    public void clientTokenCreateFail(String data) {
        showToast(data);
    }

    @Override
    public void relievecardSuccess(String data, int position) {
        showToast(data);
        // Removes the card that was at the position captured when the request was sent.
        WoDeYinHangKaBean bean = pendingRelieve.remove(position);
        // remove(Object) drops the first element equal to bean. The adapter is refreshed only when
        // a card was pending for this position and the list still held it.
        if (bean != null && arrayList.remove(bean)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void relievecardFail(String data) {
        showToast(data);
    }
}
