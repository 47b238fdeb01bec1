/*
 * Shows a layout as a small badge over its parent and moves it only through translationX and
 * translationY, so its layout position never changes. onInterceptTouchEvent takes every gesture
 * away from the children. onTouchEvent records where the finger and the view start on down,
 * follows the finger once it passes the touch slop on a movable view, and on up does one of three
 * things: it snaps the view to the nearer side edge, brings a half-hidden view back, or reports a
 * tap. The snap, the half hide and the reappearance are chained animations whose end actions set
 * hidden and call MagnetViewListener.
 */
package com.evrotra.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A small view that floats over a screen's content (the group reward badge). It holds the layout
 * given to it, can be dragged with the finger when movable, and on release sticks to the nearer
 * side edge; with hide-edge on it then slides half out of sight and comes back when touched.
 * A tap without dragging is reported as onClick.
 */
public class CFloatingView extends FrameLayout {
    /**
     * Length of each snap, hide and reappear animation, in milliseconds.
     */
    private static final long ANIMATION_MS = 200L;

    /**
     * Optional; every callback is skipped while it is null.
     */
    private MagnetViewListener magnetViewListener;
    /**
     * When false, dragging is never set, so even a long swipe ends in the tap branch on release
     * (appear or onClick).
     */
    private boolean isMovable = true;
    /**
     * Read only when a snap animation ends, so a change made during the slide still applies to
     * that snap.
     */
    private boolean isHideEdge;
    /**
     * True after a hide slide finishes; a tap then brings the view back instead of calling
     * onClick.
     */
    private boolean hidden;

    /**
     * Finger position in screen coordinates and the view's translation at ACTION_DOWN; each move
     * is applied as an offset from these, so the view keeps the point where it was grabbed.
     */
    private float downRawX;
    private float downRawY;
    private float downTranslationX;
    private float downTranslationY;
    /**
     * Set once the finger passes the slop on a movable view; stays true until up or cancel.
     */
    private boolean dragging;
    /**
     * Distance in pixels the finger must travel before a press counts as a drag.
     */
    private final int touchSlop;

