/*
 * Single no-argument callback for when unmatched gesture input exceeds its boundary.
 */
package com.evrotra.shoushimima.listener;

/**
 *
 * 手势密码输入超出限制监听
 * 
 */
public interface GestureUnmatchedExceedListener {
	public void onUnmatchedExceedBoundary();
}
