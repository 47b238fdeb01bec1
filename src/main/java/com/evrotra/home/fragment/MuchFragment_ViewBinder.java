/*
 * Creates the binding object for a MuchFragment by passing the target, finder and view source to
 * MuchFragment_ViewBinding.
 */
package com.evrotra.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MuchFragment_ViewBinder implements ViewBinder<MuchFragment> {
  @Override
  public Unbinder bind(Finder finder, MuchFragment target, Object source) {
    return new MuchFragment_ViewBinding<>(target, finder, source);
  }
}
