/*
 * Factory that ButterKnife calls to bind an XuanZheQunYuanActicity, returning the binding whose
 * unbind() releases the views.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XuanZheQunYuanActicity_ViewBinder implements ViewBinder<XuanZheQunYuanActicity> {
  @Override
  public Unbinder bind(Finder finder, XuanZheQunYuanActicity target, Object source) {
    return new XuanZheQunYuanActicity_ViewBinding<>(target, finder, source);
  }
}
