/*
 * Gives Butter Knife the binding for TuiQunChengYuanActivity; building
 * TuiQunChengYuanActivity_ViewBinding does every view lookup and the back-click wiring at once.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TuiQunChengYuanActivity_ViewBinder implements ViewBinder<TuiQunChengYuanActivity> {
  @Override
  public Unbinder bind(Finder finder, final TuiQunChengYuanActivity target, Object source) {
    return new TuiQunChengYuanActivity_ViewBinding<>(target, finder, source);
  }
}
