/*
 * Callback pair for out_list: success delivers a TuiQunChengYuanBean list and failure a message.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.TuiQunChengYuanBean;

import java.util.ArrayList;

public interface ZhuDongTuiChuCallBack {

    void out_listSuccess(ArrayList<TuiQunChengYuanBean> objBean);

    void out_listFali(String message);

}
