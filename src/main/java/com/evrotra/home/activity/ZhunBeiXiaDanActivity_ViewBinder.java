/*
 * Lets ButterKnife bind a ZhunBeiXiaDanActivity by creating a ZhunBeiXiaDanActivity_ViewBinding
 * for the given finder and source.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhunBeiXiaDanActivity_ViewBinder implements ViewBinder<ZhunBeiXiaDanActivity> {
  @Override public Unbinder bind(Finder finder, ZhunBeiXiaDanActivity target, Object source) {
    return new ZhunBeiXiaDanActivity_ViewBinding<>(target, finder, source);
  }
}
