/*
 * Connects a ShangJingGuanLiSheZhiActivity's view fields to views found in a layout source, and
 * sends clicks on three of them to the activity's onViewClicked(View). The constructor does every
 * lookup and attaches every listener in one pass. unbind reverses this by nulling the target's
 * fields and removing the three listeners. It may run only once: a second call finds target null
 * and throws IllegalStateException.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShangJingGuanLiSheZhiActivity_ViewBinding<T extends ShangJingGuanLiSheZhiActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are held here so that unbind can still remove their listeners after
   * the target's own fields have been nulled.
   */
  private View view2131231119;

  private View view2131231107;

  private View view2131232008;

  public ShangJingGuanLiSheZhiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method in that error. The raw view is stored before castView so that its listener
    // can be detached later.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view2131231119 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onViewClicked once. Passing p0 through lets the
    // activity tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFanhui = finder.findRequiredViewAsType(source, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = finder.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    view2131232008 = view;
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
    // target is set to null at the end of the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rlFanhui = null;
    target.rltitle = null;
    target.image = null;
    target.etMoney = null;
    target.recyclerview = null;
    target.tvQueding = null;

    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;

    this.target = null;
  }
}
