/*
 * Two public flags, group owner and reached end. Both start false and callers set them directly.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class QunZiLiaoBean implements Serializable {
   //是否是群主
    public boolean isqunzhu = false;
    //是否是到底了
    public boolean isdaodi = false;
}
