/*
 * Binds the read-only certification screen: it fills six view fields of the target from the layout
 * and attaches a click listener to the back area only. unbind nulls those fields, detaches that
 * one listener, and then clears target so a repeated call throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShangJiaRenZhengYIRenZhengActivity_ViewBinding<T extends ShangJiaRenZhengYIRenZhengActivity> implements Unbinder {
    protected T target;

    private View viewTvTuichu;

    public ShangJiaRenZhengYIRenZhengActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The back area is the only clickable view, so it is the only one looked up and kept
        // separately for later listener removal.
        view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
        target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", RelativeLayout.class);
        viewTvTuichu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // It calls the no-argument onViewClicked, since this screen has a single click
                // target and needs no id switch.
                target.onViewClicked();
            }
        });
        // The remaining views are display-only TextViews and an ImageView, bound with a combined
        // lookup and cast and given no listener.
        target.erShanghumingcheng = finder.findRequiredViewAsType(source, R.id.er_shanghumingcheng, "field 'erShanghumingcheng'", TextView.class);
        target.tvDizhi = finder.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
        target.etLianxiren = finder.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", TextView.class);
        target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTuichu = null;
        target.erShanghumingcheng = null;
        target.tvDizhi = null;
        target.etLianxiren = null;
        target.etPhone = null;
        target.image = null;

        // The listener is cleared through the saved reference, because target.tvTuichu was nulled
        // above.
        viewTvTuichu.setOnClickListener(null);
        viewTvTuichu = null;

        this.target = null;
    }
}
