/*
 * Binds the views of the bank-card layout to WoDeYinHangKaAcivity's fields. The constructor
 * resolves each required id through the Finder and casts it to its widget type. The back image,
 * the add-card row and the supported-banks text each get a debounced listener that forwards to
 * onViewClicked(View). These three views are kept in fields so unbind can detach their listeners
 * after nulling the target's fields. Calling unbind a second time throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class WoDeYinHangKaAcivity_ViewBinding<T extends WoDeYinHangKaAcivity> implements Unbinder {
  protected T target;

  private View view2131231119;

  private View view2131231593;

  private View view2131231870;

  public WoDeYinHangKaAcivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    // Held only so that unbind can clear this view's listener.
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id, since all three
        // listeners share one method.
        target.onViewClicked(p0);
      }
    });
    target.tvBankNumber = finder.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    // The field rlTitle is bound to the id rltitle.
    target.rlTitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.rl_addyinhangka, "field 'rlAddyinhangka' and method 'onViewClicked'");
    target.rlAddyinhangka = finder.castView(view, R.id.rl_addyinhangka, "field 'rlAddyinhangka'", RelativeLayout.class);
    view2131231593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chankanzhichideyinhangka, "field 'tvChankanzhichideyinhangka' and method 'onViewClicked'");
    target.tvChankanzhichideyinhangka = finder.castView(view, R.id.tv_chankanzhichideyinhangka, "field 'tvChankanzhichideyinhangka'", TextView.class);
    view2131231870 = view;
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
    // The target is cleared at the end, so a repeated unbind fails here instead of dereferencing
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvBankNumber = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.rlAddyinhangka = null;
    target.tvChankanzhichideyinhangka = null;

    // Each of the three stored views has its listener removed and is then dropped, so none of them
    // keeps a reference to the activity.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231870.setOnClickListener(null);
    view2131231870 = null;

    this.target = null;
  }
}
