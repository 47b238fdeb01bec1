/*
 * Two callback pairs: group_aide yields a YiXiaoZhuShouLieBiaoBean list and aide_use only
 * messages; the failure methods are named Fali.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.YiXiaoZhuShouLieBiaoBean;

import java.util.ArrayList;

public interface YiXiaoZhuShouCallBack {
    void group_aideSuccess(ArrayList<YiXiaoZhuShouLieBiaoBean> objBean);

    void group_aideFali(String message);

    void aide_useSuccess(String message);

    void aide_useFali(String message);
}
