/*
 * Callback contract with one success method that takes a GroupBean and one failure method that
 * takes a String result.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.GroupBean;

public interface QunErWeiMaCallBack {
   void GroupInformationSuccess(GroupBean groupBean);

   void GroupInformationFali(String result);
}
