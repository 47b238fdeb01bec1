/*
 * Butter Knife entry point for the red-packet activity: `bind` delegates to its `ViewBinding` with
 * the given target and source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class FaHongBaoActivity_ViewBinder implements ViewBinder<FaHongBaoActivity> {
  @Override
  public Unbinder bind(Finder finder, FaHongBaoActivity target, Object source) {
    return new FaHongBaoActivity_ViewBinding<>(target, finder, source);
  }
}
