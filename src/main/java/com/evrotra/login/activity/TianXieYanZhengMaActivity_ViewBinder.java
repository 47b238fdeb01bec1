/*
 * ButterKnife calls bind for a TianXieYanZhengMaActivity; bind creates a
 * TianXieYanZhengMaActivity_ViewBinding, which does the view lookups and serves as the Unbinder.
 */
package com.evrotra.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TianXieYanZhengMaActivity_ViewBinder implements ViewBinder<TianXieYanZhengMaActivity> {
  @Override public Unbinder bind(Finder finder, TianXieYanZhengMaActivity target, Object source) {
    return new TianXieYanZhengMaActivity_ViewBinding<>(target, finder, source);
  }
}
