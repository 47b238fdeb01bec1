package com.evrotra.home.bean;

import java.io.Serializable;

//商品图片显示的bean
public class ShangPingTuPianXianShiBean implements Serializable {
}
