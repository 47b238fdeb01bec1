/*
 * Five success/failure pairs for upload, verif_friend, financeverifyredt, addcollection and
 * verify_chat, plus an extra verif_friendNoFail.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.VerifFriendBean;

public interface DanLiaoCallBack {
   /**
    * Unlike most failures here, uploadFail carries the index, so a failed upload can be matched to
    * its slot.
    */
   void uploadFail(String error,int index);

   void uploadSuccess(String imgpath,String bimgpath,int index);

   void verif_friendSuccess(VerifFriendBean result,int type);

   void verif_friendFail(String error);

    void verif_friendNoFail(String error);

    void financeverifyredtSuccess(int type,int index);

    /**
     * This failure takes the same type and index as its success and carries no error text.
     */
    void financeverifyredtFail(int type,int index);

    void addcollectionSuccess(String result, int postion);

    void addcollectionFail(String error);

    void verify_chatSuccess(String status);

    /**
     * verify_chatFail passes a result string in addition to the error.
     */
    void verify_chatFail(String result, String error);
}
