/*
 * Callback contract for four success/failure pairs, each failure taking a String result. The
 * wallet success yields a YuEBean, getinfo a UserInfoBean, clientTokenCreate a GetQianBaoBean, and
 * card_list an ArrayList of WoDeYinHangKaBean plus an int f.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.GetQianBaoBean;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;
import com.evrotra.personalcenter.bean.YuEBean;

import java.util.ArrayList;

public interface TheWalletCallBack {

    void walletSuccess(YuEBean yuEBean);

    void walletFail(String result);

    void getinfoSuccess(UserInfoBean userInfoBean);

    void getinfoFali(String result);

    void clientTokenCreateSuccess(GetQianBaoBean getQianBaoBean);

    void clientTokenCreateFail(String result);

    void card_listSuccess(ArrayList<WoDeYinHangKaBean> woDeYinHangKaBeanArrayList, int f);

    void card_listFail(String result);
}
