/*
 * WeChat starts this activity with its result in the intent. onCreate hands the intent to the SDK,
 * which calls back onReq or onResp. onResp forwards only successful authorization responses and
 * finishes the activity in every case, so it never stays on screen.
 */
package com.evrotra.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evrotra.personalcenter.bean.WeChatLoginGetInfoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to SendAuth.Req: an authorized code goes to LogInActivity (login) or
 * SetUpTheActivity (binding) as a sticky WeChatLoginGetInfoEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // The event is sticky, so a subscriber that registers after this post still receives the
        // code. Errors, cancellations and other response types are dropped without notice.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().postSticky(new WeChatLoginGetInfoEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
