/*
 * Two success/failure callback pairs: getCollection delivers a list of WoDeShouChangBean, while
 * delcollection passes only a message string on either outcome.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.WoDeShouChangBean;

import java.util.ArrayList;

public interface WodeShouchangTupianCallBack {
    void getCollectionSuccess(ArrayList<WoDeShouChangBean> objBean);

    void getCollectionFail(String message);

    void delcollectionSuccess(String message);

    void delcollectionFail(String message);
}
