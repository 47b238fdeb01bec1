/*
 * Empty serializable class with no fields, so only its type carries meaning.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class DanLiaoHaoYouZiLiaoBean implements Serializable{
}
