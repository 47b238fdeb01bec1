/*
 * Butter Knife entry point: bind builds the HeiMingDanActiviy_ViewBinding that assigns and later
 * clears the activity's views.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HeiMingDanActiviy_ViewBinder implements ViewBinder<HeiMingDanActiviy> {
  @Override
  public Unbinder bind(Finder finder, HeiMingDanActiviy target, Object source) {
    return new HeiMingDanActiviy_ViewBinding<>(target, finder, source);
  }
}
