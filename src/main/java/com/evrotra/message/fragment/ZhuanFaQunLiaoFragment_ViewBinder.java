package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuanFaQunLiaoFragment_ViewBinder implements ViewBinder<ZhuanFaQunLiaoFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhuanFaQunLiaoFragment target, Object source) {
    return new ZhuanFaQunLiaoFragment_ViewBinding<>(target, finder, source);
  }
}
