/*
 * Three success/failure pairs built around ChuShouZhongBean lists. The goodsdel and goodstatus
 * successes add an int alongside the message, while all three failures pass only a message.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ChuShouZhongBean;

import java.util.ArrayList;

public interface YiXiaJiaCallBack {
    void myreleaseSuccess(ArrayList<ChuShouZhongBean> objBean);

    void myreleaseFali(String message);

    void goodsdelSuccess(String message,int isExpendable);

    void goodsdelFali(String message);

    void goodstatusSuccess(String message,int status);

    void goodstatusFali(String message);

}
