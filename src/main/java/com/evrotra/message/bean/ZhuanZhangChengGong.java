package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * An empty serializable class with no fields. Only its type carries meaning.
 */
public class ZhuanZhangChengGong implements Serializable{
}
