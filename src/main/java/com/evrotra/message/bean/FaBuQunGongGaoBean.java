package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 发布群公告
 */
public class FaBuQunGongGaoBean implements Serializable {
}
