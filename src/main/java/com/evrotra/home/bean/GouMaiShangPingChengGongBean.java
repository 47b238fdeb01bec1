package com.evrotra.home.bean;

import java.io.Serializable;

//购买商品的结果
public class GouMaiShangPingChengGongBean implements Serializable {
}
