/*
 * Binds a ZhuXiaoZhangHaoActivity's image_fanhui and tv_shenqingzhuxiao views into its fields.
 * Each view gets a debouncing listener that calls onViewClicked, and both views are kept so unbind
 * can detach those listeners. unbind may run only once: it throws IllegalStateException when
 * target is already null.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ZhuXiaoZhangHaoActivity_ViewBinding<T extends ZhuXiaoZhangHaoActivity> implements Unbinder {
  protected T target;

  private View imageFanhuiClickView;

  private View tvShenqingzhuxiaoClickView;

  public ZhuXiaoZhangHaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message names the field and
    // the method.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shenqingzhuxiao, "field 'tvShenqingzhuxiao' and method 'onViewClicked'");
    target.tvShenqingzhuxiao = finder.castView(view, R.id.tv_shenqingzhuxiao, "field 'tvShenqingzhuxiao'", TextView.class);
    tvShenqingzhuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvShenqingzhuxiao = null;

    // Detaching the listeners releases the anonymous objects that hold target, so the views stop
    // referencing the activity.
    imageFanhuiClickView.setOnClickListener(null);
    imageFanhuiClickView = null;
    tvShenqingzhuxiaoClickView.setOnClickListener(null);
    tvShenqingzhuxiaoClickView = null;

    // Cleared last; this null is what the guard at the top checks.
    this.target = null;
  }
}
