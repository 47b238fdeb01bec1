/*
 * One userreceivered pair: a HongBaoMingXiBean on success and an error string on failure.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.HongBaoMingXiBean;

public interface HongBaoMingXiShouCallBack {
    void userreceiveredSuccess(HongBaoMingXiBean result);

    void userreceiveredFali(String error);
}
