package com.evrotra.message.bean;

/**
 * 一键换群
 */
public class YiJianHuanQunBean {
    //选中
    public boolean isxz = false;
}
