/*
 * Butter Knife entry point for the contact-picker activity: `bind` creates the matching
 * `ViewBinding`, which performs the lookups and returns the `Unbinder` that later clears them.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity_ViewBinder implements ViewBinder<DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity target, Object source) {
    return new DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
