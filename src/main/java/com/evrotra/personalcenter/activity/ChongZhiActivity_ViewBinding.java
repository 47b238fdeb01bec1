/*
 * Binds the recharge screen's views into a ChongZhiActivity's fields and routes clicks on four of
 * them to its onViewClicked, then undoes both in unbind. The constructor looks up each id in
 * source through the Finder and casts it to the field's widget type. For the clickable views it
 * also keeps the View in a private field and attaches a debounced listener. unbind may run only
 * once after construction: it clears the target's fields, detaches the four listeners and drops
 * target.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ChongZhiActivity_ViewBinding<T extends ChongZhiActivity> implements Unbinder {
  protected T target;

  /**
   * Only views that receive a listener are also kept here, so unbind can reach them to detach it;
   * plain fields such as tvYinhang are reachable only through target.
   */
  private View imageFanhuiView;

  private View llQiehuanyinhangkaView;

  private View tvChongzhiView;

  private View llYinhanglaView;

  public ChongZhiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView fails with an exception quoting this
    // description, so a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // The anonymous listener captures target, so while it is attached the view holds a reference
    // back to the activity; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qiehuanyinhangka, "field 'llQiehuanyinhangka' and method 'onViewClicked'");
    target.llQiehuanyinhangka = finder.castView(view, R.id.ll_qiehuanyinhangka, "field 'llQiehuanyinhangka'", RelativeLayout.class);
    llQiehuanyinhangkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
    // click handling.
    target.tvYinhang = finder.findRequiredViewAsType(source, R.id.tv_yinhang, "field 'tvYinhang'", TextView.class);
    target.tvXianeduoshao = finder.findRequiredViewAsType(source, R.id.tv_xianeduoshao, "field 'tvXianeduoshao'", TextView.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    tvChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_yinhangla, "field 'llYinhangla' and method 'onViewClicked'");
    target.llYinhangla = finder.castView(view, R.id.ll_yinhangla, "field 'llYinhangla'", LinearLayout.class);
    llYinhanglaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.pbLoad = finder.findRequiredViewAsType(source, R.id.pb_load, "field 'pbLoad'", ProgressBar.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of throwing on the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.llQiehuanyinhangka = null;
    target.tvYinhang = null;
    target.tvXianeduoshao = null;
    target.etMoney = null;
    target.tvChongzhi = null;
    target.rltitle = null;
    target.llYinhangla = null;
    target.tvTishi = null;
    target.pbLoad = null;
    target.rl = null;

    // Each listener is removed before its reference is dropped, since afterwards there would be no
    // way left to reach the view.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    llQiehuanyinhangkaView.setOnClickListener(null);
    llQiehuanyinhangkaView = null;
    tvChongzhiView.setOnClickListener(null);
    tvChongzhiView = null;
    llYinhanglaView.setOnClickListener(null);
    llYinhanglaView = null;

    this.target = null;
  }
}
