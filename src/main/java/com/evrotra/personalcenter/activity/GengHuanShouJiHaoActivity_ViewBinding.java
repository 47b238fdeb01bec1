/*
 * Fills GengHuanShouJiHaoActivity's view fields from source and routes the back and change clicks
 * to onViewClicked through debouncing listeners. unbind nulls those fields, detaches both
 * listeners and clears target, so it can run only once.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class GengHuanShouJiHaoActivity_ViewBinding<T extends GengHuanShouJiHaoActivity> implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are held here so unbind can reach them after the activity's fields are
   * nulled.
   */
  private View imageFanhuiView;

  private View tvGenghuanView;

  public GengHuanShouJiHaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // Debounced, so repeated taps close or open the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display views need only the typed lookup, with no listener.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_genghuan, "field 'tvGenghuan' and method 'onViewClicked'");
    target.tvGenghuan = finder.castView(view, R.id.tv_genghuan, "field 'tvGenghuan'", TextView.class);
    tvGenghuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.tvGenghuan = null;

    // Removing the listeners drops their captured reference to target.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvGenghuanView.setOnClickListener(null);
    tvGenghuanView = null;

    this.target = null;
  }
}
