/*
 * Success/failure pair for one request that returns a ZhiDingRenYuanBean list; the failure method
 * is spelled Fali.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.ZhiDingRenYuanBean;

import java.util.ArrayList;

public interface ZhiDingRenYuanCallBack {
    void group_memberSuccess(ArrayList<ZhiDingRenYuanBean> objBean);
    void group_memberFali(String message);
}
