/*
 * Binds the four views of ShiMingRenZhengYiRenZhengActivity to its fields and sends taps on
 * tv_tuichu and tv_yinsizhengce to onViewClicked. The constructor looks up each view by id and
 * fails at once if a view is missing or has the wrong type. It keeps the two clickable views so
 * that unbind can detach their listeners. unbind also nulls every bound field and the target, so a
 * second call throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShiMingRenZhengYiRenZhengActivity_ViewBinding<T extends ShiMingRenZhengYiRenZhengActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings were already released.
   */
  protected T target;

  private View view2131232092;

  private View view2131232149;

  public ShiMingRenZhengYiRenZhengActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    view2131232092 = view;
    // p0 is the tapped view, whose id onViewClicked switches on; the debouncing listener ignores a
    // tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_yinsizhengce, "field 'tvYinsizhengce' and method 'onViewClicked'");
    target.tvYinsizhengce = finder.castView(view, R.id.tv_yinsizhengce, "field 'tvYinsizhengce'", TextView.class);
    view2131232149 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTuichu = null;
    target.etName = null;
    target.etNumber = null;
    target.tvYinsizhengce = null;

    view2131232092.setOnClickListener(null);
    view2131232092 = null;
    view2131232149.setOnClickListener(null);
    view2131232149 = null;

    this.target = null;
  }
}
