package com.evrotra.message.shiping;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiPInBoFangActivity_ViewBinder implements ViewBinder<ShiPInBoFangActivity> {
  @Override
  public Unbinder bind(Finder finder, ShiPInBoFangActivity target, Object source) {
    return new ShiPInBoFangActivity_ViewBinding<>(target, finder, source);
  }
}
