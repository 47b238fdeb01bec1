/*
 * One goods pair with the same signatures as the goods methods in MuchCallBack.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.DuoDuoTuiJianBean;

import java.util.ArrayList;

public interface LeiBieLiebiaoCallBack {
    void goodsSuccess(ArrayList<DuoDuoTuiJianBean> result);

    void goodsFail(String error);
}
