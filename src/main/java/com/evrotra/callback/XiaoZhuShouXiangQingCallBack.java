/*
 * Three success/failure pairs whose failure methods are spelled Fali. Two successes deliver a
 * XiaoZhuShouXiangQingBean, while aidedelSuccess passes only a message.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.XiaoZhuShouXiangQingBean;

public interface XiaoZhuShouXiangQingCallBack {

    void aideinfoSuccess(XiaoZhuShouXiangQingBean objBean);

    void aideinfoFali(String message);

    void aideresetSuccess(XiaoZhuShouXiangQingBean objBean);

    void aideresetFali(String message);

    void aidedelSuccess(String message);

    void aidedelFali(String message);

}
