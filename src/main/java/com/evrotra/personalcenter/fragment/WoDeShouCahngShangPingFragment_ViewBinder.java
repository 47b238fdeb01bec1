/*
 * Lets the binding framework create the view binding for a WoDeShouCahngShangPingFragment, passing
 * the finder, target and source on unchanged.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeShouCahngShangPingFragment_ViewBinder implements ViewBinder<WoDeShouCahngShangPingFragment> {
  @Override public Unbinder bind(Finder finder, WoDeShouCahngShangPingFragment target, Object source) {
    return new WoDeShouCahngShangPingFragment_ViewBinding<>(target, finder, source);
  }
}
