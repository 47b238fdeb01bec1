/*
 * Reads the default display's width and height in pixels through the window manager and returns
 * them as a two-element array, width first.
 */
package com.evrotra.shoushimima.common;

import android.content.Context;
import android.view.WindowManager;

/**
 * 通用提供的类
 * 
 * 
 */
public class AppUtil {

	/**
	 * 获取屏幕分辨率
	 * 
	 * @return 宽和高
	 */
	public static int[] getScreenDispaly(Context context) {
		int re[] = new int[2];
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		re[0] = wm.getDefaultDisplay().getWidth();
		re[1] = wm.getDefaultDisplay().getHeight();
		return re;
	}

}
