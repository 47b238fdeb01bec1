/*
 * Three callback pairs: addApply success returns a FriendDetailsBean, del_friend success a
 * message, and is_black success a string with an int code.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.FriendDetailsBean;

public interface YongHuZiLiaoCallBack {
    //申请加好友成功
    void addApplySuccess(FriendDetailsBean obj);

    void addApplyFail(String message);
    //删除好友或加入黑名单
    void del_friendSuccess(String message);

    void del_friendFali(String message);

    void is_blackSuccess(String s,int code);

    void is_blackFail(String message);
}
