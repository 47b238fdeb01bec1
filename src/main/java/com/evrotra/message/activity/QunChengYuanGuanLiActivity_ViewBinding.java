/*
 * Binds QunChengYuanGuanLiActivity's layout views to its fields and sends clicks on image_fanhui
 * and image_jiaheimingdan to its onViewClicked method. The constructor finds each required view by
 * id, casts it, and assigns it to the target. The two clickable views are also kept in private
 * fields so that unbind can remove their listeners after the target's fields are nulled and the
 * target is dropped.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class QunChengYuanGuanLiActivity_ViewBinding<T extends QunChengYuanGuanLiActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's field because unbind nulls target.imageFanhui before it clears
   * this view's listener.
   */
  private View view7f0904f0;

  private View view7f090428;

  /**
   * A layout missing any of these ids makes the required lookups fail here, and the message names
   * the field involved.
   */
  public QunChengYuanGuanLiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    // The radio buttons and group are bound, but only rg gets a listener, and the activity
    // attaches that itself as its OnCheckedChangeListener.
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    // The add button shares onViewClicked with the back button; the activity tells them apart by
    // view id and uses its num field to pick a destination.
    view = finder.findRequiredView(source, R.id.image_jiaheimingdan, "field 'imageJiaheimingdan' and method 'onViewClicked'");
    target.imageJiaheimingdan = finder.castView(view, R.id.image_jiaheimingdan, "field 'imageJiaheimingdan'", ImageView.class);
    view7f090428 = view;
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
    // Calling unbind twice throws here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.idContent = null;
    target.imageJiaheimingdan = null;

    // Detaching the listeners releases the anonymous classes that capture the target.
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;

    this.target = null;
  }
}
