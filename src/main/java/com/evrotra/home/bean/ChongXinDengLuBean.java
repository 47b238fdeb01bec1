package com.evrotra.home.bean;

import java.io.Serializable;

/** EventBus event: the account has signed in on another device, so MainActivity signs this one out. It carries no data. */
public class ChongXinDengLuBean implements Serializable {
}
