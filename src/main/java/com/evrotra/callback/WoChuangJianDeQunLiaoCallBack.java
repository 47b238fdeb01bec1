/*
 * Declares the same my_group signatures as SuoYouQunLiaoCallBack, delivering an ArrayList of
 * WoDeQunLiaoBean on success.
 */
package com.evrotra.callback;

import com.evrotra.maillist.bean.WoDeQunLiaoBean;

import java.util.ArrayList;

public interface WoChuangJianDeQunLiaoCallBack {

    void my_groupSuccess(ArrayList<WoDeQunLiaoBean> woDeQunLiaoBeanArrayList);

    void my_groupFail(String result);
}
