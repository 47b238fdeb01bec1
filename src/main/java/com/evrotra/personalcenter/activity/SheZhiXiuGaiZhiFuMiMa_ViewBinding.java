/*
 * Fills the five view fields of SheZhiXiuGaiZhiFuMiMa from source and wires clicks on tv_tuichu
 * and tv_chognxinhuoquyanzhengma to its onViewClicked. Those two views are kept here so unbind can
 * remove their listeners after it nulls the activity's fields, and a second unbind throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;
import com.evrotra.view.VerifyCodeView;

public class SheZhiXiuGaiZhiFuMiMa_ViewBinding<T extends SheZhiXiuGaiZhiFuMiMa> implements Unbinder {
  protected T target;

  private View view2131232092;

  private View view2131231874;

  public SheZhiXiuGaiZhiFuMiMa_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    // tvTuichu is cast to ImageView despite its name, so a layout change to another view type
    // would fail here at bind time.
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    view2131232092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDaojishi = finder.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    // verifycodeview is cast to the custom VerifyCodeView, on which intView later registers its
    // input listener.
    target.verifycodeview = finder.findRequiredViewAsType(source, R.id.verifycodeview, "field 'verifycodeview'", VerifyCodeView.class);
    view = finder.findRequiredView(source, R.id.tv_chognxinhuoquyanzhengma, "field 'tvChognxinhuoquyanzhengma' and method 'onViewClicked'");
    target.tvChognxinhuoquyanzhengma = finder.castView(view, R.id.tv_chognxinhuoquyanzhengma, "field 'tvChognxinhuoquyanzhengma'", TextView.class);
    view2131231874 = view;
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
    // Same guard as in every binding: unbind may run only once per constructed object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTuichu = null;
    target.tvPhone = null;
    target.tvDaojishi = null;
    target.verifycodeview = null;
    target.tvChognxinhuoquyanzhengma = null;

    // Listeners are removed before the references are dropped, because each listener captures the
    // activity.
    view2131232092.setOnClickListener(null);
    view2131232092 = null;
    view2131231874.setOnClickListener(null);
    view2131231874 = null;

    this.target = null;
  }
}
