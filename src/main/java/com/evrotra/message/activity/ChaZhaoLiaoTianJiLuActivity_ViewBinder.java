/*
 * Creates a new view binding for the given activity on each bind call and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ChaZhaoLiaoTianJiLuActivity_ViewBinder implements ViewBinder<ChaZhaoLiaoTianJiLuActivity> {
  @Override
  public Unbinder bind(Finder finder, ChaZhaoLiaoTianJiLuActivity target, Object source) {
    return new ChaZhaoLiaoTianJiLuActivity_ViewBinding<>(target, finder, source);
  }
}
