/*
 * Three callback pairs. verify_chat outcomes are plain messages. Group information success gives a
 * GroupBean with an int code, and its failure, unlike every other failure here, receives the whole
 * ResJson response plus a code. my_group delivers WoDeQunLiaoBean lists.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.bean.GroupBean;

import java.util.ArrayList;

public interface ZhuanFaQunLiaoCallBack {
    //转发
    void verify_chatSuccess(String message);
    void verify_chatFail(String message);
    //群详情
    void GroupInformationSuccess(GroupBean groupBean,int code);

    void GroupInformationFali( ResJson response, int code);
    //获得群聊列表
    void my_groupSuccess(ArrayList<WoDeQunLiaoBean> objBean);
    void my_groupFail(String message);

}
