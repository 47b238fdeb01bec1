/*
 * Bind entry point that hands the activity and view source to StartPageActivity_ViewBinding, which
 * finds and assigns its views.
 */
package com.evrotra.startpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartPageActivity_ViewBinder implements ViewBinder<StartPageActivity> {
  @Override public Unbinder bind(Finder finder, StartPageActivity target, Object source) {
    return new StartPageActivity_ViewBinding<>(target, finder, source);
  }
}
