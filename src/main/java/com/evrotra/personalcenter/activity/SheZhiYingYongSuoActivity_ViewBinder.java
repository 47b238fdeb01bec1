/*
 * Lets Butter Knife bind a SheZhiYingYongSuoActivity by creating its ViewBinding, which returns
 * the Unbinder used to release the bound views.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheZhiYingYongSuoActivity_ViewBinder implements ViewBinder<SheZhiYingYongSuoActivity> {
  @Override
  public Unbinder bind(Finder finder, SheZhiYingYongSuoActivity target, Object source) {
    return new SheZhiYingYongSuoActivity_ViewBinding<>(target, finder, source);
  }
}
