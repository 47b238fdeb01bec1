package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point for BangZhuWenDangXiangQingActivity; bind passes the finder and source
 * to a new ViewBinding, which does the lookups and is returned for unbinding.
 */
public final   class BangZhuWenDangXiangQingActivity_ViewBinder implements ViewBinder<BangZhuWenDangXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, BangZhuWenDangXiangQingActivity target, Object source) {
    return new BangZhuWenDangXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
