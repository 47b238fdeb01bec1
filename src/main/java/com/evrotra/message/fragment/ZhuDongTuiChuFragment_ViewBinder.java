/*
 * Butter Knife entry point that binds a ZhuDongTuiChuFragment by building its
 * ZhuDongTuiChuFragment_ViewBinding from the finder and source; the returned Unbinder undoes the
 * binding.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuDongTuiChuFragment_ViewBinder implements ViewBinder<ZhuDongTuiChuFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhuDongTuiChuFragment target, Object source) {
    return new ZhuDongTuiChuFragment_ViewBinding<>(target, finder, source);
  }
}
