/*
 * The constructor finds each required view by id in source, casts it and stores it in the matching
 * field of the activity. It also attaches debounced click listeners on image_fanhui and tv_queding
 * that forward to target.onViewClicked. unbind undoes this by nulling those fields, removing both
 * listeners and clearing target, so a second unbind throws IllegalStateException.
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

public class HongBaoXiangQingActivity_ViewBinding<T extends HongBaoXiangQingActivity> implements Unbinder {
  protected T target;

  /**
   * The two clicked views are kept only so that unbind can detach their listeners.
   */
  private View fanhuiClickView;

  private View quedingClickView;

  public HongBaoXiangQingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View fanhuiView;
    // The description string names the field and the method, and is used in the error raised when
    // the layout lacks this id.
    fanhuiView = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(fanhuiView, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    fanhuiClickView = fanhuiView;
    // A debounced listener, so rapid repeat taps do not each call onViewClicked.
    fanhuiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View quedingView;
    quedingView = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(quedingView, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    quedingClickView = quedingView;
    quedingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.imageTouxiang = finder.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvLingquzhuangtai = finder.findRequiredViewAsType(source, R.id.tv_lingquzhuangtai, "field 'tvLingquzhuangtai'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvName = null;
    target.tvQueding = null;
    target.rltitle = null;
    target.imageTouxiang = null;
    target.tvUserName = null;
    target.recyclerview = null;
    target.rl = null;
    target.tvLingquzhuangtai = null;
    target.tvMoney = null;

    // Removing the listeners drops the anonymous objects that reference target, so the views no
    // longer hold onto the activity.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    quedingClickView.setOnClickListener(null);
    quedingClickView = null;

    this.target = null;
  }
}
