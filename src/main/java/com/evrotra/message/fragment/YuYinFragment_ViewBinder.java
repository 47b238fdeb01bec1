/*
 * Butter Knife entry point that binds a YuYinFragment by constructing a YuYinFragment_ViewBinding
 * for the source.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YuYinFragment_ViewBinder implements ViewBinder<YuYinFragment> {
  @Override public Unbinder bind(Finder finder, YuYinFragment target, Object source) {
    return new YuYinFragment_ViewBinding<>(target, finder, source);
  }
}
