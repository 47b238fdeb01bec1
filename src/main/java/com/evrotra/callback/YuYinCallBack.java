/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.evrotra.callback;

public interface YuYinCallBack {
}
