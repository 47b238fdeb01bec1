/*
 * Callback contract for three success/failure pairs. The group_member success delivers an
 * ArrayList of beans, setrewardKaiGuan a String with an int code, and GroupInformation a
 * GroupBean.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.ShangJingGuanLiSheZhiBean;

import java.util.ArrayList;

public interface ShangJingGuanLiSheZhiCallBack {
    void group_memberSuccess(ArrayList<ShangJingGuanLiSheZhiBean> shangJingGuanLiSheZhiBeanArrayList);

    void group_memberFali(String result);

    void setrewardKaiGuanSuccess(String s, int code);

    void setrewardKaiGuanFali(String result);

    void GroupInformationSuccess(GroupBean groupBean);

    /**
     * This failure receives a ResJson rather than a String, unlike the other failures here.
     */
    void GroupInformationFali(ResJson resJson);
}
