/*
 * Finds the views of the security home screen by resource id and assigns them to the activity's
 * fields. It also routes clicks on six of those views to the activity's onViewClicked, which
 * branches on the clicked view's id. Everything is wired in the constructor. unbind reverses it:
 * it nulls the nine activity fields, removes the six listeners kept in the private View fields,
 * and clears target so a second unbind throws. The app-lock switch is bound as an ImageView, so
 * the activity treats it as a clickable picture rather than a checkbox.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class AnQuanZhuYeActivity_ViewBinding<T extends AnQuanZhuYeActivity> implements Unbinder {
    protected T target;

    /**
     * One field per view that gets a click listener; unbind needs them because the activity's own
     * fields are nulled first.
     */
    private View llXiugaidenglumimaView;
    private View llWangjidenglumimaView;
    private View llGenghuanshoujihaoView;
    private View tvZhuxiaozhanghaoView;
    private View checkBoxYingyongsuoView;
    private View rlFanhuiView;

    /**
     * Every listed id must exist in source, or the findRequired calls throw with the quoted field
     * description. A layout change that removes one of these ids breaks binding for the whole
     * screen.
     */
    public AnQuanZhuYeActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        // Each clickable view is found once as a View, cast for the typed field, and kept in a
        // private field. That one object both fills the activity field and carries the listener.
        view = finder.findRequiredView(source, R.id.ll_xiugaidenglumima, "field 'llXiugaidenglumima' and method 'onViewClicked'");
        target.llXiugaidenglumima = finder.castView(view, R.id.ll_xiugaidenglumima, "field 'llXiugaidenglumima'", LinearLayout.class);
        llXiugaidenglumimaView = view;
        // Rapid repeat clicks are filtered by the debouncing listener, so a double tap opens at
        // most one password screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wangjidenglumima, "field 'llWangjidenglumima' and method 'onViewClicked'");
        target.llWangjidenglumima = finder.castView(view, R.id.ll_wangjidenglumima, "field 'llWangjidenglumima'", LinearLayout.class);
        llWangjidenglumimaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_genghuanshoujihao, "field 'llGenghuanshoujihao' and method 'onViewClicked'");
        target.llGenghuanshoujihao = finder.castView(view, R.id.ll_genghuanshoujihao, "field 'llGenghuanshoujihao'", LinearLayout.class);
        llGenghuanshoujihaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_zhuxiaozhanghao, "field 'tvZhuxiaozhanghao' and method 'onViewClicked'");
        target.tvZhuxiaozhanghao = finder.castView(view, R.id.tv_zhuxiaozhanghao, "field 'tvZhuxiaozhanghao'", TextView.class);
        tvZhuxiaozhanghaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The lock switch goes through the same handler as the rows; the activity decides between
        // sending the off request and opening the lock setup screen.
        view = finder.findRequiredView(source, R.id.check_box_yingyongsuo, "field 'checkBoxYingyongsuo' and method 'onViewClicked'");
        target.checkBoxYingyongsuo = finder.castView(view, R.id.check_box_yingyongsuo, "field 'checkBoxYingyongsuo'", ImageView.class);
        checkBoxYingyongsuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back area is wired last but also forwards to onViewClicked, where the rl_fanhui case
        // finishes the activity.
        view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        rlFanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard makes a second unbind fail instead of silently touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageFanhui = null;
        target.tvTitle = null;
        target.rltitle = null;
        target.llXiugaidenglumima = null;
        target.llWangjidenglumima = null;
        target.llGenghuanshoujihao = null;
        target.tvZhuxiaozhanghao = null;
        target.checkBoxYingyongsuo = null;
        target.rlFanhui = null;

        // Detaching each listener releases the anonymous class that captures the activity, so the
        // views no longer reference it.
        llXiugaidenglumimaView.setOnClickListener(null);
        llXiugaidenglumimaView = null;
        llWangjidenglumimaView.setOnClickListener(null);
        llWangjidenglumimaView = null;
        llGenghuanshoujihaoView.setOnClickListener(null);
        llGenghuanshoujihaoView = null;
        tvZhuxiaozhanghaoView.setOnClickListener(null);
        tvZhuxiaozhanghaoView = null;
        checkBoxYingyongsuoView.setOnClickListener(null);
        checkBoxYingyongsuoView = null;
        rlFanhuiView.setOnClickListener(null);
        rlFanhuiView = null;

        this.target = null;
    }
}
