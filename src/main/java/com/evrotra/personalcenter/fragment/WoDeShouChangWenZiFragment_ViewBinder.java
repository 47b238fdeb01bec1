/*
 * Creates the view binding for a WoDeShouChangWenZiFragment, passing the finder, target and source
 * on unchanged.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeShouChangWenZiFragment_ViewBinder implements ViewBinder<WoDeShouChangWenZiFragment> {
  @Override public Unbinder bind(Finder finder, WoDeShouChangWenZiFragment target, Object source) {
    return new WoDeShouChangWenZiFragment_ViewBinding<>(target, finder, source);
  }
}
