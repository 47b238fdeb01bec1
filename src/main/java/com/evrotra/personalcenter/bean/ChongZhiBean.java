package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** The answer to a recharge or a balance request. No present caller reads a field of it. */
public class ChongZhiBean implements Serializable {
}
