/*
 * Two pairs: take delivers a JinZhiLinHongBaoBean list, and is_takeSuccess pairs a result string
 * with an int status; failures pass strings.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.JinZhiLinHongBaoBean;

import java.util.ArrayList;

public interface JinZhiLinHongBaoCallBack {
    void takeSuccess(ArrayList<JinZhiLinHongBaoBean> result);

    void takeFail(String error);
    void is_takeSuccess(String result,int status);

    void is_takeFail(String error);
}
