/*
 * Looks up the viewpager and rl views in source and stores them in the activity's fields. unbind
 * clears both and may run only once.
 */
package com.evrotra.personalcenter.activity;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrotra.R;

public class DanChunLuJInChaKanTuPianActivity_ViewBinding<T extends DanChunLuJInChaKanTuPianActivity> implements Unbinder {
  protected T target;

  public DanChunLuJInChaKanTuPianActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.rl = null;

    this.target = null;
  }
}
