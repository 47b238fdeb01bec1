/*
 * Three pairs: goodsad yields a MuchBean, goods a DuoDuoTuiJianBean list and gettianqi a
 * ManTianQiBena; every failure yields an error string.
 */
package com.evrotra.callback;

import com.evrotra.home.bean.ManTianQiBena;
import com.evrotra.home.bean.MuchBean;
import com.evrotra.message.bean.DuoDuoTuiJianBean;

import java.util.ArrayList;

public interface MuchCallBack {

    void goodsadSuccess(MuchBean result);

    void goodsadFail(String error);

    void goodsSuccess(ArrayList<DuoDuoTuiJianBean> result);

    void goodsFail(String error);

    void gettianqiSuccess(ManTianQiBena result);

    void gettianqiFail(String error);
}
