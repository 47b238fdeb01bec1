/*
 * Connects a ShangJiaRenZhengActivity (or subclass) to its layout: the constructor looks up eight
 * required views by id through the Finder, casts them into the target's fields, and hooks click
 * listeners on five of them. All five listeners call the same onViewClicked(View), so the target
 * tells them apart by the view's id. unbind() undoes this work in the reverse direction and may be
 * called only once.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

/**
 * T is bounded by the activity type so the same binding serves any subclass, with target fields
 * assigned directly.
 */
public class ShangJiaRenZhengActivity_ViewBinding<T extends ShangJiaRenZhengActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here as well as in the target, so unbind can still reach them
     * after it has nulled the target's fields.
     */
    private View viewTvTuichu;

    private View viewTvDizhi;

    private View viewImage;

    private View viewTvHuoquyanzhengma;

    private View viewImageShanchu;

    public ShangJiaRenZhengActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that error; the returned view is then cast separately because it is also
        // needed for the listener.
        view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
        target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
        viewTvTuichu = view;
        // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps into a single
        // doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view through, and onViewClicked must switch on
                // its id to choose the action.
                target.onViewClicked(v);
            }
        });
        // Views that need no listener use findRequiredViewAsType, which looks up and casts in one
        // step.
        target.erShanghumingcheng = finder.findRequiredViewAsType(source, R.id.er_shanghumingcheng, "field 'erShanghumingcheng'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi' and method 'onViewClicked'");
        // The address field is an EditText, yet it is also clickable and routed to onViewClicked
        // like the buttons.
        target.tvDizhi = finder.castView(view, R.id.tv_dizhi, "field 'tvDizhi'", EditText.class);
        viewTvDizhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etLianxiren = finder.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", EditText.class);
        target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = finder.castView(view, R.id.image, "field 'image'", ImageView.class);
        viewImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma' and method 'onViewClicked'");
        target.tvHuoquyanzhengma = finder.castView(view, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
        viewTvHuoquyanzhengma = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.image_shanchu, "field 'imageShanchu' and method 'onViewClicked'");
        target.imageShanchu = finder.castView(view, R.id.image_shanchu, "field 'imageShanchu'", ImageView.class);
        viewImageShanchu = view;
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
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTuichu = null;
        target.erShanghumingcheng = null;
        target.tvDizhi = null;
        target.etLianxiren = null;
        target.etPhone = null;
        target.image = null;
        target.tvHuoquyanzhengma = null;
        target.imageShanchu = null;

        // Listeners are removed through the saved view references, because the target's fields
        // were cleared just above.
        viewTvTuichu.setOnClickListener(null);
        viewTvTuichu = null;
        viewTvDizhi.setOnClickListener(null);
        viewTvDizhi = null;
        viewImage.setOnClickListener(null);
        viewImage = null;
        viewTvHuoquyanzhengma.setOnClickListener(null);
        viewTvHuoquyanzhengma = null;
        viewImageShanchu.setOnClickListener(null);
        viewImageShanchu = null;

        // Clearing target last marks this binding as released for the null check at the top.
        this.target = null;
    }
}
