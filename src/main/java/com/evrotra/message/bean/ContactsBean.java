/*
 * Serializable entry holding a pinyin string and a selection flag that starts false.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class ContactsBean implements Serializable {
    public String pinyin;
    public boolean isxuanzhong = false;//是否选中

    public ContactsBean() {

    }

}
