/*
 * A transparent view layered over the gesture points that tracks a single finger stroke. Touches
 * add the points under the finger to an ordered selection, and each point's number is added to a
 * code string. On release, finishInput disables drawing and either compares the code with the
 * saved password or hands it on through the callback. Drawing stays off until clearDrawlineState
 * posts a reset on the main thread, which clears the selection and code and restores every point.
 */
package com.evrotra.shoushimima.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evrotra.shoushimima.common.Constants;
import com.evrotra.shoushimima.entity.GesturePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The line layer of the gesture lock. It shares the nine points of its GestureContentView, follows
 * the finger from point to point, draws the connecting lines and, on release, hands the drawn code
 * (the point numbers in order, e.g. "1235") to the callback: for a new gesture through
 * onGestureCodeInput, when verifying by comparing it with the saved password.
 */
public class GestureDrawline extends View {
    private static final int COLOR_LINE = 0xFF3A8DFF;
    private static final int COLOR_WRONG = 0xFFFF4A4A;

    /**
     * The same point objects that the grid holds, so state changes made here show on the grid's
     * images.
     */
    private List<GesturePoint> list;
    private boolean isVerify;
    private String passWord;
    private GestureCallBack callBack;

    /** The points touched so far, in order. */
    private final List<GesturePoint> selected = new ArrayList<GesturePoint>();
    /**
     * Kept in step with selected: each added point appends its number.
     */
    private final StringBuilder passWordSb = new StringBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bound to the main looper so reset always runs on the UI thread, whichever thread calls
     * clearDrawlineState.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float fingerX;
    private float fingerY;
    private boolean fingerDown;
    /** False from a release until clearDrawlineState has run. */
    private boolean isDrawEnable = true;
    private boolean wrong;

    public GestureDrawline(Context context) {
        this(context, (AttributeSet) null);
    }

    public GestureDrawline(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view built from XML starts with no points, so touches never select anything until
        // points are supplied.
        this.list = new ArrayList<GesturePoint>();
        initPaint();
    }

    public GestureDrawline(Context context, List<GesturePoint> list, boolean isVerify,
                           String passWord, GestureCallBack callBack) {
        super(context);
        this.list = list == null ? new ArrayList<GesturePoint>() : list;
        this.isVerify = isVerify;
        this.passWord = passWord;
        this.callBack = callBack;
        initPaint();
    }

    private void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected.isEmpty()) {
            return;
        }
        // The whole line takes the wrong colour after a failed check or a delayed clear.
        paint.setColor(wrong ? COLOR_WRONG : COLOR_LINE);
        for (int i = 1; i < selected.size(); i++) {
            GesturePoint a = selected.get(i - 1);
            GesturePoint b = selected.get(i);
            canvas.drawLine(a.getCenterX(), a.getCenterY(), b.getCenterX(), b.getCenterY(), paint);
        }
        // The segment from the last point to the finger is drawn only while the finger is down and
        // input is still enabled.
        if (fingerDown && isDrawEnable) {
            GesturePoint last = selected.get(selected.size() - 1);
            canvas.drawLine(last.getCenterX(), last.getCenterY(), fingerX, fingerY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed but ignored between a finished gesture and the reset.
        if (!isDrawEnable) {
            return true;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fingerDown = true;
                addPointAt((int) fingerX, (int) fingerY);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                addPointAt((int) fingerX, (int) fingerY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fingerDown = false;
                finishInput();
                break;
            default:
                break;
        }
        return true;
    }

    /** Adds the point under (x, y) unless it is already part of the line. */
    private void addPointAt(int x, int y) {
        for (GesturePoint point : list) {
            // Only the first matching point is taken, and each point is used at most once; points
            // passed over between two touches are not added.
            if (point.contains(x, y) && !selected.contains(point)) {
                point.setPointState(Constants.POINT_STATE_SELECTED);
                selected.add(point);
                passWordSb.append(point.getNum());
                return;
            }
        }
    }

    private void finishInput() {
        // A touch that hit no point ends with nothing selected, so drawing stays enabled and no
        // callback is made.
        if (selected.isEmpty()) {
            invalidate();
            return;
        }
        // Drawing stays off until the caller clears the state.
        isDrawEnable = false;
        String code = passWordSb.toString();
        if (isVerify) {
            // A null saved password never matches, so verification then always fails.
            if (passWord != null && passWord.equals(code)) {
                invalidate();
                if (callBack != null) callBack.checkedSuccess();
            } else {
                // The drawn points turn red and the line redraws in the wrong colour before the
                // caller is told.
                wrong = true;
                for (GesturePoint point : selected) {
                    point.setPointState(Constants.POINT_STATE_WRONG);
                }
                invalidate();
                if (callBack != null) callBack.checkedFail();
            }
        } else {
            // When setting a gesture, any non-empty code is passed on unchecked; for example,
            // points 1, 2, 3 and 5 give "1235".
            invalidate();
            if (callBack != null) callBack.onGestureCodeInput(code);
        }
    }

    /**
     * Clears the lines and puts every point back to normal after delayTime milliseconds, then
     * accepts a new gesture.
     */
    public void clearDrawlineState(long delayTime) {
        // A delay of 0 skips the red marking and resets without showing an error.
        if (delayTime > 0) {
            // A delayed clear follows a rejected drawing: it shows in the wrong colour until then.
            wrong = true;
            for (GesturePoint point : selected) {
                point.setPointState(Constants.POINT_STATE_WRONG);
            }
            isDrawEnable = false;
            invalidate();
        }
        // Even with no delay the reset is posted rather than run at once, so it happens after the
        // current call returns; each call posts its own reset.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        }, Math.max(0L, delayTime));
    }

    private void reset() {
        // Every point in the grid is reset, not only the selected ones.
        for (GesturePoint point : list) {
            point.setPointState(Constants.POINT_STATE_NORMAL);
        }
        selected.clear();
        passWordSb.setLength(0);
        wrong = false;
        fingerDown = false;
        isDrawEnable = true;
        invalidate();
    }

    /**
     * What the gesture screens are told: a finished drawing when setting a gesture, or whether it
     * matched the saved one when verifying.
     */
    public interface GestureCallBack {
        /** The drawn code, the point numbers in order, when a new gesture is being set. */
        void onGestureCodeInput(String inputCode);

        /** The drawing matched the saved password. */
        void checkedSuccess();

        /** The drawing did not match the saved password. */
        void checkedFail();
    }
}
