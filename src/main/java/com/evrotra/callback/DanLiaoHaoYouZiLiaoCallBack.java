/*
 * Two pairs, del_friend and is_black; is_blackSuccess adds an int status to its string.
 */
package com.evrotra.callback;

public interface DanLiaoHaoYouZiLiaoCallBack {
    void del_friendFali(String error);
    void del_friendSuccess(String result);
    void is_blackFail(String error);
    void is_blackSuccess(String result,int status);
}
