package com.evrotra.message.bean;

/**
 * An empty class with no fields, and not Serializable. Only its type carries meaning.
 */
public class ZhuanFaChengGongBean  {
}
