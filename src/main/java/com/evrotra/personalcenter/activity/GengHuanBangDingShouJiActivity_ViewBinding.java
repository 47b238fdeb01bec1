/*
 * Connects a GengHuanBangDingShouJiActivity to its layout. The constructor looks up each required
 * view in source through the Finder, stores it in the activity's field, and routes the three
 * clickable views to onViewClicked through debouncing listeners. The binding keeps those three
 * views itself, so unbind can detach their listeners after nulling the activity's fields. unbind
 * works only once, because target is cleared at its end.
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

/**
 * Binds the change-bound-phone form; back, get-code and confirm go to onViewClicked.
 */
public class GengHuanBangDingShouJiActivity_ViewBinding<T extends GengHuanBangDingShouJiActivity> implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's fields so the listener can still be removed after those fields
   * are nulled.
   */
  private View imageFanhuiView;

  private View tvGetcodeView;

  private View tvQuerengenghuanView;

  public GengHuanBangDingShouJiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails rather than yielding null when the id is absent; the string
    // describes the binding for that error.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only the type-checked lookup.
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etNeePhone = finder.findRequiredViewAsType(source, R.id.et_nee_phone, "field 'etNeePhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    // get-code and confirm share the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llTankuang = finder.findRequiredViewAsType(source, R.id.ll_tankuang, "field 'llTankuang'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_querengenghuan, "field 'tvQuerengenghuan' and method 'onViewClicked'");
    target.tvQuerengenghuan = finder.castView(view, R.id.tv_querengenghuan, "field 'tvQuerengenghuan'", TextView.class);
    tvQuerengenghuanView = view;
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
    // Fails fast on a second call instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvPhone = null;
    target.etNeePhone = null;
    target.tvGetcode = null;
    target.etCode = null;
    target.llTankuang = null;
    target.tvQuerengenghuan = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    tvQuerengenghuanView.setOnClickListener(null);
    tvQuerengenghuanView = null;

    this.target = null;
  }
}
