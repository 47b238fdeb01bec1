package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 时间选择
 */
public class JinYanRenYuanShiJianXuanZheBean implements Serializable {
}
