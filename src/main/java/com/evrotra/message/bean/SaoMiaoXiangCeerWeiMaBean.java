/*
 * Holds one message string that is set once in the constructor. There is no setter, so the value
 * never changes afterward.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class SaoMiaoXiangCeerWeiMaBean implements Serializable {
    private String message;
    public SaoMiaoXiangCeerWeiMaBean(String s) {
        message = s;
    }
    public String getMessage() {
        return message;
    }
}
