package com.evrotra.shoushimima.listener;

/**
 * 手势事件触发接口
 */
public interface GestureEventListener {
    /**
     * 触发事件
     *
     * @param success
     */
    void onGestureEvent(boolean success);

}
