/*
 * Finds the six views of this screen by id in source, stores them in the activity's fields and
 * sends clicks on five of them to onViewClicked. Each clickable view is also kept in a private
 * field so unbind can detach its listener. unbind nulls all six activity fields and can be called
 * once.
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

public class BenJiHaoMaYiJianLoginActivity_ViewBinding<T extends BenJiHaoMaYiJianLoginActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled last in unbind; a null here means the bindings are gone.
   */
  protected T target;

  private View tvTuichuView;

  private View tvQuerendengluView;

  private View tvShiyongqiyuhaomaView;

  private View llWeixindengluView;

  private View tvFuwuxieyiView;

  public BenJiHaoMaYiJianLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if tv_tuichu is missing from source; the text names the field and method for the
    // error message.
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    tvTuichuView = view;
    // Every listener here forwards to the same onViewClicked, which dispatches on the view id;
    // debouncing suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // erPhone only displays text, so it gets no listener and no saved view reference.
    target.erPhone = finder.findRequiredViewAsType(source, R.id.er_phone, "field 'erPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_querendenglu, "field 'tvQuerendenglu' and method 'onViewClicked'");
    target.tvQuerendenglu = finder.castView(view, R.id.tv_querendenglu, "field 'tvQuerendenglu'", TextView.class);
    tvQuerendengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on tvShiyongqiyuhaoma, llWeixindenglu and tvFuwuxieyi also reach onViewClicked; what
    // follows depends on that switch.
    view = finder.findRequiredView(source, R.id.tv_shiyongqiyuhaoma, "field 'tvShiyongqiyuhaoma' and method 'onViewClicked'");
    target.tvShiyongqiyuhaoma = finder.castView(view, R.id.tv_shiyongqiyuhaoma, "field 'tvShiyongqiyuhaoma'", TextView.class);
    tvShiyongqiyuhaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weixindenglu, "field 'llWeixindenglu' and method 'onViewClicked'");
    // castView checks that this view is a LinearLayout and throws otherwise.
    target.llWeixindenglu = finder.castView(view, R.id.ll_weixindenglu, "field 'llWeixindenglu'", LinearLayout.class);
    llWeixindengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi' and method 'onViewClicked'");
    target.tvFuwuxieyi = finder.castView(view, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi'", TextView.class);
    tvFuwuxieyiView = view;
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
    // A second unbind lands here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTuichu = null;
    target.erPhone = null;
    target.tvQuerendenglu = null;
    target.tvShiyongqiyuhaoma = null;
    target.llWeixindenglu = null;
    target.tvFuwuxieyi = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
    tvQuerendengluView.setOnClickListener(null);
    tvQuerendengluView = null;
    tvShiyongqiyuhaomaView.setOnClickListener(null);
    tvShiyongqiyuhaomaView = null;
    llWeixindengluView.setOnClickListener(null);
    llWeixindengluView = null;
    tvFuwuxieyiView.setOnClickListener(null);
    tvFuwuxieyiView = null;

    this.target = null;
  }
}
