/*
 * Butter Knife entry point for the group-notice activity: `bind` creates the `ViewBinding` that
 * looks up its views and returns an `Unbinder`.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class FaBuQunGongGaoActivity_ViewBinder implements ViewBinder<FaBuQunGongGaoActivity> {
  @Override
  public Unbinder bind(Finder finder, FaBuQunGongGaoActivity target, Object source) {
    return new FaBuQunGongGaoActivity_ViewBinding<>(target, finder, source);
  }
}
