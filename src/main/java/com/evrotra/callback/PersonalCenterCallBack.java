/*
 * Three pairs: getinfo delivers a UserInfoBean, wallet a YuEBean, and card_list a
 * WoDeYinHangKaBean list plus an int status.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;
import com.evrotra.personalcenter.bean.YuEBean;

import java.util.ArrayList;

public interface PersonalCenterCallBack {
    void getinfoSuccess(UserInfoBean result);

    void getinfoFali(String error);

    void walletSuccess(YuEBean result);

    void walletFail(String error);

    void card_listSuccess(ArrayList<WoDeYinHangKaBean> result, int status);

    void card_listFail(String error);
}
