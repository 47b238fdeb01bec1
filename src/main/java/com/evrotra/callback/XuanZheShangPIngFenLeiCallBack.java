/*
 * Two parallel callback pairs: category delivers ZhuFenLeiBean lists and categoryS delivers
 * ZiFenLeiBean lists, each pair with its own failure method.
 */
package com.evrotra.callback;

import com.evrotra.home.bean.ZhuFenLeiBean;
import com.evrotra.home.bean.ZiFenLeiBean;

import java.util.ArrayList;

public interface XuanZheShangPIngFenLeiCallBack {
    void categorySuccesss(ArrayList<ZhuFenLeiBean> zhuFenLeiBeans);

    void categoryFail(String message);


    void categorySSuccesss(ArrayList<ZiFenLeiBean> shangPinFenLeiBeans);

    void categorySFail(String message);
}
