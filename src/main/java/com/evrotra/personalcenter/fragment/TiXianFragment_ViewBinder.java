/*
 * Creates the view binding for a TiXianFragment and passes the finder and source along, so the
 * fragment's view fields get assigned.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiXianFragment_ViewBinder implements ViewBinder<TiXianFragment> {
  @Override
  public Unbinder bind(Finder finder, TiXianFragment target, Object source) {
    return new TiXianFragment_ViewBinding<>(target, finder, source);
  }
}
