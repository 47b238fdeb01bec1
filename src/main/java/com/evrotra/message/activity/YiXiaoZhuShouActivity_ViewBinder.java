/*
 * Creates a new YiXiaoZhuShouActivity_ViewBinding on every bind call; its unbind later releases
 * the views and the back-button listener.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YiXiaoZhuShouActivity_ViewBinder implements ViewBinder<YiXiaoZhuShouActivity> {
  @Override
  public Unbinder bind(Finder finder, YiXiaoZhuShouActivity target, Object source) {
    return new YiXiaoZhuShouActivity_ViewBinding<>(target, finder, source);
  }
}
