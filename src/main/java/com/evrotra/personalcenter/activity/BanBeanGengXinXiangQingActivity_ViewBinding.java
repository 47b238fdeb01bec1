/*
 * Fills the activity's view fields by resource id and routes clicks on the update button and the
 * back area to onViewClicked. unbind later reverses this work. Each lookup's description string
 * names the field in the error raised when a required view is missing or has the wrong type.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class BanBeanGengXinXiangQingActivity_ViewBinding<T extends BanBeanGengXinXiangQingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target field so unbind can still clear the listener after the field is
   * nulled.
   */
  private View tvGenxinbanbenView;

  private View rlFanhuiView;

  public BanBeanGengXinXiangQingActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvBanbenhao = finder.findRequiredViewAsType(source, R.id.tv_banbenhao, "field 'tvBanbenhao'", TextView.class);
    target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // Looked up once and then cast, because the same view both fills tvGenxinbanben and receives
    // the click listener.
    view = finder.findRequiredView(source, R.id.tv_genxinbanben, "field 'tvGenxinbanben' and method 'onViewClicked'");
    target.tvGenxinbanben = finder.castView(view, R.id.tv_genxinbanben, "field 'tvGenxinbanben'", TextView.class);
    tvGenxinbanbenView = view;
    // Both listeners pass the clicked view, and onViewClicked picks its action from the view id.
    // The debouncing base ignores a second click posted before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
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
    // A second unbind fails instead of acting on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rltitle = null;
    target.tvBanbenhao = null;
    target.tvContext = null;
    target.tvGenxinbanben = null;
    target.rlFanhui = null;

    // Removing the listeners drops their reference to the activity.
    tvGenxinbanbenView.setOnClickListener(null);
    tvGenxinbanbenView = null;
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;

    this.target = null;
  }
}
