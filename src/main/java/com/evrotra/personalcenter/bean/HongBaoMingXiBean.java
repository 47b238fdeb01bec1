package com.evrotra.personalcenter.bean;

/** The red packets received: the totals and one page of them, in the form of HongBaoMingXiFaBean. */
public class HongBaoMingXiBean extends HongBaoMingXiFaBean {
}
