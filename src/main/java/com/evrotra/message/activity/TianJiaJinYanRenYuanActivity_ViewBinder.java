/*
 * Gives ButterKnife a new TianJiaJinYanRenYuanActivity_ViewBinding for each bind call, which wires
 * the activity's views and returns the Unbinder that undoes it.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TianJiaJinYanRenYuanActivity_ViewBinder implements ViewBinder<TianJiaJinYanRenYuanActivity> {
  @Override
  public Unbinder bind(Finder finder, TianJiaJinYanRenYuanActivity target, Object source) {
    return new TianJiaJinYanRenYuanActivity_ViewBinding<>(target, finder, source);
  }
}
