/*
 * Lays out a 3×3 grid of image cells, each a third of the screen width, and records each cell's
 * inset bounds and index as a point list. The constructor hands that list, the verify flag, the
 * password and the callback to a separate line-drawing view, so both views work from the same
 * points. setParentView gives both views a square size equal to the screen width and adds them to
 * a parent, the drawing view first. Clearing the drawn state is passed straight through to the
 * drawing view.
 */
package com.evrotra.shoushimima.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrotra.R;
import com.evrotra.shoushimima.common.AppUtil;
import com.evrotra.shoushimima.entity.GesturePoint;

import java.util.ArrayList;
import java.util.List;

public class GestureContentView extends ViewGroup {
	private Context context;
	private List<GesturePoint> list;
	private boolean isVerify;// 是否是验证

	private int blockWidth;// 每个view的大小
	private int[] screenDispaly;// 屏幕尺寸
	private int baseNum = 6;

	private GestureDrawline gestureDrawline;

	public GestureContentView(Context context, boolean isVerify, String passWord,
                              GestureDrawline.GestureCallBack callBack) {
		super(context);
		screenDispaly = AppUtil.getScreenDispaly(context);
		blockWidth = screenDispaly[0] / 3;
		list = new ArrayList<GesturePoint>();
		this.context = context;
		this.isVerify = isVerify;
		addChild();
		gestureDrawline = new GestureDrawline(context, list, isVerify,
				passWord, callBack);
	}

	private void addChild() {
		for (int i = 0; i < 9; i++) {
			ImageView iv = new ImageView(context);
			iv.setBackgroundResource(R.drawable.chushi_shape);
			addView(iv);
			this.invalidate();
			int rowLine = i / 3;
			int colLine = i % 3;
			// Bounds are passed as left, right, top, bottom. For example, a width of 1080 gives
			// blockWidth 360 and an inset of 60, so the centre cell (i=4) spans 420–660 on both
			// axes. Cells are numbered 1–9.
			GesturePoint gesturePoint = new GesturePoint(blockWidth * colLine
					+ blockWidth / baseNum, blockWidth * colLine + blockWidth
					- blockWidth / baseNum, blockWidth * rowLine + blockWidth
					/ baseNum, blockWidth * rowLine + blockWidth - blockWidth
					/ baseNum, iv, i + 1);
			list.add(gesturePoint);
		}
	}

	public void setParentView(ViewGroup parent) {
		int width = screenDispaly[0];
		LayoutParams lp = new LayoutParams(width, width);
		this.setLayoutParams(lp);
		gestureDrawline.setLayoutParams(lp);
		parent.addView(gestureDrawline);
		parent.addView(this);
	}

	@Override
	protected void onLayout(boolean arg0, int arg1, int arg2, int arg3, int arg4) {
		for (int i = 0; i < getChildCount(); i++) {
			int rowLine = i / 3;
			int colLine = i % 3;
			View item = getChildAt(i);
			// Repeats the inset arithmetic from addChild so the drawn cells line up with the
			// stored point bounds; changing one without the other misaligns them.
			item.layout(blockWidth * colLine + blockWidth / baseNum, blockWidth
					* rowLine + blockWidth / baseNum, blockWidth * colLine
					+ blockWidth - blockWidth / baseNum, blockWidth * rowLine
					+ blockWidth - blockWidth / baseNum);

		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			// Each child gets the parent's own specs; the real cell size is set in onLayout.
			view.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * 清除画线状态 delayTime 毫秒以后消除
	 * 
	 * @param delayTime
	 */
	public void clearDrawlineState(long delayTime) {
		gestureDrawline.clearDrawlineState(delayTime);
	}

}
