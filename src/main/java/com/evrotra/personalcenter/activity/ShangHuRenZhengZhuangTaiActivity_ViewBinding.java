/*
 * Assigns ShangHuRenZhengZhuangTaiActivity's status, detail and image views from source through
 * the Finder. The back and retry views get debounced listeners that call onViewClicked, which
 * tells them apart by id. unbind nulls every field, detaches both listeners and clears target.
 * Because target is cleared, unbind works only once.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShangHuRenZhengZhuangTaiActivity_ViewBinding<T extends ShangHuRenZhengZhuangTaiActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second call is detected.
   */
  protected T target;

  /**
   * The clickable views are kept so their listeners can be removed after the target's fields are
   * nulled.
   */
  private View imageFanhuiView;

  private View tvChongxinrenzhengView;

  public ShangHuRenZhengZhuangTaiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes binding fail; the string names the field and
    // method for that error.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // Debounced, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail views are display-only and need just the typed lookup.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZhuangtai = finder.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvShuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvShanghumingcheng = finder.findRequiredViewAsType(source, R.id.tv_shanghumingcheng, "field 'tvShanghumingcheng'", TextView.class);
    target.tvLianxiren = finder.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDizhi = finder.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The retry view is bound whether or not it is visible; intView decides its visibility.
    view = finder.findRequiredView(source, R.id.tv_chongxinrenzheng, "field 'tvChongxinrenzheng' and method 'onViewClicked'");
    target.tvChongxinrenzheng = finder.castView(view, R.id.tv_chongxinrenzheng, "field 'tvChongxinrenzheng'", TextView.class);
    tvChongxinrenzhengView = view;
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
    // Fails fast if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.tvZhuangtai = null;
    target.tvShuoming = null;
    target.tvShanghumingcheng = null;
    target.tvLianxiren = null;
    target.tvPhone = null;
    target.tvDizhi = null;
    target.image = null;
    target.tvChongxinrenzheng = null;

    // The listeners capture target, so removing them releases the activity.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvChongxinrenzhengView.setOnClickListener(null);
    tvChongxinrenzhengView = null;

    this.target = null;
  }
}
