/*
 * Binds ShouRuFragment's refresh layout, list and ll from the source, and routes clicks on ll
 * through a debouncing listener to the fragment's no-argument onViewClicked(). unbind() nulls
 * those three fields, removes the listener from the stored ll view and clears target, so a second
 * call throws IllegalStateException.
 */
package com.evrotra.personalcenter.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class ShouRuFragment_ViewBinding<T extends ShouRuFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps ll separately so its listener can still be removed after the fragment's field has been
   * nulled.
   */
  private View llClickView;

  public ShouRuFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument handler, unlike the personal-center binding, which passes the
        // clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartfreshlayout = null;
    target.recyclerview = null;
    target.ll = null;

    llClickView.setOnClickListener(null);
    llClickView = null;

    // Clearing target last makes it the flag checked at the top of unbind().
    this.target = null;
  }
}
