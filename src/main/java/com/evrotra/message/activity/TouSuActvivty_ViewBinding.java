/*
 * Fills the complaint screen's view fields from the given source. Clicks on the back image and the
 * submit text go to TouSuActvivty.onViewClicked(View), and these are the only two views given a
 * click listener. unbind() reverses this: it nulls the fields, detaches the two listeners through
 * the references kept for that purpose, and clears the target, so calling it twice throws.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class TouSuActvivty_ViewBinding<T extends TouSuActvivty> implements Unbinder {
  protected T target;

  private View imageFanhuiView;

  private View tvTijiaoView;

  public TouSuActvivty_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with this description, so a layout without the
    // back image fails at bind time.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // The debounced listener filters rapid repeat clicks before they reach onViewClicked, where
    // the submit branch sends the complaint.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContext = finder.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.tvZishu = finder.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tvTijiaoView = view;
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
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.etPhone = null;
    target.etContext = null;
    target.tvZishu = null;
    target.recyclerview = null;
    target.tvTijiao = null;

    // The listeners are removed through the saved views because the target's fields were just set
    // to null.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;

    this.target = null;
  }
}
