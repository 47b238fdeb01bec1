/*
 * Attaches the views of AddBankActivity's layout to its fields and routes clicks on five of them
 * to onViewClicked; unbind undoes both. The constructor looks up each id through the Finder and
 * casts it to the field type. For each clickable view it keeps the view in a private field so
 * unbind can later remove its listener. After unbind this object holds no references, and a second
 * unbind throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class AddBankActivity_ViewBinding<T extends AddBankActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  private View tvTuichuView;

  private View imageView;

  private View tvHuoquyanzhengmaView;

  private View tvBangdingView;

  private View tvYinhangView;

  public AddBankActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method; the Finder uses it in its error when the
    // id is absent from the layout or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", ImageView.class);
    tvTuichuView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass. The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept here,
    // since there is no listener to remove later.
    target.etChikaren = finder.findRequiredViewAsType(source, R.id.et_chikaren, "field 'etChikaren'", EditText.class);
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = finder.castView(view, R.id.image, "field 'image'", RelativeLayout.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKahao = finder.findRequiredViewAsType(source, R.id.et_kahao, "field 'etKahao'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYanzhengma = finder.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma' and method 'onViewClicked'");
    target.tvHuoquyanzhengma = finder.castView(view, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
    tvHuoquyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bangding, "field 'tvBangding' and method 'onViewClicked'");
    target.tvBangding = finder.castView(view, R.id.tv_bangding, "field 'tvBangding'", TextView.class);
    tvBangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinhang, "field 'tvYinhang' and method 'onViewClicked'");
    target.tvYinhang = finder.castView(view, R.id.tv_yinhang, "field 'tvYinhang'", TextView.class);
    tvYinhangView = view;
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
    // Guards against a second unbind, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first, then listeners are removed from the kept views, so the views no
    // longer hold listeners that reference the activity.
    target.tvTuichu = null;
    target.etChikaren = null;
    target.image = null;
    target.etKahao = null;
    target.etPhone = null;
    target.etYanzhengma = null;
    target.tvHuoquyanzhengma = null;
    target.tvBangding = null;
    target.tvYinhang = null;

    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    tvHuoquyanzhengmaView.setOnClickListener(null);
    tvHuoquyanzhengmaView = null;
    tvBangdingView.setOnClickListener(null);
    tvBangdingView = null;
    tvYinhangView.setOnClickListener(null);
    tvYinhangView = null;

    this.target = null;
  }
}