    public CFloatingView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** A floating view showing the given layout. */
    public CFloatingView(Context context, int layoutId) {
        this(context, (AttributeSet) null);
        // A layout id of 0 leaves the view empty.
        if (layoutId != 0) {
            // attachToRoot true makes the inflated root a child of this FrameLayout, with
            // LayoutParams built for it.
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    public void setMovable(boolean movable) {
        isMovable = movable;
    }

    public void setHideEdge(boolean hideEdge) {
        isHideEdge = hideEdge;
    }

    /**
     * Never larger than a third of the screen's width each way, so a layout whose root asks for
     * the whole parent still floats as a badge instead of covering the screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The same cap is used for height: on a 1080-pixel-wide display both sides are limited to
        // 360 pixels.
        int cap = getResources().getDisplayMetrics().widthPixels / 3;
        super.onMeasure(capped(widthMeasureSpec, cap), capped(heightMeasureSpec, cap));
    }

    /**
     * Returns AT_MOST cap when the spec is UNSPECIFIED or larger than cap, and the spec unchanged
     * otherwise. For example, EXACTLY 1080 with cap 360 becomes AT_MOST 360, while EXACTLY 200
     * stays EXACTLY 200.
     */
    private static int capped(int measureSpec, int cap) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || size > cap) {
            return MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
        }
        return measureSpec;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The whole view takes the gestures, whatever its layout holds.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a snap or hide that is still running, so the drag starts from where the
                // view is now. A cancelled ViewPropertyAnimator skips its end action, so hidden
                // keeps its last value.
                animate().cancel();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTranslationX = getTranslationX();
                downTranslationY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates don't shift as the view moves under the finger, unlike
                // view-local ones.
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // The check repeats on every move until it passes; with isMovable false it never
                // passes.
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = isMovable;
                }
                if (dragging) {
                    // X is not limited while dragging; moveToEdge brings the view back inside on
                    // release.
                    setTranslationX(downTranslationX + dx);
                    setTranslationY(clampY(downTranslationY + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // hidden is cleared at once because the view has been pulled away from the edge;
                // moveToEdge may hide it again.
                if (dragging) {
                    dragging = false;
                    hidden = false;
                    moveToEdge();
                } else if (hidden) {
                    appear();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                return true;
            // A cancelled drag still snaps to an edge; a cancel without a drag does nothing and
            // reports no tap.
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    moveToEdge();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Falls back to the view's own width when it has no parent.
     */
    private int parentWidth() {
        View parent = (View) getParent();
        return parent == null ? getWidth() : parent.getWidth();
    }

    /**
     * Keeps the view inside the parent vertically. The minimum -getTop puts it at the parent's top
     * and the maximum puts its bottom at the parent's bottom. For example, top 100, height 50 and
     * parent height 800 give a range of -100 to 650.
     */
    private float clampY(float translationY) {
        View parent = (View) getParent();
        if (parent == null) {
            return translationY;
        }
        float min = -getTop();
        float max = parent.getHeight() - getHeight() - getTop();
        return Math.max(min, Math.min(max, translationY));
    }

    /** The translation that puts the view against the left or right edge. */
    private float edgeTranslation(boolean left) {
        // The result is relative to the layout position. Left 300 and width 120 in a 1080-wide
        // parent give -300 for the left edge and 1080-120-300=660 for the right.
        return left ? -getLeft() : parentWidth() - getWidth() - getLeft();
    }

    private boolean nearerLeft() {
        // Uses the visual center, which is layout left plus translation. For example, left 300,
        // translation 0 and width 120 give 360, below 540 in a 1080-wide parent, so left.
        float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
        return centerX < parentWidth() / 2f;
    }

    /** Sticks to the nearer side, then hides half of itself when hide-edge is on. */
    private void moveToEdge() {
        // Final so the end action hides toward the same side the view snapped to.
        final boolean left = nearerLeft();
        animate().translationX(edgeTranslation(left)).setDuration(ANIMATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // With hide-edge on, onEndAppear is not sent; onEndHide follows the second
                        // slide instead.
                        if (isHideEdge) {
                            hide(left);
                        } else if (magnetViewListener != null) {
                            magnetViewListener.onEndAppear(CFloatingView.this);
                        }
                    }
                }).start();
    }

    private void hide(boolean left) {
        // Half the width past the edge: width 120 at the right-edge translation 660 goes to 720,
        // leaving 60 pixels on screen.
        float shift = getWidth() / 2f;
        animate().translationX(edgeTranslation(left) + (left ? -shift : shift)).setDuration(ANIMATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Set only when the slide completes; a touch during the slide cancels it
                        // and leaves hidden false.
                        hidden = true;
                        if (magnetViewListener != null) {
                            magnetViewListener.onEndHide(CFloatingView.this);
                        }
                    }
                }).start();
    }

    private void appear() {
        // The half-hidden center sits on the screen edge, so the side comes out the same as the
        // one the view was hidden on.
        boolean left = nearerLeft();
        animate().translationX(edgeTranslation(left)).setDuration(ANIMATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        hidden = false;
                        if (magnetViewListener != null) {
                            magnetViewListener.onEndAppear(CFloatingView.this);
                        }
                    }
                }).start();
    }

    /** Takes the view off the screen and tells the listener. */
    public void removeFromParent() {
        // Cancelled first so no end action calls the listener after removal.
        animate().cancel();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        // The listener is told even when the view had no parent.
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }

    /** Lets the owner fill the view's images once it is made. */
    public interface IFloatingImageViews {
        void imageViews(CFloatingView iv_gif);
    }

    /** What happens to the floating view: removed, tapped, back in full view, half hidden. */
    public interface MagnetViewListener {
        void onRemove(CFloatingView magnetView);

        void onClick(CFloatingView magnetView);

        /**
         * Sent after a snap with hide-edge off and after a reappearance.
         */
        void onEndAppear(CFloatingView magnetView);

        /**
         * Sent when the half-hide slide completes, after hidden is already true.
         */
        void onEndHide(CFloatingView magnetView);
    }
}
