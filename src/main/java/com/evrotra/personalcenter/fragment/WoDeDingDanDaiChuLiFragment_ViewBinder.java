/*
 * Creates the view binding for a WoDeDingDanDaiChuLiFragment and passes the finder and source
 * along, so its recyclerview and smartfreshlayout fields get assigned.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeDingDanDaiChuLiFragment_ViewBinder implements ViewBinder<WoDeDingDanDaiChuLiFragment> {
  @Override
  public Unbinder bind(Finder finder, WoDeDingDanDaiChuLiFragment target, Object source) {
    return new WoDeDingDanDaiChuLiFragment_ViewBinding<>(target, finder, source);
  }
}
