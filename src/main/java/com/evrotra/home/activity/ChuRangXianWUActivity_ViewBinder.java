/*
 * Binds the activity's views by handing the target, the finder and the source straight to a new
 * ChuRangXianWUActivity_ViewBinding, whose constructor does all lookups.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChuRangXianWUActivity_ViewBinder implements ViewBinder<ChuRangXianWUActivity> {
  @Override
  public Unbinder bind(Finder finder, ChuRangXianWUActivity target, Object source) {
    return new ChuRangXianWUActivity_ViewBinding<>(target, finder, source);
  }
}
