/*
 * Creates an AddGroupActivity_ViewBinding for the target and returns it as the Unbinder that later
 * clears those bindings.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddGroupActivity_ViewBinder implements ViewBinder<AddGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, AddGroupActivity target, Object source) {
    return new AddGroupActivity_ViewBinding<>(target, finder, source);
  }
}
