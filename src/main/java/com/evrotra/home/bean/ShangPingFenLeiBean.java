package com.evrotra.home.bean;

import java.io.Serializable;

//商品分类的bean
public class ShangPingFenLeiBean implements Serializable {
}
