/*
 * Connects TiXianMingXiActivity's layout views to its fields and routes clicks on image_fanhui to
 * its no-argument onViewClicked(), so the clicked view is not passed on. The other four views are
 * found and cast in one step with no listener. unbind may run only once: it nulls the five fields,
 * removes the one listener and clears target, and a second call throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class TiXianMingXiActivity_ViewBinding<T extends TiXianMingXiActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from image_fanhui.
   */
  private View imageFanhuiClickView;

  @UiThread
  public TiXianMingXiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // The field is a RelativeLayout here, so the layout's image_fanhui must be one or castView
    // throws.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.ll = null;

    imageFanhuiClickView.setOnClickListener(null);
    imageFanhuiClickView = null;

    this.target = null;
  }
}
