/*
 * One pair in which both sides carry objects: a GroupBean on success and the full ResJson on
 * failure.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;
import com.evrotra.message.bean.GroupBean;

public interface ChaKanQunGongGaoCallBack {
    void GroupInformationSuccess(GroupBean result);
    void GroupInformationFali(ResJson error);
}
