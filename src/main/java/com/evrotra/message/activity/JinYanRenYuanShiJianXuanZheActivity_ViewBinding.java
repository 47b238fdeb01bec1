/*
 * Binds the views of JinYanRenYuanShiJianXuanZheActivity for ButterKnife. The constructor looks up
 * four required views in source, assigns them to the target's fields, and sends clicks on the back
 * image and the confirm text to the target's onViewClicked. unbind reverses all of this and may
 * run only once.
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

/**
 * The type parameter lets the same binding serve the activity class or any subclass of it.
 */
public class JinYanRenYuanShiJianXuanZheActivity_ViewBinding<T extends JinYanRenYuanShiJianXuanZheActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.imageFanhui so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View imageFanhuiView;

  private View tvQuedingView;

  public JinYanRenYuanShiJianXuanZheActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws an exception that includes this
    // description. A layout change therefore fails at bind time instead of leaving a null field
    // for later.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener ignores a second click in the same main-thread turn, so a quick
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.groupList = finder.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on the views that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.imageFanhui = null;
    target.tvQueding = null;
    target.rltitle = null;
    target.groupList = null;

    // Clearing the listeners removes the views' references back to the activity through the
    // anonymous classes.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;

    this.target = null;
  }
}
