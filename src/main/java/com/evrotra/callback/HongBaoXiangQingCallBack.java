/*
 * One financereceiverecord pair: a HongBaoXiangQingBean on success and an error string on failure.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.HongBaoXiangQingBean;

public interface HongBaoXiangQingCallBack {
    void financereceiverecordSuccess(HongBaoXiangQingBean result);

    void financereceiverecordFail(String error);
}
