/*
 * Two callback pairs: group_member hands over a YaoQingHaoYouJinQunBean list, while group_apply
 * reports both success and failure only as message strings.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.YaoQingHaoYouJinQunBean;

import java.util.ArrayList;

public interface YaoQingHaoYouJinQunCallBack {
    void group_memberSuccess(ArrayList<YaoQingHaoYouJinQunBean> objBean);

    void group_memberFail(String message);

    void group_applySuccess(String message);

    void group_applyFail(String message);
}
