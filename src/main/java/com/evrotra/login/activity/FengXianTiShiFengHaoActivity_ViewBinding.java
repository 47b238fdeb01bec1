/*
 * Finds the two required views in source, stores them on the target activity's fields and hangs a
 * debouncing click listener on each that forwards to onViewClicked. The binder keeps its own
 * references to the views so unbind can clear the listeners. unbind may run only once; after it,
 * target is null.
 */
package com.evrotra.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

/**
 * Binds the exit image and the phone-appeal text of the account closure notice; both clicks go to
 * onViewClicked.
 */
public class FengXianTiShiFengHaoActivity_ViewBinding<T extends FengXianTiShiFengHaoActivity> implements Unbinder {
  protected T target;

  private View tvTuichuView;

  private View tvDianhuashenshuView;

  public FengXianTiShiFengHaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    tvTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dianhuashenshu, "field 'tvDianhuashenshu' and method 'onViewClicked'");
    target.tvDianhuashenshu = finder.castView(view, R.id.tv_dianhuashenshu, "field 'tvDianhuashenshu'", TextView.class);
    tvDianhuashenshuView = view;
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
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTuichu = null;
    target.tvDianhuashenshu = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
    tvDianhuashenshuView.setOnClickListener(null);
    tvDianhuashenshuView = null;

    this.target = null;
  }
}
