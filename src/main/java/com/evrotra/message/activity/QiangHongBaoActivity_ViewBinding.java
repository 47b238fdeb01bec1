/*
 * Wires QiangHongBaoActivity's views to its fields and its clicks to onViewClicked, and undoes
 * both in unbind. The constructor finds each required view in source and casts it to the field's
 * type. For the four clickable views it also keeps the View and attaches a debouncing listener.
 * unbind nulls the target's fields, detaches those listeners and drops the target, so calling
 * unbind twice throws IllegalStateException.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class QiangHongBaoActivity_ViewBinding<T extends QiangHongBaoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View viewImageFanhui;

  private View viewTvHongbaoxiangqing;

  private View viewLlLinghongbao;

  private View viewLl;

  public QiangHongBaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and goes into the error raised when the id is not
    // found in source.
    target.imageTouxiang = finder.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_hongbaoxiangqing, "field 'tvHongbaoxiangqing' and method 'onViewClicked'");
    target.tvHongbaoxiangqing = finder.castView(view, R.id.tv_hongbaoxiangqing, "field 'tvHongbaoxiangqing'", TextView.class);
    viewTvHongbaoxiangqing = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_linghongbao, "field 'llLinghongbao' and method 'onViewClicked'");
    target.llLinghongbao = finder.castView(view, R.id.ll_linghongbao, "field 'llLinghongbao'", LinearLayout.class);
    viewLlLinghongbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    viewImageFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    viewLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imageTouxiang = null;
    target.tvUserName = null;
    target.tvMessage = null;
    target.tvHongbaoxiangqing = null;
    target.llLinghongbao = null;
    target.imageFanhui = null;
    target.ll = null;

    viewTvHongbaoxiangqing.setOnClickListener(null);
    viewTvHongbaoxiangqing = null;
    viewLlLinghongbao.setOnClickListener(null);
    viewLlLinghongbao = null;
    viewImageFanhui.setOnClickListener(null);
    viewImageFanhui = null;
    viewLl.setOnClickListener(null);
    viewLl = null;

    this.target = null;
  }
}
