/*
 * Two pairs: myrelease delivers a ChuShouZhongBean list, and goodstatusSuccess adds a position int
 * to its string, which goodstatusFali lacks.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ChuShouZhongBean;

import java.util.ArrayList;

public interface ChuShouZhongCallBack {
    void myreleaseSuccess(ArrayList<ChuShouZhongBean> result);

    void myreleaseFali(String error);

    void goodstatusSuccess(String result, int postion);

    void goodstatusFali(String error);
}
