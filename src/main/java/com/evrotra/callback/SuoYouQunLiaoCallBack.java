/*
 * Callback pair for my_group: the success delivers an ArrayList of WoDeQunLiaoBean, and the
 * failure a String result.
 */
package com.evrotra.callback;

import com.evrotra.maillist.bean.WoDeQunLiaoBean;

import java.util.ArrayList;

public interface SuoYouQunLiaoCallBack {

    void my_groupSuccess(ArrayList<WoDeQunLiaoBean> woDeQunLiaoBeanArrayList);

    void my_groupFail(String result);
}
