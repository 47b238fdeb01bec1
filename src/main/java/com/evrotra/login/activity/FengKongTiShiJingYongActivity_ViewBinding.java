/*
 * Finds this screen's eight views by id in source and assigns them to the activity's fields. The
 * exit view, tvYueduguifan and llTiqucaichan also get debounced click listeners that forward to
 * onViewClicked. Those three views are kept privately so unbind can detach them; unbind nulls
 * every field and throws if called twice.
 */
package com.evrotra.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class FengKongTiShiJingYongActivity_ViewBinding<T extends FengKongTiShiJingYongActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; the null check there relies on it.
   */
  protected T target;

  private View tvTuichuView;

  private View tvYueduguifanView;

  private View llTiqucaichanView;

  public FengKongTiShiJingYongActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if tv_tuichu is not in source, so a
    // layout without it fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    tvTuichuView = view;
    // Forwards through the constructor's final target parameter; debouncing suppresses taps
    // arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five display-only views get typed lookups without listeners; findRequiredViewAsType
    // throws on a missing id or a wrong type.
    target.imageTouxiang = finder.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvShaming = finder.findRequiredViewAsType(source, R.id.tv_shaming, "field 'tvShaming'", TextView.class);
    target.tvDuoduohao = finder.findRequiredViewAsType(source, R.id.tv_duoduohao, "field 'tvDuoduohao'", TextView.class);
    target.tvQixian = finder.findRequiredViewAsType(source, R.id.tv_qixian, "field 'tvQixian'", TextView.class);
    target.tvYuanying = finder.findRequiredViewAsType(source, R.id.tv_yuanying, "field 'tvYuanying'", TextView.class);
    // Bound the same way as the exit view, so its click also lands in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_yueduguifan, "field 'tvYueduguifan' and method 'onViewClicked'");
    target.tvYueduguifan = finder.castView(view, R.id.tv_yueduguifan, "field 'tvYueduguifan'", TextView.class);
    tvYueduguifanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tiqucaichan, "field 'llTiqucaichan' and method 'onViewClicked'");
    target.llTiqucaichan = finder.castView(view, R.id.ll_tiqucaichan, "field 'llTiqucaichan'", LinearLayout.class);
    llTiqucaichanView = view;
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
    // Fails on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTuichu = null;
    target.imageTouxiang = null;
    target.tvShaming = null;
    target.tvDuoduohao = null;
    target.tvQixian = null;
    target.tvYuanying = null;
    target.tvYueduguifan = null;
    target.llTiqucaichan = null;

    // Only the three views with listeners need detaching; the display-only views never had one.
    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
    tvYueduguifanView.setOnClickListener(null);
    tvYueduguifanView = null;
    llTiqucaichanView.setOnClickListener(null);
    llTiqucaichanView = null;

    this.target = null;
  }
}
