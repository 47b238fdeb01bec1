/*
 * One usersendred pair: a HongBaoMingXiFaBean on success and a string on failure.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.HongBaoMingXiFaBean;

public interface HongBaoMingXiFaCallBack {
    void usersendredSuccess(HongBaoMingXiFaBean result);

    void usersendredFail(String error);
}
