/*
 * Declares success and failure callbacks for two operations, abort and active, so implementers can
 * receive either outcome through these four methods.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.QiTianBuhuoYueBean;

import java.util.ArrayList;

public interface QiTianBuhuoYueCallBack {
    void abortSuccess(String s, int code);

    void abortFail(String result);

    void activeSuccess(ArrayList<QiTianBuhuoYueBean> qiTianBuhuoYueBeanArrayList);

    void activeFial(String result);
}
