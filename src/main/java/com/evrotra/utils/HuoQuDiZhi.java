/*
 * Hands out the signed-in user's two beans through one shared instance. Each getter reads
 * AppContent's static field at call time, so callers always see whatever bean is stored there now;
 * nothing is cached here.
 */
package com.evrotra.utils;

import com.evrotra.AppContent;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.bean.UserInfoBean;

/**
 * Access to the signed-in user: the login bean (uid and token for requests) and the profile
 * bean (nick, head picture), both held by AppContent.
 */
public class HuoQuDiZhi {
    private static final HuoQuDiZhi INSTANCE = new HuoQuDiZhi();

    private HuoQuDiZhi() {
    }

    public static HuoQuDiZhi getInstance() {
        return INSTANCE;
    }

    public UserBean getUserBean() {
        return AppContent.userBean;
    }

    public UserInfoBean getUserInfoBean() {
        return AppContent.userInfoBean;
    }
}
