/*
 * Gives ButterKnife a factory that binds an XiaoFeiZheYanQuanActivity by creating its ViewBinding,
 * which is returned as the Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiaoFeiZheYanQuanActivity_ViewBinder implements ViewBinder<XiaoFeiZheYanQuanActivity> {
  @Override public Unbinder bind(Finder finder, XiaoFeiZheYanQuanActivity target, Object source) {
    return new XiaoFeiZheYanQuanActivity_ViewBinding<>(target, finder, source);
  }
}
