/*
 * Declares the same ten methods, with matching signatures, as DanLiaoCallBack, but lacks
 * verif_friendNoFail. Uploads and the financeverifyredt methods carry an index, and
 * verify_chatFail passes both a result and an error string.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.VerifFriendBean;

public interface KeFuCallBack {
   void uploadFail(String error,int index);

   void uploadSuccess(String imgpath,String bimgpath,int index);

   void verif_friendSuccess(VerifFriendBean result,int type);

   void verif_friendFail(String error);

   void financeverifyredtSuccess(int type,int index);

   void financeverifyredtFail(int type,int index);

   /**
    * The postion int travels only with success; addcollectionFail reports just the error string.
    */
   void addcollectionSuccess(String result, int postion);

   void addcollectionFail(String error);

   void verify_chatSuccess(String status);

   void verify_chatFail(String result, String error);
}
