/*
 * Connects ClipImageActivity's fields to the views in its layout and sends taps on both text
 * buttons to onViewClicked. The constructor does all of the binding; unbind reverses it and may
 * run only once. Each lookup is a required one, so a layout without one of the ids fails while
 * binding instead of leaving a null field.
 */
package com.evrotra.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ClipImageActivity_ViewBinding<T extends ClipImageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener that was set on this view.
   */
  private View tvQuxiaoView;

  private View tvQuedingView;

  public ClipImageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout lacks image_clip or the view is not an ImageView.
    target.imageClip = finder.findRequiredViewAsType(source, R.id.image_clip, "field 'imageClip'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    tvQuxiaoView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so finish is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageClip = null;
    target.tvQuxiao = null;
    target.tvQueding = null;

    // Removing the listener drops its reference to the activity.
    tvQuxiaoView.setOnClickListener(null);
    tvQuxiaoView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;

    this.target = null;
  }
}
