/*
 * Binds nine views of ShouZhiMingXiActivity to its fields and routes taps on the image_fanhui and
 * rl_time layouts to onViewClicked, which closes the screen or opens the date picker. Each lookup
 * fails at once if the id is missing or the view has a different type. Here image_fanhui is cast
 * to RelativeLayout, which matches this activity's field type. The two clickable views are kept so
 * that unbind can detach their listeners. unbind also nulls all nine fields and the target, so a
 * second call throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShouZhiMingXiActivity_ViewBinding<T extends ShouZhiMingXiActivity> implements Unbinder {
  protected T target;

  private View view2131231119;

  private View view2131231655;

  public ShouZhiMingXiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // The cast type must match the view that the layout declares under image_fanhui, or castView
    // fails while the binding is built.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    view2131231119 = view;
    // p0 is the tapped view; onViewClicked switches on its id, and a tap that follows another too
    // closely is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    // No check listener is set here; intView registers the activity itself through
    // setOnCheckedChangeListener.
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view2131231655 = view;
    // Taps on rl_time go to the same onViewClicked; the debouncing keeps a fast double tap from
    // building two pickers in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame is bound as a field, but fragments are placed into it by id in showFragment, not
    // through this field.
    target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.rltitle = null;
    target.tvTime = null;
    target.rlTime = null;
    target.idContent = null;

    // Both stored views get their listeners removed before the references are dropped, so the
    // views no longer call into the activity.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231655.setOnClickListener(null);
    view2131231655 = null;

    this.target = null;
  }
}
