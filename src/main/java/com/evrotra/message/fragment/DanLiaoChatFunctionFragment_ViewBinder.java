/*
 * Creates the Butterknife binding object that attaches DanLiaoChatFunctionFragment's views to the
 * fragment for a given source.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DanLiaoChatFunctionFragment_ViewBinder implements ViewBinder<DanLiaoChatFunctionFragment> {
  @Override
  public Unbinder bind(Finder finder, DanLiaoChatFunctionFragment target, Object source) {
    return new DanLiaoChatFunctionFragment_ViewBinding<>(target, finder, source);
  }
}
