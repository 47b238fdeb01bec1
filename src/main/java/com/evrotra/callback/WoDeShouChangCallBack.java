/*
 * Callback pair for getCollection: the success delivers an ArrayList of WoDeShouChangBean, and the
 * failure a String result.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.WoDeShouChangBean;

import java.util.ArrayList;

public interface WoDeShouChangCallBack {

    void getCollectionSuccess(ArrayList<WoDeShouChangBean> woDeShouChangBeenList);

    void getCollectionFail(String result);
}
