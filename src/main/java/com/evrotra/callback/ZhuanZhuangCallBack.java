/*
 * Three callback pairs: financetransfer yields a ZhuanZhangBean, getamount a GetamountBean, and
 * verify_chat a message. verify_chatFail is the only failure that passes a second detail string
 * besides the message.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.GetamountBean;
import com.evrotra.message.bean.ZhuanZhangBean;

public interface ZhuanZhuangCallBack {
    //转账
    void financetransferSuccess(ZhuanZhangBean zhuanZhangBean);

    void financetransferFail(String msg);

    void verify_chatSuccess(String message);

    void verify_chatFail(String message, String detail);

    //订单转账计算
    void getamountSuccess(GetamountBean getamountBean);

    void getamountFail(String msg);

}
