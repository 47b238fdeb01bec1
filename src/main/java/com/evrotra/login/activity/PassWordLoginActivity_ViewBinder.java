/*
 * ButterKnife calls bind for a PassWordLoginActivity; bind simply creates a
 * PassWordLoginActivity_ViewBinding, which does the lookups and wiring and serves as the Unbinder.
 */
package com.evrotra.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassWordLoginActivity_ViewBinder implements ViewBinder<PassWordLoginActivity> {
  @Override public Unbinder bind(Finder finder, PassWordLoginActivity target, Object source) {
    return new PassWordLoginActivity_ViewBinding<>(target, finder, source);
  }
}
