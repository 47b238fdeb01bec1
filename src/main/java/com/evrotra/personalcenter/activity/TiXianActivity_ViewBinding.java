/*
 * Binds TiXianActivity's layout views to its fields and sends clicks on six of them to its
 * onViewClicked(View), then undoes all of it in unbind. The constructor looks up each view by id
 * in source through the Finder and casts it to the field's type. For each clickable view it also
 * keeps the View in a private field so unbind can detach the listener later. unbind may run only
 * once: it nulls the target's fields, clears the listeners and drops target, and a second call
 * throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class TiXianActivity_ViewBinding<T extends TiXianActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and set to null by unbind, which uses
   * that null to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these six View fields holds a clickable view found in the constructor, kept only so
   * unbind can remove its click listener and release it.
   */
  private View imageFanhuiClickView;

  private View qiehuanyinhangkaClickView;

  private View kaiqimiaodaoClickView;

  private View quanbutixianClickView;

  private View tixianClickView;

  private View llClickView;

  @UiThread
  public TiXianActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description, naming the field and method, if the id is
    // missing from source; castView then checks that the view is an ImageView.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap reaches onViewClicked once, with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qiehuanyinhangka, "field 'llQiehuanyinhangka' and method 'onViewClicked'");
    target.llQiehuanyinhangka = finder.castView(view, R.id.ll_qiehuanyinhangka, "field 'llQiehuanyinhangka'", RelativeLayout.class);
    qiehuanyinhangkaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step by findRequiredViewAsType, so no
    // extra reference is kept for unbind.
    target.tvYinhang = finder.findRequiredViewAsType(source, R.id.tv_yinhang, "field 'tvYinhang'", TextView.class);
    target.tvXianeduoshao = finder.findRequiredViewAsType(source, R.id.tv_xianeduoshao, "field 'tvXianeduoshao'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_kaiqimiaodao, "field 'llKaiqimiaodao' and method 'onViewClicked'");
    target.llKaiqimiaodao = finder.castView(view, R.id.ll_kaiqimiaodao, "field 'llKaiqimiaodao'", LinearLayout.class);
    kaiqimiaodaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_quanbutixian, "field 'tvQuanbutixian' and method 'onViewClicked'");
    target.tvQuanbutixian = finder.castView(view, R.id.tv_quanbutixian, "field 'tvQuanbutixian'", TextView.class);
    quanbutixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = finder.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvDaozhangyinhang = finder.findRequiredViewAsType(source, R.id.tv_daozhangyinhang, "field 'tvDaozhangyinhang'", TextView.class);
    // The view with id ll is clickable too and sends the same onViewClicked(View) call as the
    // other five.
    view = finder.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind, so a second call
    // fails here before it reaches the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all thirteen bound fields stops the activity from holding on to views once unbind
    // has run.
    target.imageFanhui = null;
    target.llQiehuanyinhangka = null;
    target.tvYinhang = null;
    target.tvXianeduoshao = null;
    target.llKaiqimiaodao = null;
    target.etMoney = null;
    target.tvMoney = null;
    target.tvQuanbutixian = null;
    target.tvTixian = null;
    target.rltitle = null;
    target.tvDaozhangyinhang = null;
    target.ll = null;
    target.tvTishi = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds target.
    imageFanhuiClickView.setOnClickListener(null);
    imageFanhuiClickView = null;
    qiehuanyinhangkaClickView.setOnClickListener(null);
    qiehuanyinhangkaClickView = null;
    kaiqimiaodaoClickView.setOnClickListener(null);
    kaiqimiaodaoClickView = null;
    quanbutixianClickView.setOnClickListener(null);
    quanbutixianClickView = null;
    tixianClickView.setOnClickListener(null);
    tixianClickView = null;
    llClickView.setOnClickListener(null);
    llClickView = null;

    this.target = null;
  }
}
