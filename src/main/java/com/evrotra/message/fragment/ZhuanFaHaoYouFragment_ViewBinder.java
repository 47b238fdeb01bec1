/*
 * Butter Knife entry point that binds a ZhuanFaHaoYouFragment by building its
 * ZhuanFaHaoYouFragment_ViewBinding from the finder and source; the returned Unbinder undoes the
 * binding.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuanFaHaoYouFragment_ViewBinder implements ViewBinder<ZhuanFaHaoYouFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhuanFaHaoYouFragment target, Object source) {
    return new ZhuanFaHaoYouFragment_ViewBinding<>(target, finder, source);
  }
}
