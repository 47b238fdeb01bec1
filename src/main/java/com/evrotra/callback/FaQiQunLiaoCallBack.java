/*
 * Two pairs: mailListSuccess gets an ArrayList of MailListBean and add_groupSuccess gets a
 * FaQiQunLiaoJieGuoBean; both failure methods get an error string.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.FaQiQunLiaoJieGuoBean;
import com.evrotra.message.bean.MailListBean;

import java.util.ArrayList;

public interface FaQiQunLiaoCallBack {
    void mailListSuccess(ArrayList<MailListBean> result);

    void mailListFali(String error);

    void add_groupSuccess(FaQiQunLiaoJieGuoBean result);

    void add_groupFail(String error);
}
