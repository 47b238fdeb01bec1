package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** EventBus event: the payment password was set, so the password screens close. It carries no data. */
public class SheZhiXiuGaiZhiFuMiMaBean implements Serializable {
}
