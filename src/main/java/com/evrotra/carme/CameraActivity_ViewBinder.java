/*
 * Lets ButterKnife bind a CameraActivity by creating a CameraActivity_ViewBinding for it.
 */
package com.evrotra.carme;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraActivity_ViewBinder implements ViewBinder<CameraActivity> {
  @Override
  public Unbinder bind(Finder finder, CameraActivity target, Object source) {
    // The returned Unbinder clears the bound fields again.
    return new CameraActivity_ViewBinding<>(target, finder, source);
  }
}
