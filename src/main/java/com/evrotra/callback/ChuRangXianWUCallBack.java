/*
 * Two pairs, addgoods and uploadimg; only uploadimgSuccess carries an index along with its name.
 */
package com.evrotra.callback;

public interface ChuRangXianWUCallBack{
    void addgoodsSuccesss(String result);
    void addgoodsFail(String error);
    void uploadimgSuccess(String name, int index);
    void uploadimgFail(String fail);
}
