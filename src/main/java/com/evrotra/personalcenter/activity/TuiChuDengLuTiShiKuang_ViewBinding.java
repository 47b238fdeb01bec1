/*
 * Connects TuiChuDengLuTiShiKuang to its layout. The constructor looks up the cancel text, the
 * confirm text and the background layout by id, stores each in the activity's field and routes
 * their clicks to onViewClicked. It keeps its own references to the three views so that unbind can
 * detach the listeners and null the activity's fields. unbind may run only once per binding.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class TuiChuDengLuTiShiKuang_ViewBinding<T extends TuiChuDengLuTiShiKuang> implements Unbinder {
  protected T target;

  private View tvQuxiaoView;

  private View tvQudingView;

  private View llbeijinView;

  public TuiChuDengLuTiShiKuang_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    tvQuxiaoView = view;
    // The debouncing listener blocks further clicks until it re-enables itself on the main thread,
    // so a fast double tap on confirm runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quding, "field 'tvQuding' and method 'onViewClicked'");
    target.tvQuding = finder.castView(view, R.id.tv_quding, "field 'tvQuding'", TextView.class);
    tvQudingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.llbeijin, "field 'llbeijin' and method 'onViewClicked'");
    target.llbeijin = finder.castView(view, R.id.llbeijin, "field 'llbeijin'", RelativeLayout.class);
    llbeijinView = view;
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
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuxiao = null;
    target.tvQuding = null;
    target.llbeijin = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    tvQuxiaoView.setOnClickListener(null);
    tvQuxiaoView = null;
    tvQudingView.setOnClickListener(null);
    tvQudingView = null;
    llbeijinView.setOnClickListener(null);
    llbeijinView = null;

    this.target = null;
  }
}
