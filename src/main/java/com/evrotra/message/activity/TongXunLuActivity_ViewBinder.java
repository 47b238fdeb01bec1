/*
 * Creates the contact screen's view binding from the finder, the target activity and the source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TongXunLuActivity_ViewBinder implements ViewBinder<TongXunLuActivity> {
  @Override public Unbinder bind(Finder finder, TongXunLuActivity target, Object source) {
    return new TongXunLuActivity_ViewBinding<>(target, finder, source);
  }
}
