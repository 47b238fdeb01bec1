/*
 * Binds the views of QueRenZhuanZhuangActivity's layout to its fields and routes clicks to its
 * onViewClicked method, with unbind undoing both. The constructor looks up every view by resource
 * id through the Finder, casts it to the field's declared type, and stores it on the target. Three
 * of those views (image_fanhui, tv_querenshoukuan and tv_tuikuan) also get a debouncing click
 * listener. Those three are kept in private fields so that unbind can detach their listeners after
 * the target's fields are nulled.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

/**
 * Holds the activity it filled until unbind is called; a null target marks the binding as already
 * cleared.
 */
public class QueRenZhuanZhuangActivity_ViewBinding<T extends QueRenZhuanZhuangActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here, not only on the target, because unbind nulls the target's
   * fields before it detaches their listeners.
   */
  private View view7f0904f0;

  private View view7f09074b;

  private View view7f0906d9;

  /**
   * Every lookup here is required, so a layout that lacks any of these ids fails during
   * construction, and the description string names the missing field or method.
   */
  public QueRenZhuanZhuangActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used in place of findRequiredViewAsType when the same view
    // also needs a click listener, so it is fetched once and kept in a local.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    view7f0904f0 = view;
    // DebouncingOnClickListener forwards to doClick, and onViewClicked receives the clicked view
    // so it can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one step because they need no listener.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTuihuan = finder.findRequiredViewAsType(source, R.id.tv_tuihuan, "field 'tvTuihuan'", TextView.class);
    // The confirm view follows the same find, cast, store and listen steps as image_fanhui, and it
    // shares the single onViewClicked handler.
    view = finder.findRequiredView(source, R.id.tv_querenshoukuan, "field 'tvQuerenshoukuan' and method 'onViewClicked'");
    target.tvQuerenshoukuan = finder.castView(view, R.id.tv_querenshoukuan, "field 'tvQuerenshoukuan'", TextView.class);
    view7f09074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan' and method 'onViewClicked'");
    target.tvTuikuan = finder.castView(view, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    view7f0906d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_tuihuan_tishi is bound as a LinearLayout, so the field's declared type must stay
    // compatible with LinearLayout or the cast fails at bind time.
    target.tvTuihuanTishi = finder.findRequiredViewAsType(source, R.id.tv_tuihuan_tishi, "field 'tvTuihuanTishi'", LinearLayout.class);
    target.tvZhuanzhuangshijian = finder.findRequiredViewAsType(source, R.id.tv_zhuanzhuangshijian, "field 'tvZhuanzhuangshijian'", TextView.class);
    target.tvShoukuanshijian = finder.findRequiredViewAsType(source, R.id.tv_shoukuanshijian, "field 'tvShoukuanshijian'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvName = null;
    target.rltitle = null;
    target.image = null;
    target.tvUserName = null;
    target.tvMoney = null;
    target.tvTuihuan = null;
    target.tvQuerenshoukuan = null;
    target.tvTuikuan = null;
    target.tvTuihuanTishi = null;
    target.tvZhuanzhuangshijian = null;
    target.tvShoukuanshijian = null;

    // Removing the listeners drops the anonymous classes, which hold the target through the
    // captured final parameter.
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f09074b.setOnClickListener(null);
    view7f09074b = null;
    view7f0906d9.setOnClickListener(null);
    view7f0906d9 = null;

    // Clearing target last is what makes a later unbind call hit the IllegalStateException above.
    this.target = null;
  }
}
