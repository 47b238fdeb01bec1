/*
 * Lets ButterKnife bind this fragment by returning a new ViewBinding for it, which is the object
 * the caller later unbinds.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoMaiDaoDeQuanBuFragment_ViewBinder implements ViewBinder<WoMaiDaoDeQuanBuFragment> {
  @Override
  public Unbinder bind(Finder finder, WoMaiDaoDeQuanBuFragment target, Object source) {
    return new WoMaiDaoDeQuanBuFragment_ViewBinding<>(target, finder, source);
  }
}
