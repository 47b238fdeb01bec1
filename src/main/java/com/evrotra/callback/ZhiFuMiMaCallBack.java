/*
 * Empty interface with no callbacks; implementers gain no methods from it.
 */
package com.evrotra.callback;

public interface ZhiFuMiMaCallBack {
}
