/*
 * Factory that gives ButterKnife a LiaoTianChaKanDaTuActivity_ViewBinding for the given target
 * activity and view source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiaoTianChaKanDaTuActivity_ViewBinder implements ViewBinder<LiaoTianChaKanDaTuActivity> {
  @Override
  public Unbinder bind(Finder finder, LiaoTianChaKanDaTuActivity target, Object source) {
    return new LiaoTianChaKanDaTuActivity_ViewBinding<>(target, finder, source);
  }
}
