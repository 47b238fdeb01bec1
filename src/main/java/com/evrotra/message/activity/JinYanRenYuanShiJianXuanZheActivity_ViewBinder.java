/*
 * Implements ButterKnife's ViewBinder for JinYanRenYuanShiJianXuanZheActivity. bind constructs a
 * JinYanRenYuanShiJianXuanZheActivity_ViewBinding for target and source and returns it as the
 * Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JinYanRenYuanShiJianXuanZheActivity_ViewBinder implements ViewBinder<JinYanRenYuanShiJianXuanZheActivity> {
  @Override
  public Unbinder bind(Finder finder, JinYanRenYuanShiJianXuanZheActivity target, Object source) {
    return new JinYanRenYuanShiJianXuanZheActivity_ViewBinding<>(target, finder, source);
  }
}
