/*
 * One is_mute pair. Unlike JingZhiFaYanCallBack, success here carries no status int.
 */
package com.evrotra.callback;

public interface JinYanRenYuanShiJianXuanZheCallBack {
    void is_muteSuccess(String result);

    void is_muteFali(String error);
}
