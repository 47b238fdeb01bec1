/*
 * Creates the Butterknife binding object that attaches JinZhiLinHongBaoFragment's recycler view
 * and refresh layout to the fragment.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JinZhiLinHongBaoFragment_ViewBinder implements ViewBinder<JinZhiLinHongBaoFragment> {
  @Override
  public Unbinder bind(Finder finder, JinZhiLinHongBaoFragment target, Object source) {
    return new JinZhiLinHongBaoFragment_ViewBinding<>(target, finder, source);
  }
}
