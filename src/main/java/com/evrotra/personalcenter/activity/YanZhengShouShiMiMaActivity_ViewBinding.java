/*
 * Looks up seven views in the source by resource id and stores each in the matching field of a
 * YanZhengShouShiMiMaActivity, then clears those fields again in unbind. No listeners are attached
 * here, so unbind only has to null the fields and drop the target.
 */
package com.evrotra.personalcenter.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrotra.R;
import com.evrotra.shoushimima.widget.LockIndicator;

public class YanZhengShouShiMiMaActivity_ViewBinding<T extends YanZhengShouShiMiMaActivity> implements Unbinder {
  protected T target;

  public YanZhengShouShiMiMaActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain all seven ids with these exact view classes.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.lockIndicator = finder.findRequiredViewAsType(source, R.id.lock_indicator, "field 'lockIndicator'", LockIndicator.class);
    target.textTip = finder.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    target.gestureTipLayout = finder.findRequiredViewAsType(source, R.id.gesture_tip_layout, "field 'gestureTipLayout'", LinearLayout.class);
    target.gestureContainer = finder.findRequiredViewAsType(source, R.id.gesture_container, "field 'gestureContainer'", FrameLayout.class);
    target.textReset = finder.findRequiredViewAsType(source, R.id.text_reset, "field 'textReset'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rltitle = null;
    target.lockIndicator = null;
    target.textTip = null;
    target.gestureTipLayout = null;
    target.gestureContainer = null;
    target.textReset = null;

    // Dropping the target is what makes any later unbind call hit the guard above.
    this.target = null;
  }
}
