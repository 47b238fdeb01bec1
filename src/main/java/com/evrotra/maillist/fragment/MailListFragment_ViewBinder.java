/*
 * Butter Knife entry point: bind creates a MailListFragment_ViewBinding, which looks up and
 * assigns the fragment's views and is returned as the Unbinder.
 */
package com.evrotra.maillist.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MailListFragment_ViewBinder implements ViewBinder<MailListFragment> {
  @Override
  public Unbinder bind(Finder finder, MailListFragment target, Object source) {
    return new MailListFragment_ViewBinding<>(target, finder, source);
  }
}
