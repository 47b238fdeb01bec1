package com.evrotra.personalcenter.bean;

/** One page of wallet withdrawal records, in the form of ShouZhiMingXIShouBean. */
public class ZhangDanBean extends ShouZhiMingXIShouBean {
}
