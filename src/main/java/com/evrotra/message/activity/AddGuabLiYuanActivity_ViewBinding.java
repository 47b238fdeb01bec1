/*
 * Looks up AddGuabLiYuanActivity's views from source, stores them in the activity's fields, and
 * sends clicks on the back, info and add views to onViewClicked. The constructor does all the
 * binding at once. unbind reverses it: it nulls the activity fields, removes the three click
 * listeners and drops the target, after which a second unbind throws.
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

public class AddGuabLiYuanActivity_ViewBinding<T extends AddGuabLiYuanActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are also kept here, apart from the activity fields, so that unbind
   * can detach their listeners.
   */
  private View imageFanhuiView;

  private View imageShuomingView;

  private View tvXinzengguanliyuanView;

  public AddGuabLiYuanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and the method for that error.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.image_shuoming, "field 'imageShuoming' and method 'onViewClicked'");
    target.imageShuoming = finder.castView(view, R.id.image_shuoming, "field 'imageShuoming'", ImageView.class);
    imageShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_xinzengguanliyuan, "field 'tvXinzengguanliyuan' and method 'onViewClicked'");
    target.tvXinzengguanliyuan = finder.castView(view, R.id.tv_xinzengguanliyuan, "field 'tvXinzengguanliyuan'", TextView.class);
    tvXinzengguanliyuanView = view;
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
    // target is nulled as the last step, so this check makes a second unbind throw instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.imageShuoming = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.tvXinzengguanliyuan = null;

    // Listeners are removed through the saved views, not the activity fields, because those fields
    // were nulled just above.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    imageShuomingView.setOnClickListener(null);
    imageShuomingView = null;
    tvXinzengguanliyuanView.setOnClickListener(null);
    tvXinzengguanliyuanView = null;

    this.target = null;
  }
}
