/*
 * The constructor looks up each required view by id, assigns it to the matching activity field and
 * attaches a debouncing click listener to the three clickable views. unbind reverses all of it and
 * works only once. tvPhone, tvDaojishi and llTankuang are only looked up and cast; they get no
 * listener.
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
import com.evrotra.view.VerifyCodeView;

/**
 * Binds the account-closing SMS confirmation; back, resend and the code input go to onViewClicked.
 */
public class ZhuXiaoZhangHaoDuanXinQueRenActivity_ViewBinding<T extends ZhuXiaoZhangHaoDuanXinQueRenActivity> implements Unbinder {
  /**
   * Cleared by unbind. Its null state is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These three view references exist only so unbind can detach their listeners.
   */
  private View imageFanhuiView;

  private View tvChognxinhuoquyanzhengmaView;

  private View verifycodeviewView;

  public ZhuXiaoZhangHaoDuanXinQueRenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout lacks this id, so a renamed id fails when
    // the screen opens rather than later.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // Each debouncing listener forwards the tapped view, so onViewClicked tells the three sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_chognxinhuoquyanzhengma, "field 'tvChognxinhuoquyanzhengma' and method 'onViewClicked'");
    target.tvChognxinhuoquyanzhengma = finder.castView(view, R.id.tv_chognxinhuoquyanzhengma, "field 'tvChognxinhuoquyanzhengma'", TextView.class);
    tvChognxinhuoquyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaojishi = finder.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    // The code input is bound as a VerifyCodeView. The cast fails at bind time if the layout uses
    // another view type under this id.
    view = finder.findRequiredView(source, R.id.verifycodeview, "field 'verifycodeview' and method 'onViewClicked'");
    target.verifycodeview = finder.castView(view, R.id.verifycodeview, "field 'verifycodeview'", VerifyCodeView.class);
    verifycodeviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTankuang = finder.findRequiredViewAsType(source, R.id.ll_tankuang, "field 'llTankuang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvPhone = null;
    target.tvChognxinhuoquyanzhengma = null;
    target.tvDaojishi = null;
    target.verifycodeview = null;
    target.llTankuang = null;

    // The listeners are detached before the references are dropped, so no further taps reach a
    // finished activity.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvChognxinhuoquyanzhengmaView.setOnClickListener(null);
    tvChognxinhuoquyanzhengmaView = null;
    verifycodeviewView.setOnClickListener(null);
    verifycodeviewView = null;

    this.target = null;
  }
}
