/*
 * Lets ButterKnife bind a FenLiYongHuActivity by creating a FenLiYongHuActivity_ViewBinding, which
 * is also the Unbinder that clears it.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FenLiYongHuActivity_ViewBinder implements ViewBinder<FenLiYongHuActivity> {
  @Override
  public Unbinder bind(Finder finder, FenLiYongHuActivity target, Object source) {
    return new FenLiYongHuActivity_ViewBinding<>(target, finder, source);
  }
}
