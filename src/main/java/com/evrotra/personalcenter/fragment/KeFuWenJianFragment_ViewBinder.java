/*
 * Butter Knife entry point for KeFuWenJianFragment: bind creates a KeFuWenJianFragment_ViewBinding
 * for the target, finder and source and returns it as the Unbinder.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class KeFuWenJianFragment_ViewBinder implements ViewBinder<KeFuWenJianFragment> {
  @Override
  public Unbinder bind(final Finder finder, final KeFuWenJianFragment target, Object source) {
    return new KeFuWenJianFragment_ViewBinding<>(target, finder, source);
  }
}
