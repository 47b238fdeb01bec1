/*
 * Factory that binding code calls to create a SetUpTheActivity_ViewBinding for a given activity,
 * Finder and source.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetUpTheActivity_ViewBinder implements ViewBinder<com.evrotra.personalcenter.activity.SetUpTheActivity> {

  @Override
  public Unbinder bind(Finder finder, final com.evrotra.personalcenter.activity.SetUpTheActivity target, Object source) {
    return new SetUpTheActivity_ViewBinding<>(target, finder, source);
  }

}
