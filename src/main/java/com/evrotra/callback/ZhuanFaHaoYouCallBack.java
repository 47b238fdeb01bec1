/*
 * Two callback pairs: verify_chat reports outcomes as messages, and mailList delivers either a
 * MailListBean list or a failure message.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.MailListBean;

import java.util.ArrayList;

public interface ZhuanFaHaoYouCallBack {
//转发
    void verify_chatSuccess(String message);
    void verify_chatFail(String message);

    void mailListSuccess(ArrayList<MailListBean> objBean);
    void mailListFali(String message);
}
