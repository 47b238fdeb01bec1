/*
 * Connects PassWordLoginActivity's view fields to the views in its layout and undoes that
 * connection in unbind. The constructor looks up each id in source through the Finder and casts
 * the result into the target's field. For the seven clickable views it also keeps the view in a
 * private field and sets a DebouncingOnClickListener that forwards to target.onViewClicked.
 * erPhone, erPassword and tvYonhufuwuxieyi are assigned without a listener. unbind clears every
 * field and listener and may run only once.
 */
package com.evrotra.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class PassWordLoginActivity_ViewBinding<T extends PassWordLoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its only guard against a second
   * call.
   */
  protected T target;

  /**
   * Each clickable view is kept here as well as in the target, so unbind can still remove its
   * listener after the target's fields are nulled.
   */
  private View tvTuichuView;

  private View tvLoginView;

  private View tvWangjimimaView;

  private View qiongkongView;

  private View mimasuoView;

  private View imageShifoutongyiView;

  private View tvYisizhengceView;

  public PassWordLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that names the field and method in this description
    // if the id is absent from source, so a layout without tv_tuichu cannot bind.
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    tvTuichuView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick, which passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; no view reference is kept
    // because no listener needs removing.
    target.erPhone = finder.findRequiredViewAsType(source, R.id.er_phone, "field 'erPhone'", EditText.class);
    target.erPassword = finder.findRequiredViewAsType(source, R.id.er_password, "field 'erPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wangjimima, "field 'tvWangjimima' and method 'onViewClicked'");
    target.tvWangjimima = finder.castView(view, R.id.tv_wangjimima, "field 'tvWangjimima'", TextView.class);
    tvWangjimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.qiongkong, "field 'qiongkong' and method 'onViewClicked'");
    target.qiongkong = finder.castView(view, R.id.qiongkong, "field 'qiongkong'", ImageView.class);
    qiongkongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mimasuo, "field 'mimasuo' and method 'onViewClicked'");
    target.mimasuo = finder.castView(view, R.id.mimasuo, "field 'mimasuo'", ImageView.class);
    mimasuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_shifoutongyi, "field 'imageShifoutongyi' and method 'onViewClicked'");
    target.imageShifoutongyi = finder.castView(view, R.id.image_shifoutongyi, "field 'imageShifoutongyi'", ImageView.class);
    imageShifoutongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like the two EditTexts, this field gets no click listener from this binding.
    target.tvYonhufuwuxieyi = finder.findRequiredViewAsType(source, R.id.tv_yonhufuwuxieyi, "field 'tvYonhufuwuxieyi'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_yisizhengce, "field 'tvYisizhengce' and method 'onViewClicked'");
    target.tvYisizhengce = finder.castView(view, R.id.tv_yisizhengce, "field 'tvYisizhengce'", TextView.class);
    tvYisizhengceView = view;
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
    // A second unbind finds target null and throws instead of touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTuichu = null;
    target.erPhone = null;
    target.erPassword = null;
    target.tvLogin = null;
    target.tvWangjimima = null;
    target.qiongkong = null;
    target.mimasuo = null;
    target.imageShifoutongyi = null;
    target.tvYonhufuwuxieyi = null;
    target.tvYisizhengce = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // target.
    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvWangjimimaView.setOnClickListener(null);
    tvWangjimimaView = null;
    qiongkongView.setOnClickListener(null);
    qiongkongView = null;
    mimasuoView.setOnClickListener(null);
    mimasuoView = null;
    imageShifoutongyiView.setOnClickListener(null);
    imageShifoutongyiView = null;
    tvYisizhengceView.setOnClickListener(null);
    tvYisizhengceView = null;

    // Cleared last, so the guard above trips only after every field and listener is gone.
    this.target = null;
  }
}
