/*
 * The same four methods, with identical signatures, as FaQiQunLiaoCallBack: a MailListBean list
 * for mailList and a FaQiQunLiaoJieGuoBean for add_group, each with a string failure.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.FaQiQunLiaoJieGuoBean;
import com.evrotra.message.bean.MailListBean;

import java.util.ArrayList;

public interface DanLiaoYaoQingHaoYouJiaRuQunLiaoCallBack {
    void mailListSuccess(ArrayList<MailListBean> result);

    void mailListFali(String error);

    void add_groupSuccess(FaQiQunLiaoJieGuoBean result);

    void add_groupFail(String error);
}
