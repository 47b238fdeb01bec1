/*
 * A serializable wrapper for one string-to-string map. The getter and setter pass the same map
 * reference, so edits made through either side are shared.
 */
package com.evrotra.message.bean;

import java.io.Serializable;
import java.util.Map;

public class XiTongXiaoXiBean implements Serializable {
    /**
     * Serializing this bean also requires the stored map implementation to be serializable.
     */
    private Map<String,String> jieshouxiaoxi;

    public Map<String, String> getJieshouxiaoxi() {
        return jieshouxiaoxi;
    }

    public void setJieshouxiaoxi(Map<String, String> jieshouxiaoxi) {
        this.jieshouxiaoxi = jieshouxiaoxi;
    }
}
