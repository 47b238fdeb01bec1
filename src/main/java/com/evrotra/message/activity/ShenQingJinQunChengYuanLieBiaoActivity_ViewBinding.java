/*
 * Looks up ShenQingJinQunChengYuanLieBiaoActivity's four view fields in a layout source and sends
 * clicks on imageFanhui to the activity's no-argument onViewClicked. unbind clears those fields
 * and the stored listener. It throws IllegalStateException if called a second time, since the
 * first call sets target to null.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShenQingJinQunChengYuanLieBiaoActivity_ViewBinding<T extends ShenQingJinQunChengYuanLieBiaoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the only click listener this binding installs.
   */
  private View view2131231119;

  public ShenQingJinQunChengYuanLieBiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no View, so the clicked view p0 is not forwarded.
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.recyclerview = null;

    view2131231119.setOnClickListener(null);
    view2131231119 = null;

    this.target = null;
  }
}
