/*
 * Creates a WoDeErWeiMaActivity_ViewBinding for the target; the returned Unbinder clears its view
 * fields and listener again.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeErWeiMaActivity_ViewBinder implements ViewBinder<WoDeErWeiMaActivity> {
  @Override
  public Unbinder bind(Finder finder, WoDeErWeiMaActivity target, Object source) {
    return new WoDeErWeiMaActivity_ViewBinding<>(target, finder, source);
  }
}
