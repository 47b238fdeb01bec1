/*
 * Empty serializable class that declares no fields, constructors or methods.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class QiongKOngLiaoTianJiLuBean implements Serializable {
}
