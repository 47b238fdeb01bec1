/*
 * Holds one message string that is fixed in the constructor and has no setter.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class SaoMaBean implements Serializable {
    private String message;
    public SaoMaBean(String s) {
        message = s;
    }
    public String getMessage() {
        return message;
    }
}
