/*
 * Callbacks for one request: success gets an ArrayList of XuanZheMingPiaBean, and failure, spelled
 * Fali, gets a message.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.XuanZheMingPiaBean;

import java.util.ArrayList;

public interface XuanZheMingPiaCallBack {
    void mailListSuccess(ArrayList<XuanZheMingPiaBean> objBean);

    void mailListFali(String message);
}
