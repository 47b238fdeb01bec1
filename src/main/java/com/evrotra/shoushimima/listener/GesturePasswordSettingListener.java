package com.evrotra.shoushimima.listener;

/**
 * 设置手势密码监听器
 */
public interface GesturePasswordSettingListener {
    /**
     * 第一次输入完毕
     * 
     * @param passwordLength 输入密码长度
     * @return true 可以进行第二次输入 false 不进行第二次
     */
    public boolean onFirstInputComplete(int passwordLength);

    /**
     * 两次密码输入一致
     */
    public void onSuccess();

    /**
     * 两次密码输入不一致，从第一次开始
     */
    public void onFail();
}
