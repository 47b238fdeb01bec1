/*
 * Carries a public int num; its = 0 initializer runs first, and then the constructor argument
 * overwrites it.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 管理员个数
 */
public class GuanLiYuanShuLiangBean implements Serializable {
    public GuanLiYuanShuLiangBean(int num) {
        this.num = num;
    }

    //管理员個数
    public int num = 0;


}
