/*
 * Passes the finder, source and QunErWeiMaActivity to a new QunErWeiMaActivity_ViewBinding and
 * returns it as the Unbinder that clears those bindings.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QunErWeiMaActivity_ViewBinder implements ViewBinder<QunErWeiMaActivity> {
  @Override
  public Unbinder bind(Finder finder, QunErWeiMaActivity target, Object source) {
    return new QunErWeiMaActivity_ViewBinding<>(target, finder, source);
  }
}
