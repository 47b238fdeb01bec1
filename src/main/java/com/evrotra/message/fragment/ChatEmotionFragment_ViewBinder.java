/*
 * ButterKnife factory that binds a ChatEmotionFragment by returning a new
 * ChatEmotionFragment_ViewBinding for it.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatEmotionFragment_ViewBinder implements ViewBinder<ChatEmotionFragment> {
  @Override
  public Unbinder bind(Finder finder, ChatEmotionFragment target, Object source) {
    return new ChatEmotionFragment_ViewBinding<>(target, finder, source);
  }
}
