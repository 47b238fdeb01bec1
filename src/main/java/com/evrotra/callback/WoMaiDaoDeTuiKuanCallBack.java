/*
 * Repeats the buyorder and verif_friend signatures of WoMaiDaoDeQuanBuCallBack as its own
 * interface, with no inheritance between the two.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;

import java.util.ArrayList;

public interface WoMaiDaoDeTuiKuanCallBack {
    void buyorderSuccess(ArrayList<WoMaiDaoDeBean> woMaiDaoDeBean);

    void buyorderFail(String message);


    void verif_friendSuccess(VerifFriendBean verifFriendBean, int code);

    void verif_friendFail(String message);


}
