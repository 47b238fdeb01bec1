package com.evrotra.shoushimima.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The small 3 by 3 preview above the gesture pad: the points of the path set with setPath
 * (digits 1 to 9, e.g. "1235") are drawn filled, the others as rings.
 */
public class LockIndicator extends View {
    private static final int COLOR_ON = 0xFF3A8DFF;
    private static final int COLOR_OFF = 0xFFBBBBBB;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String path = "";

    public LockIndicator(Context context) {
        this(context, null);
    }

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** Marks the points of this path; null or "" shows none. */
    public void setPath(String path) {
        this.path = path == null ? "" : path;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = Math.round(40 * getResources().getDisplayMetrics().density);
        int w = resolveSize(preferred, widthMeasureSpec);
        int h = resolveSize(preferred, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = Math.min(w, h) / 3f;
        float left = getPaddingLeft() + (w - cell * 3) / 2f;
        float top = getPaddingTop() + (h - cell * 3) / 2f;
        float radius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            float cx = left + cell * (i % 3) + cell / 2f;
            float cy = top + cell * (i / 3) + cell / 2f;
            boolean on = path.indexOf((char) ('1' + i)) >= 0;
            paint.setColor(on ? COLOR_ON : COLOR_OFF);
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
