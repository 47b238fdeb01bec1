/*
 * Creates the binding that attaches viewpager and rl to a DanChunLuJInChaKanTuPianActivity,
 * returning it as the Unbinder that later clears them.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DanChunLuJInChaKanTuPianActivity_ViewBinder implements ViewBinder<DanChunLuJInChaKanTuPianActivity> {
  @Override
  public Unbinder bind(Finder finder, DanChunLuJInChaKanTuPianActivity target, Object source) {
    return new DanChunLuJInChaKanTuPianActivity_ViewBinding<>(target, finder, source);
  }
}
