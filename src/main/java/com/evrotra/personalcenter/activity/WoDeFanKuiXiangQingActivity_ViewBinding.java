/*
 * Connects WoDeFanKuiXiangQingActivity's view fields to the views with matching ids in the source.
 * It routes the back arrow and the withdraw text to target.onViewClicked. The constructor does all
 * the binding at once. unbind undoes it: it nulls the target's fields, removes both click
 * listeners and marks itself cleared.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class WoDeFanKuiXiangQingActivity_ViewBinding<T extends WoDeFanKuiXiangQingActivity> implements Unbinder {
  /**
   * Null after unbind. A second unbind sees the null and throws.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View imageFanhuiView;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvChexiaoView;

  public WoDeFanKuiXiangQingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks the
    // id, so layout ids must match these.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled, so
    // a double tap does not open two dialogs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need no listener and are looked up and cast in one step.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZhuangtai = finder.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNeirong = finder.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.llTupian = finder.findRequiredViewAsType(source, R.id.ll_tupian, "field 'llTupian'", LinearLayout.class);
    target.tvHuifu = finder.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_chexiao, "field 'tvChexiao' and method 'onViewClicked'");
    target.tvChexiao = finder.castView(view, R.id.tv_chexiao, "field 'tvChexiao'", TextView.class);
    tvChexiaoView = view;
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
    // Guards against a second call. Only the first call clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.tvZhuangtai = null;
    target.tvTime = null;
    target.tvNeirong = null;
    target.llTupian = null;
    target.tvHuifu = null;
    target.tvChexiao = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // destroyed activity.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvChexiaoView.setOnClickListener(null);
    tvChexiaoView = null;

    this.target = null;
  }
}
