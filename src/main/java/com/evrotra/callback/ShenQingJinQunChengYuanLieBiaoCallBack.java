/*
 * Callback pairs for group_apply_list and group_apply_verify. The verify success receives two int
 * ids, group_id and applyuserid, instead of a String.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.ShenQingJinQunChengYuanLieBiaoBean;

import java.util.ArrayList;

public interface ShenQingJinQunChengYuanLieBiaoCallBack {
    void group_apply_listSuccess(ArrayList<ShenQingJinQunChengYuanLieBiaoBean> shenQingJinQunChengYuanLieBiaoBeen);

    void group_apply_listFali(String result);

    void group_apply_verifySuccess(int group_id, int applyuserid);

    void group_apply_verifyFali(String result);
}
