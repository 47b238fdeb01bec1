/*
 * Gives ButterKnife a new ShenQingJinQunChengYuanLieBiaoActivity_ViewBinding for each bind call;
 * the returned Unbinder is what later clears those bindings.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShenQingJinQunChengYuanLieBiaoActivity_ViewBinder implements ViewBinder<ShenQingJinQunChengYuanLieBiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, ShenQingJinQunChengYuanLieBiaoActivity target, Object source) {
    return new ShenQingJinQunChengYuanLieBiaoActivity_ViewBinding<>(target, finder, source);
  }
}
