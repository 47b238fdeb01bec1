/*
 * Outcome callbacks for one request whose success hands over a list of XiaoXianXianZhuShouBean.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.XiaoXianXianZhuShouBean;

import java.util.ArrayList;

public interface XiaoXianXianZhuShouCallBack {
    void xiaoxianxianzhushoSuccess(ArrayList<XiaoXianXianZhuShouBean> objBean);

    void xiaoxianxianzhushoFail(String message);
}
