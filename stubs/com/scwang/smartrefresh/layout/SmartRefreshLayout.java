// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container that holds one content view (its child from the layout file) with a header above
 * and a footer below it. Pulling the content down past the header's height, while the content is
 * at its top, starts a refresh; pulling it up past the footer's height, while the content is at
 * its end, starts a load-more. A refresh or load-more stays on, with the header or footer shown,
 * until finishRefresh() or finishLoadMore(). autoRefresh() and autoLoadMore() start them without
 * a gesture.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ScrollBoundaryDecider boundaryDecider;

    private int state = IDLE;
    /** Distance the content is dragged: above 0 pulls the header in, below 0 the footer. */
    private int dragOffset;
    private boolean dragging;
    private int dragDirection;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
        putHeader(new ClassicsHeader(context));
        putFooter(new ClassicsFooter(context));
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        putHeader(header);
        return this;
    }

    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        putFooter(footer);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        this.boundaryDecider = decider;
        return this;
    }

    /**
     * Starts a refresh as a completed pull would: shows the header and calls the refresh listener.
     * Returns false, doing nothing, while a refresh or load-more is already running.
     */
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        // The header jumps straight to full height here; the library animates it into view.
        dragOffset = 0;
        state = REFRESHING;
        setHeaderText("正在刷新...");
        updateChrome();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts a load-more as a completed pull would: shows the footer and calls the load-more
     * listener. Returns false, doing nothing, while a refresh or load-more is already running.
     */
    public boolean autoLoadMore() {
        if (state != IDLE) {
            return false;
        }
        dragOffset = 0;
        state = LOADING;
        setFooterText("正在加载...");
        updateChrome();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            // The header is put away at once; the library keeps the finished header shown for a
            // short moment and then animates it out.
            state = IDLE;
            dragOffset = 0;
            setHeaderText("刷新完成");
            updateChrome();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh, the footer is put away at once instead of after the library's
        // short delay and closing animation.
        if (state == LOADING) {
            state = IDLE;
            dragOffset = 0;
            setFooterText("加载完成");
            updateChrome();
        }
        return this;
    }

    // ---- children ----

    private void putHeader(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateChrome();
    }

    private void putFooter(View view) {
        if (footer != null) {
            removeView(footer);
        }
        footer = view;
        addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateChrome();
    }

    /** The first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void setHeaderText(CharSequence text) {
        if (header instanceof android.widget.TextView) {
            ((android.widget.TextView) header).setText(text);
        }
    }

    private void setFooterText(CharSequence text) {
        if (footer instanceof android.widget.TextView) {
            ((android.widget.TextView) footer).setText(text);
        }
    }

    /** The content's current shift: the drag, or the header/footer height while one is running. */
    private int contentOffset() {
        if (state == REFRESHING) {
            return header == null ? 0 : header.getMeasuredHeight();
        }
        if (state == LOADING) {
            return footer == null ? 0 : -footer.getMeasuredHeight();
        }
        return dragOffset;
    }

    private void updateChrome() {
        boolean showHeader = state == REFRESHING || (state == IDLE && dragOffset > 0);
        boolean showFooter = state == LOADING || (state == IDLE && dragOffset < 0);
        if (header != null) {
            header.setVisibility(showHeader ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            footer.setVisibility(showFooter ? VISIBLE : INVISIBLE);
        }
        requestLayout();
        invalidate();
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            measureChild(header, widthMeasureSpec, unspecified);
        }
        if (footer != null) {
            measureChild(footer, widthMeasureSpec, unspecified);
        }
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int offset = contentOffset();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin + offset;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            int bottom = getPaddingTop() + Math.max(offset, 0);
            header.layout(0, bottom - header.getMeasuredHeight(), width, bottom);
        }
        if (footer != null) {
            int top = height - getPaddingBottom() + Math.min(offset, 0);
            footer.layout(0, top, width, top + footer.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- the pull gesture ----

    private boolean canPullDown() {
        if (state != IDLE || refreshListener == null) {
            return false;
        }
        View content = content();
        if (boundaryDecider != null) {
            return boundaryDecider.canRefresh(content);
        }
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (state != IDLE || loadMoreListener == null) {
            return false;
        }
        View content = content();
        if (boundaryDecider != null) {
            return boundaryDecider.canLoadMore(content);
        }
        return content == null || !content.canScrollVertically(1);
    }

    /** Starts dragging when the finger has moved past the slop in a direction that may pull. */
    private boolean startDragIfPossible(float y) {
        float dy = y - downY;
        if (dy > touchSlop && canPullDown()) {
            dragging = true;
            dragDirection = 1;
        } else if (dy < -touchSlop && canPullUp()) {
            dragging = true;
            dragDirection = -1;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || startDragIfPossible(ev.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return refreshListener != null || loadMoreListener != null;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfPossible(ev.getY())) {
                    return true;
                }
                // Half the finger's travel, so the pull feels damped.
                int pull = (int) ((ev.getY() - downY) / 2);
                if (dragDirection > 0) {
                    dragOffset = Math.max(pull, 0);
                    boolean far = header != null && dragOffset >= header.getMeasuredHeight();
                    setHeaderText(far ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    dragOffset = Math.min(pull, 0);
                    boolean far = footer != null && -dragOffset >= footer.getMeasuredHeight();
                    setFooterText(far ? "释放立即加载" : "上拉加载更多");
                }
                updateChrome();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    int offset = dragOffset;
                    dragging = false;
                    // A release short of the threshold snaps the content back in one step, where
                    // the library plays a spring-back animation.
                    dragOffset = 0;
                    if (dragDirection > 0 && header != null && offset > 0 && offset >= header.getMeasuredHeight()) {
                        autoRefresh();
                    } else if (dragDirection < 0 && footer != null && offset < 0 && -offset >= footer.getMeasuredHeight()) {
                        autoLoadMore();
                    } else {
                        updateChrome();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    dragOffset = 0;
                    updateChrome();
                }
                return true;
            default:
                return true;
        }
    }
}
