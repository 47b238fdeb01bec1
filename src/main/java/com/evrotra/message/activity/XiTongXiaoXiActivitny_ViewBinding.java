/*
 * Binds the system-message screen's views from a Finder source onto its target activity, and
 * routes the back image's taps to the activity's no-argument click handler through a debouncing
 * listener. The constructor fills the target's package-visible fields and keeps the clickable view
 * so that unbind can detach its listener. unbind clears every field it set and then drops the
 * target, so a second unbind call throws.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class XiTongXiaoXiActivitny_ViewBinding<T extends XiTongXiaoXiActivitny> implements Unbinder {
  protected T target;

  /**
   * Holds the back image only so unbind can remove the listener installed in the constructor.
   */
  private View view2131297487;

  public XiTongXiaoXiActivitny_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view2131297487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlFanhui = finder.findRequiredViewAsType(source, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rlFanhui = null;
    target.rltitle = null;
    target.recyclerview = null;

    view2131297487.setOnClickListener(null);
    view2131297487 = null;

    this.target = null;
  }
}
