/*
 * ButterKnife factory that binds a ChatFunctionFragment by returning a new
 * ChatFunctionFragment_ViewBinding for it.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatFunctionFragment_ViewBinder implements ViewBinder<ChatFunctionFragment> {
  @Override
  public Unbinder bind(Finder finder, ChatFunctionFragment target, Object source) {
    return new ChatFunctionFragment_ViewBinding<>(target, finder, source);
  }
}
