/*
 * Binds five views of WalletOpeningShuoMingActivity into its fields and routes clicks on four of
 * them to onViewClicked(View), whose switch on the view id tells them apart. checkBoxs is looked
 * up and typed but gets no listener, because the activity only changes its image. unbind() clears
 * the five fields, detaches the four listeners and drops the target, and it throws if called
 * again.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class WalletOpeningShuoMingActivity_ViewBinding<T extends WalletOpeningShuoMingActivity> implements Unbinder {
    /**
     * Activity being bound; it is null after unbind(), and that null is what the guard there
     * checks.
     */
    protected T target;

    /**
     * Held only so unbind() can remove this view's listener; the next three View fields serve the
     * same purpose.
     */
    private View tvTuichuView;

    private View checkBoxView;

    private View tvShouquanView;

    private View tvZhifuxieyiView;

    /**
     * Any required view missing from source, or of the wrong class, makes the Finder throw and
     * stops the constructor with earlier fields already assigned.
     */
    public WalletOpeningShuoMingActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
        target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
        tvTuichuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The clickable check_box container and the checkBoxs image are separate views: clicks
        // land on the container, and the activity redraws the image.
        view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onViewClicked'");
        target.checkBox = finder.castView(view, R.id.check_box, "field 'checkBox'", LinearLayout.class);
        checkBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shouquan, "field 'tvShouquan' and method 'onViewClicked'");
        target.tvShouquan = finder.castView(view, R.id.tv_shouquan, "field 'tvShouquan'", TextView.class);
        tvShouquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener and no stored View, since the activity never receives clicks from this one.
        target.checkBoxs = finder.findRequiredViewAsType(source, R.id.check_boxs, "field 'checkBoxs'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv_zhifuxieyi, "field 'tvZhifuxieyi' and method 'onViewClicked'");
        target.tvZhifuxieyi = finder.castView(view, R.id.tv_zhifuxieyi, "field 'tvZhifuxieyi'", TextView.class);
        tvZhifuxieyiView = view;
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
        // A second unbind() finds target null and throws instead of dereferencing the View fields
        // it has already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTuichu = null;
        target.checkBox = null;
        target.tvShouquan = null;
        target.checkBoxs = null;
        target.tvZhifuxieyi = null;

        // Detaching matters because each anonymous listener captures target and would otherwise
        // keep the activity alive through its view.
        tvTuichuView.setOnClickListener(null);
        tvTuichuView = null;
        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
        tvShouquanView.setOnClickListener(null);
        tvShouquanView = null;
        tvZhifuxieyiView.setOnClickListener(null);
        tvZhifuxieyiView = null;

        // Cleared last, so any later unbind() is rejected by the guard above.
        this.target = null;
    }
}
