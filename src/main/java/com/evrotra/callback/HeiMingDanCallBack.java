/*
 * Two pairs: blacklist delivers a HeiMingDanBean list, and is_blackSuccess, shaped as in
 * HaoYouZiLiaoCallBack, adds an int status.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.HeiMingDanBean;

import java.util.ArrayList;

public interface HeiMingDanCallBack {
    void blacklistSuccess(ArrayList<HeiMingDanBean> result);
    void blacklistFail(String error);
    void is_blackSuccess(String result,int status);

    void is_blackFail(String error);
}
