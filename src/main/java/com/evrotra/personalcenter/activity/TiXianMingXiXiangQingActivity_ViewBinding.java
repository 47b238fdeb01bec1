/*
 * Connects TiXianMingXiXiangQingActivity's layout views to its twelve fields and routes clicks on
 * image_fanhui and tv_fuzhi to its onViewClicked(View). The clicked view is passed on, so the
 * activity can choose the action by its id. Each lookup goes through the Finder on source and
 * throws if the id is absent or the view has the wrong type. unbind may run only once: it nulls
 * the fields, removes both listeners and clears target, and a second call throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class TiXianMingXiXiangQingActivity_ViewBinding<T extends TiXianMingXiXiangQingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View imageFanhuiClickView;

  /**
   * Kept only so unbind can remove the copy view's click listener.
   */
  private View fuzhiClickView;

  @UiThread
  public TiXianMingXiXiangQingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a double tap does not copy or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLaizhi = finder.findRequiredViewAsType(source, R.id.tv_laizhi, "field 'tvLaizhi'", TextView.class);
    target.tvLaiyuan = finder.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
    target.tvJineNumber = finder.findRequiredViewAsType(source, R.id.tv_jine_number, "field 'tvJineNumber'", TextView.class);
    target.tvTypes = finder.findRequiredViewAsType(source, R.id.tv_types, "field 'tvTypes'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJiaoyidanhao = finder.findRequiredViewAsType(source, R.id.tv_jiaoyidanhao, "field 'tvJiaoyidanhao'", TextView.class);
    // tv_fuzhi is both stored in tvFuzhi and given a listener, so findRequiredView is used and its
    // result cast, rather than one findRequiredViewAsType call.
    view = finder.findRequiredView(source, R.id.tv_fuzhi, "field 'tvFuzhi' and method 'onViewClicked'");
    target.tvFuzhi = finder.castView(view, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
    fuzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text views are only read or written by the activity and get no listener.
    target.tvYue = finder.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvBeizhu = finder.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here before it reaches
    // the listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rltitle = null;
    target.tvType = null;
    target.tvLaizhi = null;
    target.tvLaiyuan = null;
    target.tvJineNumber = null;
    target.tvTypes = null;
    target.tvTime = null;
    target.tvJiaoyidanhao = null;
    target.tvFuzhi = null;
    target.tvYue = null;
    target.tvBeizhu = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which each
    // hold target.
    imageFanhuiClickView.setOnClickListener(null);
    imageFanhuiClickView = null;
    fuzhiClickView.setOnClickListener(null);
    fuzhiClickView = null;

    this.target = null;
  }
}
