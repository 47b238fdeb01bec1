package com.evrotra.maillist.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's factory for NewFriendWhetherToaddActivity: it builds a
 * NewFriendWhetherToaddActivity_ViewBinding from the same finder, target and source and returns it
 * as the Unbinder.
 */
public final class NewFriendWhetherToaddActivity_ViewBinder implements ViewBinder<NewFriendWhetherToaddActivity> {
  @Override
  public Unbinder bind(Finder finder, NewFriendWhetherToaddActivity target, Object source) {
    return new NewFriendWhetherToaddActivity_ViewBinding<>(target, finder, source);
  }
}
