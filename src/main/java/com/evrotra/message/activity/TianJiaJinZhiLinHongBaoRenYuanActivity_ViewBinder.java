/*
 * Creates the member-picker activity's view binding by passing the target, finder and source to
 * the binding constructor, which is returned as the Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TianJiaJinZhiLinHongBaoRenYuanActivity_ViewBinder implements ViewBinder<TianJiaJinZhiLinHongBaoRenYuanActivity> {
  @Override public Unbinder bind(Finder finder, TianJiaJinZhiLinHongBaoRenYuanActivity target,
      Object source) {
    return new TianJiaJinZhiLinHongBaoRenYuanActivity_ViewBinding<>(target, finder, source);
  }
}
