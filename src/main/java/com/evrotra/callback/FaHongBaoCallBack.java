/*
 * Three pairs: getamount yields a GetamountBean, while financered and verify_chat yield strings.
 * Unlike DanLiaoCallBack, verify_chatFail here takes only the error.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.GetamountBean;

public interface FaHongBaoCallBack {
    void getamountSuccess(GetamountBean result);

    void getamountFail(String error);
    void financeredSuccess(String code);

    void financeredFail(String error);

    void verify_chatSuccess(String status);

    void verify_chatFail(String error);
}
