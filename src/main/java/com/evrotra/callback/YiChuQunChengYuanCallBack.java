/*
 * Two pairs: group_member delivers a YiChuQunChengYuanBean list, and abort reports outcomes as
 * messages only.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.YiChuQunChengYuanBean;

import java.util.ArrayList;

public interface YiChuQunChengYuanCallBack {
    void group_memberSuccess(ArrayList<YiChuQunChengYuanBean> objBean);

    void group_memberFail(String message);

    void abortSuccess(String message);

    void abortFail(String message);

}
