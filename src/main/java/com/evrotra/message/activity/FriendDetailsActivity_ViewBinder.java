/*
 * Lets ButterKnife bind a FriendDetailsActivity by constructing a
 * FriendDetailsActivity_ViewBinding, which is the Unbinder that later clears those bindings.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendDetailsActivity_ViewBinder implements ViewBinder<FriendDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, FriendDetailsActivity target, Object source) {
    return new FriendDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
