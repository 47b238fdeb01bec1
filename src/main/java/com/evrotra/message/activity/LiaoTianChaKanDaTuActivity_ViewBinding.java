/*
 * Binds LiaoTianChaKanDaTuActivity's pager and its rl container, and sends debounced clicks on rl
 * to onViewClicked. unbind nulls both fields, drops the listener, and may run only once.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class LiaoTianChaKanDaTuActivity_ViewBinding<T extends LiaoTianChaKanDaTuActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.rl so the listener can still be removed after that field is nulled.
   */
  private View rlClickView;

  public LiaoTianChaKanDaTuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This is a required lookup: a layout without this id fails here, and the exception carries
    // the description.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlClickView = view;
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
    // Throws on a second unbind instead of failing on the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.viewpager = null;
    target.rl = null;

    rlClickView.setOnClickListener(null);
    rlClickView = null;

    this.target = null;
  }
}
