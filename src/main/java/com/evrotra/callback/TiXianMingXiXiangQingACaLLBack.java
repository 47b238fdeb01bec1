/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.evrotra.callback;

public interface TiXianMingXiXiangQingACaLLBack {
}
