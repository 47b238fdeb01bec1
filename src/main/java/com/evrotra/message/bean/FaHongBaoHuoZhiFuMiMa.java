/*
 * Empty serializable class with no fields, so its type alone is its content.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class FaHongBaoHuoZhiFuMiMa implements Serializable {
}
