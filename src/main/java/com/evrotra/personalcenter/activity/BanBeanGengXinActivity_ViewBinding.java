/*
 * Binds the version-list screen's views to the activity's fields by resource id. The constructor
 * wires the back area's click to the activity's no-argument onViewClicked. unbind nulls the four
 * fields, detaches that listener through rlFanhuiView and clears target, so a second unbind
 * throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class BanBeanGengXinActivity_ViewBinding<T extends BanBeanGengXinActivity> implements Unbinder {
    protected T target;

    private View rlFanhuiView;

    public BanBeanGengXinActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        // The RecyclerView must exist in the layout before the activity's list setup uses it.
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        rlFanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed here, because this activity's handler takes no argument and
                // always finishes.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageFanhui = null;
        target.rltitle = null;
        target.recyclerview = null;
        target.rlFanhui = null;

        // Removing the listener frees the anonymous class that holds the activity.
        rlFanhuiView.setOnClickListener(null);
        rlFanhuiView = null;

        this.target = null;
    }
}
