/*
 * Binds five views of ShouHuoDiZhiActivity to its fields and routes taps on image_fanhui and
 * tv_tianjiadizhi to onViewClicked. Each lookup fails at once if the id is absent or the view has
 * a different type. The two clickable views are kept in fields so that unbind can remove their
 * listeners. unbind also nulls every bound field and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShouHuoDiZhiActivity_ViewBinding<T extends ShouHuoDiZhiActivity> implements Unbinder {
  /**
   * Nulled at the end of unbind; the null check there relies on this to detect a second call.
   */
  protected T target;

  private View view2131231119;

  private View view2131232068;

  public ShouHuoDiZhiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlFanhui is bound as a field only and gets no click listener here, so of the two only
    // image_fanhui closes the screen.
    target.rlFanhui = finder.findRequiredViewAsType(source, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_tianjiadizhi, "field 'tvTianjiadizhi' and method 'onViewClicked'");
    target.tvTianjiadizhi = finder.castView(view, R.id.tv_tianjiadizhi, "field 'tvTianjiadizhi'", TextView.class);
    view2131232068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    // The list view is bound without a listener; the activity sets its layout manager and adapter
    // later, in intView.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rlFanhui = null;
    target.tvTianjiadizhi = null;
    target.rltitle = null;
    target.recyclerview = null;

    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131232068.setOnClickListener(null);
    view2131232068 = null;

    this.target = null;
  }
}
