/*
 * Lets ButterKnife bind a ClipImageActivity by creating a ClipImageActivity_ViewBinding for it.
 */
package com.evrotra.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClipImageActivity_ViewBinder implements ViewBinder<ClipImageActivity> {
  @Override
  public Unbinder bind(Finder finder, ClipImageActivity target, Object source) {
    // The returned Unbinder is what clears the fields and listeners again.
    return new ClipImageActivity_ViewBinding<>(target, finder, source);
  }
}
