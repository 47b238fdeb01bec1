package com.evrotra.maillist.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's factory for NewFriendActivity: each bind call returns a new
 * NewFriendActivity_ViewBinding, which performs the lookups and then serves as the Unbinder.
 */
public final class NewFriendActivity_ViewBinder implements ViewBinder<NewFriendActivity> {
  @Override
  public Unbinder bind(Finder finder, NewFriendActivity target, Object source) {
    return new NewFriendActivity_ViewBinding<>(target, finder, source);
  }
}
