/*
 * Implements ButterKnife's ViewBinder for HongBaoMingXiFaFragmnet by building a
 * HongBaoMingXiFaFragmnet_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HongBaoMingXiFaFragmnet_ViewBinder implements ViewBinder<HongBaoMingXiFaFragmnet> {
  @Override
  public Unbinder bind(Finder finder, HongBaoMingXiFaFragmnet target, Object source) {
    return new HongBaoMingXiFaFragmnet_ViewBinding<>(target, finder, source);
  }
}
