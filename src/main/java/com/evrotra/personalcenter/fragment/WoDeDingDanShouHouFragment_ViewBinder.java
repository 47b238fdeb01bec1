/*
 * Creates WoDeDingDanShouHouFragment_ViewBinding, which sets the fragment's view fields at once;
 * the returned Unbinder clears them.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeDingDanShouHouFragment_ViewBinder implements ViewBinder<WoDeDingDanShouHouFragment> {
  @Override
  public Unbinder bind(Finder finder, WoDeDingDanShouHouFragment target, Object source) {
    return new WoDeDingDanShouHouFragment_ViewBinding<>(target, finder, source);
  }
}
