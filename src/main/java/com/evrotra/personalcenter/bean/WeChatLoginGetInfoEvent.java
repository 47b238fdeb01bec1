/*
 * Carries the WeChat auth code in a public field that only the constructor sets; there is no
 * setter.
 */
package com.evrotra.personalcenter.bean;

/** EventBus event: WeChat sign-in returned an auth code, to be exchanged for an access token. */
public class WeChatLoginGetInfoEvent {
    /** 微信授权 code */
    public String code;

    public WeChatLoginGetInfoEvent(String code) {
        this.code = code;
    }
}
