/*
 * Creates a XuanZheShangPIngFenLeiActivity_ViewBinding for the given target and view source, and
 * returns it as the Unbinder that the caller later uses to release the bindings.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XuanZheShangPIngFenLeiActivity_ViewBinder implements ViewBinder<XuanZheShangPIngFenLeiActivity> {
  @Override
  public Unbinder bind(Finder finder, XuanZheShangPIngFenLeiActivity target, Object source) {
    return new XuanZheShangPIngFenLeiActivity_ViewBinding<>(target, finder, source);
  }
}
