/*
 * Success or failure callback for one request; success delivers a list of WoDeQunLiaoBean.
 */
package com.evrotra.callback;

import com.evrotra.maillist.bean.WoDeQunLiaoBean;

import java.util.ArrayList;

public interface WoShiGuanLiDeQunLiaoCallBack {

    void my_groupSuccess(ArrayList<WoDeQunLiaoBean> woDeQunLiaoBean);

    void my_groupFail(String message);

}
