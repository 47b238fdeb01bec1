/*
 * Three success/failure pairs for goodsinfo, updategoods and uploadimg, where goodsinfo delivers a
 * ShangPingXiangQingBean.
 */
package com.evrotra.callback;

import com.evrotra.home.bean.ShangPingXiangQingBean;

public interface BianJiWoFaBuDeShangPingCallBack {
    void goodsinfoSuccesss(ShangPingXiangQingBean result);

    void goodsinfoFail(String error);

    void updategoodsSuccess(String result);

    void updategoodsFail(String error);

    /**
     * index ties each returned name to a position. uploadimgFail carries no index, so a failure
     * cannot be tied to a slot from its arguments.
     */
    void uploadimgSuccess(String name, int index);

    void uploadimgFail(String fail);
}
