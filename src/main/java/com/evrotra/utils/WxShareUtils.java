/*
 * shareWeb creates a WeChat API object for WX_APP_ID on every call, registers the id and checks
 * that WeChat is installed. It then wraps the url in a web page object inside a media message and
 * sends it as a request addressed to a single chat.
 */
package com.evrotra.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page link to a WeChat chat through the WeChat SDK (used to invite friends).
 */
public class WxShareUtils {
    /** The app's WeChat id; the same placeholder the settings screen uses for WeChat login. */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private WxShareUtils() {
    }

    /**
     * Opens WeChat to send url as a link card with title and description. Shows a toast instead
     * when WeChat is not installed.
     */
    public static void shareWeb(Context context, String url, String title, String description) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time keeps each request's transaction id distinct, so one share can be told
        // apart from another.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the card to a chat the user picks, rather than to another scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
