/*
 * Receives callbacks from the Xiaomi push SDK and writes each one to the log with a numbered tag,
 * and does nothing else. Pass-through messages, notification clicks, notification arrivals,
 * command results and registration results each have their own tag number. The private string
 * fields and the date helper are not used by any of the shown callbacks.
 */
package com.evrotra.jiguang;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.evrotra.net.L;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoMessageReceiver extends PushMessageReceiver {
	private String mRegId;
	private String mAlias;
	private String mTopic;
	private String mAccount;
	private String mStartTime;
	private String mEndTime;

	@Override
	public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
		L.i("小米推送日志5===="+message);
	}

	/**
	 * Here and in the next callback, toString() is called directly, so a null message throws,
	 * while string concatenation elsewhere logs the text "null".
	 */
	@Override
	public void onNotificationMessageClicked(Context context, MiPushMessage message) {
		L.i("小米推送日志1===="+message.toString());
	}

	@Override
	public void onNotificationMessageArrived(Context context, MiPushMessage message) {
		L.i("小米推送日志2===="+message.toString());
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		L.i("小米推送日志3===="+message);
	}

	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		L.i("小米推送日志4===="+message);
	}

	/**
	 * Formats the current time as month-day and hours:minutes:seconds on a 12-hour clock with no
	 * AM/PM marker.
	 */
	private static String getSimpleDate() {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
		return format.format(new Date());
	}
}
