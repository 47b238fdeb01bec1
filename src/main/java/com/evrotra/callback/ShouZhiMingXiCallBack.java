/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.evrotra.callback;

public interface ShouZhiMingXiCallBack {
}
