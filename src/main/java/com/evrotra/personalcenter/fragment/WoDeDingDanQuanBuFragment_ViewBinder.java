/*
 * Creates the binding for WoDeDingDanQuanBuFragment, which fills its view fields at once; the
 * returned Unbinder clears them.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeDingDanQuanBuFragment_ViewBinder implements ViewBinder<WoDeDingDanQuanBuFragment> {
  @Override
  public Unbinder bind(Finder finder, WoDeDingDanQuanBuFragment target, Object source) {
    return new WoDeDingDanQuanBuFragment_ViewBinding<>(target, finder, source);
  }
}
