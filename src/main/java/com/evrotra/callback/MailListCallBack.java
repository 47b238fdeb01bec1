/*
 * One mailList pair, matching the mailList methods in FaQiQunLiaoCallBack.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.MailListBean;

import java.util.ArrayList;

public interface MailListCallBack {
    void mailListSuccess(ArrayList<MailListBean> result);

    void mailListFali(String error);
}
