/*
 * Assigns each view field of HongBaoMingXiActivity by finding its resource id in the source and
 * casting it to the field's type; the finder's required lookups fail if a view is absent. The back
 * image and the time row also get debounced click listeners that forward to onViewClicked. unbind
 * reverses all of it: fields cleared, both listeners detached, target dropped, and a second call
 * throws.
 */
package com.evrotra.personalcenter.activity;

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

public class HongBaoMingXiActivity_ViewBinding<T extends HongBaoMingXiActivity> implements Unbinder {
  protected T target;

  /**
   * The two click views are kept here so unbind can still detach their listeners after the
   * target's fields are set to null.
   */
  private View imageFanhuiClickView;

  private View rlTimeClickView;

  public HongBaoMingXiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method in the finder's error if the view is
    // missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiClickView = view;
    // Debounced listener, so a burst of taps does not trigger onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFanhui = finder.findRequiredViewAsType(source, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvJineNumber = finder.findRequiredViewAsType(source, R.id.tv_jine_number, "field 'tvJineNumber'", TextView.class);
    target.tvHongbaozongshu = finder.findRequiredViewAsType(source, R.id.tv_hongbaozongshu, "field 'tvHongbaozongshu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard that makes unbind one-shot, since target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rlFanhui = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.idContent = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvType = null;
    target.tvJineNumber = null;
    target.tvHongbaozongshu = null;

    imageFanhuiClickView.setOnClickListener(null);
    imageFanhuiClickView = null;
    rlTimeClickView.setOnClickListener(null);
    rlTimeClickView = null;

    this.target = null;
  }
}
