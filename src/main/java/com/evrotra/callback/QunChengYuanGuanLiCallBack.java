/*
 * Empty interface that declares no methods, so implementing it requires nothing of a class.
 */
package com.evrotra.callback;

public interface QunChengYuanGuanLiCallBack {
}
