/*
 * Connects DianPuXiangQingActivity's view fields to the views in its layout and routes taps on the
 * back and contact views to the activity's onViewClicked. The constructor does every lookup and
 * listener hookup at once, and unbind reverses them so the activity no longer holds its views.
 */
package com.evrotra.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class DianPuXiangQingActivity_ViewBinding<T extends DianPuXiangQingActivity> implements Unbinder {
  protected T target;

  private View imageFanhuiView;

  private View imageLianximaijiaView;

  public DianPuXiangQingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // given in this description string.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiView = view;
    // A debouncing listener drops repeat taps that arrive before the first one is handled, then
    // passes the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.image_lianximaijia, "field 'imageLianximaijia' and method 'onViewClicked'");
    target.imageLianximaijia = finder.castView(view, R.id.image_lianximaijia, "field 'imageLianximaijia'", ImageView.class);
    imageLianximaijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvName = null;
    target.imageLianximaijia = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click handlers.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    imageLianximaijiaView.setOnClickListener(null);
    imageLianximaijiaView = null;

    this.target = null;
  }
}
