/*
 * Two pairs: undonered returns a list of ChangShiJianWeiLingQuHongBaoBean and allredreceive
 * returns a string; each failure passes an error string.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.ChangShiJianWeiLingQuHongBaoBean;

import java.util.ArrayList;

public interface ChangShiJianWeiLinQuDeHongBaoCall {
    void undoneredSuccess(ArrayList<ChangShiJianWeiLingQuHongBaoBean> result);

    void undoneredFali(String error);

    void allredreceiveSuccess(String result);

    void allredreceiveFali(String error);
}
