/*
 * Butter Knife entry point that binds a JingZhiFaYanFragment by building a
 * JingZhiFaYanFragment_ViewBinding for the given source.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JingZhiFaYanFragment_ViewBinder implements ViewBinder<JingZhiFaYanFragment> {
  @Override public Unbinder bind(Finder finder, JingZhiFaYanFragment target, Object source) {
    return new JingZhiFaYanFragment_ViewBinding<>(target, finder, source);
  }
}
