/*
 * Looks up this screen's views in source by id and stores them in the activity's package-private
 * fields. Clicks on the exit and code-request views are routed to onViewClicked. Those two views
 * are also kept here so unbind can detach their listeners; unbind clears every field and may run
 * only once.
 */
package com.evrotra.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class BangDingShouJiHaoActivity_ViewBinding<T extends BangDingShouJiHaoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  protected T target;

  private View tvTuichuView;

  private View tvHuoquyanzhengmaView;

  public BangDingShouJiHaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using the description string in its
    // message; castView likewise throws if the view is not an ImageView.
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    tvTuichuView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // erPhone has no click handling, so only its lookup and type check are needed.
    target.erPhone = finder.findRequiredViewAsType(source, R.id.er_phone, "field 'erPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma' and method 'onViewClicked'");
    target.tvHuoquyanzhengma = finder.castView(view, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
    tvHuoquyanzhengmaView = view;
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
    target.erPhone = null;
    target.tvHuoquyanzhengma = null;

    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
    tvHuoquyanzhengmaView.setOnClickListener(null);
    tvHuoquyanzhengmaView = null;

    // Nulling target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
