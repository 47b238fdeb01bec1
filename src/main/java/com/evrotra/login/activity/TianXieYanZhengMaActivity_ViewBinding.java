/*
 * Connects the views of a TianXieYanZhengMaActivity layout to its fields and sends clicks on two
 * of those views to the activity's onViewClicked; unbind undoes this. The constructor looks up
 * five required views in source through the Finder and stores them in the target's fields. It also
 * keeps the two clickable views in its own fields, so unbind can still detach their listeners
 * after the target's fields are cleared. unbind works only once, because it clears target and a
 * second call throws.
 */
package com.evrotra.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;
import com.evrotra.view.VerifyCodeView;

public class TianXieYanZhengMaActivity_ViewBinding<T extends TianXieYanZhengMaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here because unbind nulls the target's field but still has to detach the click listener
   * from this view.
   */
  private View tvTuichuView;

  private View tvChognxinView;

  public TianXieYanZhengMaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    tvTuichuView = view;
    // Both listeners call the same onViewClicked, so the activity tells the two views apart by id;
    // the ButterKnife debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.verifycodeview = finder.findRequiredViewAsType(source, R.id.verifycodeview, "field 'verifycodeview'", VerifyCodeView.class);
    view = finder.findRequiredView(source, R.id.tv_chognxinhuoquyanzhengma, "field 'tvChognxinhuoquyanzhengma' and method 'onViewClicked'");
    target.tvChognxinhuoquyanzhengma = finder.castView(view, R.id.tv_chognxinhuoquyanzhengma, "field 'tvChognxinhuoquyanzhengma'", TextView.class);
    tvChognxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaojishi = finder.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran; failing here stops a second call from
    // dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTuichu = null;
    target.tvPhone = null;
    target.verifycodeview = null;
    target.tvChognxinhuoquyanzhengma = null;
    target.tvDaojishi = null;

    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
    tvChognxinView.setOnClickListener(null);
    tvChognxinView = null;

    this.target = null;
  }
}
