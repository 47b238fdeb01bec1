/*
 * Holds a recorded voice message's file path and its length in seconds; the length is a String, so
 * arithmetic on it needs parsing first.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * A recorded voice message: the file and its length in seconds.
 */
public class YuYingBean implements Serializable {
    private String filePath; //文件路径
    private String seconds; //秒数

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }
}
