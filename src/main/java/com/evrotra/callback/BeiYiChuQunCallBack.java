/*
 * One pair: out_listSuccess receives TuiQunChengYuanBean items in an ArrayList, and out_listFali
 * receives an error string.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.TuiQunChengYuanBean;

import java.util.ArrayList;

public interface BeiYiChuQunCallBack {
    void out_listSuccess(ArrayList<TuiQunChengYuanBean> result);
    void out_listFali(String error);
}
