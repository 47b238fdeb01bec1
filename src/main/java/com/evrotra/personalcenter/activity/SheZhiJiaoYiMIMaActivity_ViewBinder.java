/*
 * Gives ButterKnife an entry point for SheZhiJiaoYiMIMaActivity by creating its ViewBinding over
 * the given finder, target and source.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheZhiJiaoYiMIMaActivity_ViewBinder implements ViewBinder<SheZhiJiaoYiMIMaActivity> {
  @Override
  public Unbinder bind(Finder finder, SheZhiJiaoYiMIMaActivity target, Object source) {
    return new SheZhiJiaoYiMIMaActivity_ViewBinding<>(target, finder, source);
  }
}
