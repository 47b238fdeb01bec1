/*
 * Hands ZhuanZhuangActiviy to a new ZhuanZhuangActiviy_ViewBinding, whose constructor does every
 * view lookup and click wiring.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuanZhuangActiviy_ViewBinder implements ViewBinder<ZhuanZhuangActiviy> {
  @Override
  public Unbinder bind(Finder finder, ZhuanZhuangActiviy target, Object source) {
    return new ZhuanZhuangActiviy_ViewBinding<>(target, finder, source);
  }
}
