/*
 * Butter Knife entry point that binds a QiTianBuhuoYueFragment by building a
 * QiTianBuhuoYueFragment_ViewBinding for the source.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QiTianBuhuoYueFragment_ViewBinder implements ViewBinder<QiTianBuhuoYueFragment> {
  @Override public Unbinder bind(Finder finder, QiTianBuhuoYueFragment target, Object source) {
    return new QiTianBuhuoYueFragment_ViewBinding<>(target, finder, source);
  }
}
