/*
 * One pair: success delivers an ArrayList of XiaoXianXianZhuShouBean, and failure delivers an
 * error string.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.XiaoXianXianZhuShouBean;

import java.util.ArrayList;

public interface BangZhuCallBack {
    void xiaoxianxianzhushoSuccess(ArrayList<XiaoXianXianZhuShouBean> result);
    void xiaoxianxianzhushoFail(String error);
}
