/*
 * Declares a presenter for FenLiYongHuCallBack whose constructor does nothing.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.FenLiYongHuCallBack;

public class FenLiYongHuPrsenter extends BasePresenter<FenLiYongHuCallBack> {


    public FenLiYongHuPrsenter(){

    }


}
