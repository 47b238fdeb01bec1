/*
 * Connects a ZhuanFaXuanZheActivity's views to its fields by id and releases them on unbind. Only
 * the back icon gets a listener, which calls the no-argument onViewClicked. The radio buttons,
 * radio group and container are only found and type-checked. unbind clears them all, detaches the
 * one listener and throws if called again.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ZhuanFaXuanZheActivity_ViewBinding<T extends ZhuanFaXuanZheActivity> implements Unbinder {
  protected T target;

  private View imageFanhuiClick;

  public ZhuanFaXuanZheActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed on because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.rlFanhui = finder.findRequiredViewAsType(source, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // id_content is the container that showFragment adds its fragments into.
    target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rlFanhui = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.idContent = null;

    imageFanhuiClick.setOnClickListener(null);
    imageFanhuiClick = null;

    this.target = null;
  }
}
