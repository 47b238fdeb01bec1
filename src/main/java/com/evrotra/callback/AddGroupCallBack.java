/*
 * A single success/failure pair: success carries no data, and failure carries an error string.
 */
package com.evrotra.callback;

public interface AddGroupCallBack {
    void group_applySuccess();
    void group_applyFail(String error);
}
