package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point for ChaKanQunGongGaoActivity; bind creates the ViewBinding, which binds
 * all views at once and is returned as the Unbinder.
 */
public final   class ChaKanQunGongGaoActivity_ViewBinder implements ViewBinder<ChaKanQunGongGaoActivity> {
  @Override
  public Unbinder bind(Finder finder, ChaKanQunGongGaoActivity target, Object source) {
    return new ChaKanQunGongGaoActivity_ViewBinding<>(target, finder, source);
  }
}
