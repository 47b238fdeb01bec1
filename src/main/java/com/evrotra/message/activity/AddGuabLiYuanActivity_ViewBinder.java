package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point for AddGuabLiYuanActivity: bind only creates the matching ViewBinding,
 * which does all view lookup and click wiring.
 */
public final   class AddGuabLiYuanActivity_ViewBinder implements ViewBinder<AddGuabLiYuanActivity> {
  @Override
  public Unbinder bind(Finder finder, AddGuabLiYuanActivity target, Object source) {
    return new AddGuabLiYuanActivity_ViewBinding<>(target, finder, source);
  }
}
