/*
 * Creates a QunZiLiaoActivity_ViewBinding for the given target and source, so that activity can be
 * bound through the ViewBinder interface.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QunZiLiaoActivity_ViewBinder implements ViewBinder<QunZiLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, QunZiLiaoActivity target, Object source) {
    return new QunZiLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
