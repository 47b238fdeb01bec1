/*
 * Binds the eight view fields of CHongZhiDengLuMiMaActivity to views in source. Clicks on four of
 * them (image_fanhui, tv_getcode, tv_querexiugai, ll_tankuang) go through debouncing listeners to
 * onViewClicked. The four private View fields keep those clickable views so unbind can remove the
 * listeners after the activity's fields are nulled. unbind may run once. After that target is
 * null, and a second call throws IllegalStateException.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class CHongZhiDengLuMiMaActivity_ViewBinding<T extends CHongZhiDengLuMiMaActivity> implements Unbinder {
  protected T target;

  private View imageFanhuiView;

  private View tvGetcodeView;

  private View tvQuerexiugaiView;

  private View llTankuangView;

  public CHongZhiDengLuMiMaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing, so the layout
    // must contain all eight ids for binding to succeed.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // The listener captures target, so unbind must detach it for the activity to stop being
    // reachable from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and need no stored handle.
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etYanzhengma = finder.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXinmima = finder.findRequiredViewAsType(source, R.id.et_xinmima, "field 'etXinmima'", EditText.class);
    target.etQuerenxinmima = finder.findRequiredViewAsType(source, R.id.et_querenxinmima, "field 'etQuerenxinmima'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_querexiugai, "field 'tvQuerexiugai' and method 'onViewClicked'");
    target.tvQuerexiugai = finder.castView(view, R.id.tv_querexiugai, "field 'tvQuerexiugai'", TextView.class);
    tvQuerexiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tankuang, "field 'llTankuang' and method 'onViewClicked'");
    target.llTankuang = finder.castView(view, R.id.ll_tankuang, "field 'llTankuang'", LinearLayout.class);
    llTankuangView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are cleared before the listeners are detached. The stored View handles
    // remain valid for that second step.
    target.imageFanhui = null;
    target.tvPhone = null;
    target.etYanzhengma = null;
    target.tvGetcode = null;
    target.etXinmima = null;
    target.etQuerenxinmima = null;
    target.tvQuerexiugai = null;
    target.llTankuang = null;

    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    tvQuerexiugaiView.setOnClickListener(null);
    tvQuerexiugaiView = null;
    llTankuangView.setOnClickListener(null);
    llTankuangView = null;

    // Clearing target marks the binding released, which the null check at the top of unbind relies
    // on.
    this.target = null;
  }
}
