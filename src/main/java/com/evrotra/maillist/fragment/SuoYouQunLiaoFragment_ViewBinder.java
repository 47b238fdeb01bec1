/*
 * Butter Knife entry point: bind creates a SuoYouQunLiaoFragment_ViewBinding, which assigns the
 * fragment's views and is returned as the Unbinder.
 */
package com.evrotra.maillist.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuoYouQunLiaoFragment_ViewBinder implements ViewBinder<SuoYouQunLiaoFragment> {
  @Override
  public Unbinder bind(Finder finder, SuoYouQunLiaoFragment target, Object source) {
    return new SuoYouQunLiaoFragment_ViewBinding<>(target, finder, source);
  }
}
