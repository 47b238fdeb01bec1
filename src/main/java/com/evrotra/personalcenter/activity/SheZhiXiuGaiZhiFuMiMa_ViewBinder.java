/*
 * Lets Butter Knife bind a SheZhiXiuGaiZhiFuMiMa by creating its ViewBinding; the returned
 * Unbinder undoes that binding.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheZhiXiuGaiZhiFuMiMa_ViewBinder implements ViewBinder<SheZhiXiuGaiZhiFuMiMa> {
  @Override
  public Unbinder bind(Finder finder, SheZhiXiuGaiZhiFuMiMa target, Object source) {
    return new SheZhiXiuGaiZhiFuMiMa_ViewBinding<>(target, finder, source);
  }
}
