/*
 * Single success/failure pair, each passing just a string; the method names begin with an
 * uppercase letter.
 */
package com.evrotra.callback;

public interface XiuGaiDengLuMiMaCallBack {
    void XiuGaiDengLuMiMaSuccess(String s);

    void XiuGaiDengLuMiMaFail(String message);
}
