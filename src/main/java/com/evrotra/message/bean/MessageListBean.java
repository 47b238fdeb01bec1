/*
 * Serializable wrapper around one String-to-String map; the accessors are named for messageBean
 * but read and write jieshouxiaoxi, keeping the map reference as given.
 */
package com.evrotra.message.bean;

import java.io.Serializable;
import java.util.Map;

//消息列表
public class MessageListBean implements Serializable {

    private Map<String, String> jieshouxiaoxi;


    public Map<String, String> getMessageBean() {
        return jieshouxiaoxi;
    }

    public void setMessageBean(Map<String, String> jieshouxiaoxi) {
        this.jieshouxiaoxi = jieshouxiaoxi;
    }
}
