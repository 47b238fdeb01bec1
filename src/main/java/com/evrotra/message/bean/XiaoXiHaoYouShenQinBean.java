/*
 * An empty serializable class with no fields. Only its type carries meaning.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class XiaoXiHaoYouShenQinBean implements Serializable {
}
