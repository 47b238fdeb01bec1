/*
 * Integer codes for the three display states a gesture point can be in.
 */
package com.evrotra.shoushimima.common;

public class Constants {
	public static final int POINT_STATE_NORMAL = 0;// 默认状态
	public static final int POINT_STATE_SELECTED = 1;// 按下滑动状态
	public static final int POINT_STATE_WRONG = 2;// 错误状态

}
