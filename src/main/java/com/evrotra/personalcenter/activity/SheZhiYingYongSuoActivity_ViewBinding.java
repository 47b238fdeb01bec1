/*
 * Looks up the views of a SheZhiYingYongSuoActivity in the given source, stores them in its fields
 * and wires the back row's click to the target. unbind clears the same fields, detaches that one
 * listener and drops target, so it may be called only once.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;
import com.evrotra.shoushimima.widget.LockIndicator;

/**
 * Binds the gesture-lock setup screen; the back row calls onViewClicked(), which closes it.
 */
public class SheZhiYingYongSuoActivity_ViewBinding<T extends SheZhiYingYongSuoActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View rlFanhuiView;

  public SheZhiYingYongSuoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent from the source, putting the quoted
    // description in the message, so a renamed or removed id fails at bind time instead of leaving
    // a null field.
    target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gestureTipLayout = finder.findRequiredViewAsType(source, R.id.gesture_tip_layout, "field 'gestureTipLayout'", LinearLayout.class);
    target.lockIndicator = finder.findRequiredViewAsType(source, R.id.lock_indicator, "field 'lockIndicator'", LockIndicator.class);
    target.textReset = finder.findRequiredViewAsType(source, R.id.text_reset, "field 'textReset'", TextView.class);
    target.gestureContainer = finder.findRequiredViewAsType(source, R.id.gesture_container, "field 'gestureContainer'", FrameLayout.class);
    // The back row is looked up once as a plain View and then cast, so the same instance serves
    // both the field and the listener.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been released, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textTip = finder.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rltitle = null;
    target.tvTitle = null;
    target.gestureTipLayout = null;
    target.lockIndicator = null;
    target.textReset = null;
    target.gestureContainer = null;
    target.rlFanhui = null;
    target.textTip = null;

    // The anonymous listener captures target, so it is detached here; otherwise the view would
    // keep the activity reachable.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;

    this.target = null;
  }
}
