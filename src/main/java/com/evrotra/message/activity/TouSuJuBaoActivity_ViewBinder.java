/*
 * Hands Butter Knife a binding for TouSuJuBaoActivity; constructing TouSuJuBaoActivity_ViewBinding
 * performs every view lookup and the listener setup at once.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TouSuJuBaoActivity_ViewBinder implements ViewBinder<TouSuJuBaoActivity> {
  @Override
  public Unbinder bind(Finder finder, final TouSuJuBaoActivity target, Object source) {
    return new TouSuJuBaoActivity_ViewBinding<>(target, finder, source);
  }
}
