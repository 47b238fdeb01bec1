/*
 * Fills seven view fields of WoDeDingDanActivity from source and attaches one click listener, on
 * imageFanhui, which calls the activity's no-argument onViewClicked(). The radio buttons, group,
 * title and container are only looked up and typed. unbind() nulls the seven fields, detaches the
 * listener and drops the target, and it throws on a second call.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class WoDeDingDanActivity_ViewBinding<T extends WoDeDingDanActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can detach the single listener this binding installs.
     */
    private View imageFanhuiView;

    public WoDeDingDanActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
        target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
        imageFanhuiView = view;
        // The click is forwarded without the View, since this is the only clickable view bound
        // here; the rapid repeat clicks are suppressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Each lookup throws if the id is missing or the view is of another class, so a layout
        // change that drops one of these ids fails here instead of later.
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = finder.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind(): by then the fields and imageFanhuiView are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageFanhui = null;
        target.rltitle = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rg = null;
        target.idContent = null;

        imageFanhuiView.setOnClickListener(null);
        imageFanhuiView = null;

        this.target = null;
    }
}
