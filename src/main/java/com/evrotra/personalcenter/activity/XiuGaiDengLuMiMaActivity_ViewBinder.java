/*
 * Gives ButterKnife a factory that binds an XiuGaiDengLuMiMaActivity by creating its ViewBinding,
 * which is returned as the Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiuGaiDengLuMiMaActivity_ViewBinder implements ViewBinder<XiuGaiDengLuMiMaActivity> {
  @Override public Unbinder bind(Finder finder, XiuGaiDengLuMiMaActivity target, Object source) {
    return new XiuGaiDengLuMiMaActivity_ViewBinding<>(target, finder, source);
  }
}
