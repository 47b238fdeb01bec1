/*
 * Callback pairs for group_member and is_take. The group_member success delivers an ArrayList of
 * TianJiaJinZhiLinHongBaoRenYuanBean, and the remaining methods each take one String.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.TianJiaJinZhiLinHongBaoRenYuanBean;

import java.util.ArrayList;

public interface TianJiaJinZhiLinHongBaoRenYuanCall {
    void group_memberSuccess(ArrayList<TianJiaJinZhiLinHongBaoRenYuanBean> tianJiaJinZhiLinHongBaoRenYuanBeanArrayList);

    void group_memberFali(String result);

    void is_takeSuccess(String s);

    void is_takeFail(String result);
}
