package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 清空记录成功
 */
public class DaLiaoQingKongJiLiuChengGongBean implements Serializable  {
}
