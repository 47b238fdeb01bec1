/*
 * Empty interface that declares no callbacks for implementers to provide.
 */
package com.evrotra.callback;

public interface ChongZhiShuRuZhiFuMiMaCallBack {
}
