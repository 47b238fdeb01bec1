/*
 * Describes one cell of the gesture lock grid: its pixel bounds, a centre derived from them, its
 * number, and an image view whose background reflects the state. Touch code finds the cell with
 * contains and changes its look with setPointState; the ring backgrounds are built on demand from
 * the state colour.
 */
package com.evrotra.shoushimima.entity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.evrotra.shoushimima.common.Constants;

/**
 * One of the nine points of the gesture lock: its bounds and centre in the grid, its number
 * (1 to 9), and its state. Setting the state redraws the image view it holds: the normal state
 * puts back the background the view had when the point was made; selected and wrong show a
 * blue or red ring.
 */
public class GesturePoint {
    private static final int COLOR_SELECTED = 0xFF3A8DFF;
    private static final int COLOR_WRONG = 0xFFFF4A4A;

    /** 左边界 */
    private int leftX;
    /** 右边界 */
    private int rightX;
    /** 上边界 */
    private int topY;
    /** 下边界 */
    private int bottomY;
    /** 中心点 x */
    private int centerX;
    /** 中心点 y */
    private int centerY;
    /** 显示这个点的图片 */
    private ImageView image;
    /** 状态, one of Constants.POINT_STATE_* */
    private int pointState;
    /** 代表的数字 1-9 */
    private int num;
    /** 初始背景, put back for the normal state */
    private Drawable normalBackground;

    public GesturePoint(int leftX, int rightX, int topY, int bottomY, ImageView image, int num) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.image = image;
        this.num = num;
        // Integer division, so with odd widths the centre rounds down; for example, bounds 0 and
        // 101 give a centre of 50.
        this.centerX = (leftX + rightX) / 2;
        this.centerY = (topY + bottomY) / 2;
        this.pointState = Constants.POINT_STATE_NORMAL;
        // The background is captured once here, so normal state always restores this one, even if
        // the view's background is changed elsewhere.
        this.normalBackground = image == null ? null : image.getBackground();
    }

    public int getLeftX() {
        return leftX;
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public ImageView getImage() {
        return image;
    }

    public int getNum() {
        return num;
    }

    public int getPointState() {
        return pointState;
    }

    /**
     * Records the state and redraws the image: Constants.POINT_STATE_SELECTED and
     * POINT_STATE_WRONG draw a ring, anything else puts back the normal background.
     */
    public void setPointState(int state) {
        // The state is recorded even when there is no image, so getPointState still works without
        // one.
        this.pointState = state;
        if (image == null) {
            return;
        }
        if (state == Constants.POINT_STATE_SELECTED) {
            image.setBackground(ring(COLOR_SELECTED));
        } else if (state == Constants.POINT_STATE_WRONG) {
            image.setBackground(ring(COLOR_WRONG));
        } else {
            image.setBackground(normalBackground);
        }
    }

    /** Whether (x, y) lies within this point's bounds. */
    public boolean contains(int x, int y) {
        // Right and bottom edges are exclusive, so a touch on a shared border matches only one of
        // two adjacent points.
        return x >= leftX && x < rightX && y >= topY && y < bottomY;
    }

    private GradientDrawable ring(int color) {
        float density = image.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Keeps the colour's RGB and replaces its alpha with 0x33, giving a faint fill of the ring
        // colour.
        drawable.setColor(color & 0x33FFFFFF);
        // The stroke is 2 dp but never thinner than 1 px: at a density of 3 it is 6 px, and at 0.3
        // it is 1 px.
        drawable.setStroke(Math.max(1, Math.round(2 * density)), color);
        return drawable;
    }
}
