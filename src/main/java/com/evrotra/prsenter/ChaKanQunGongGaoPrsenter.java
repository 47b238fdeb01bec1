/*
 * Fetches a group's information for a ChaKanQunGongGaoCallBack view. GroupInformation sends the
 * caller's params through HttpMethod, then unwraps the reply in layers: a CodeBean envelope, an
 * AES-decrypted payload, a ResJson status, and finally a GroupBean handed to the view.
 */
package com.evrotra.prsenter;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ChaKanQunGongGaoCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class ChaKanQunGongGaoPrsenter extends BasePresenter<ChaKanQunGongGaoCallBack> {

    public void GroupInformation(Map<String, String> params) {
        HttpMethod.getStringInstance().GroupInformation(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String resulte) {
                // A null envelope or any code other than 200 ends here with no view callback.
                CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                if (bean != null && bean.getCode() == 200) {
                    // The envelope's data field is ciphertext and must be decrypted before it can
                    // be read as ResJson JSON; the plain text is then logged.
                    String mresulte = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("群资料查询结果结果======" + mresulte);
                    ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                    // Status -1 is dropped silently, 1 means success, and every other status is a
                    // failure.
                    if (resJson.getStatus() == -1) {// 状态 -1 不处理
                    } else if (resJson.getStatus() == 1) {
                        GroupBean groupBean = JSON.parseObject(resJson.getData(), GroupBean.class);
                        mView.GroupInformationSuccess(groupBean);
                    } else {
                        // Whatever act holds, the view receives the whole ResJson, so it can read
                        // msg and act itself.
                        if (resJson.getAct() == 1) {
                            mView.GroupInformationFali(resJson);
                        } else {
                            mView.GroupInformationFali(resJson);
                        }
                    }
                }
            }
        }, context), params);
    }
}
