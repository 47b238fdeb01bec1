/*
 * Butter Knife entry point that builds a WodeShouchangTupianFragent_ViewBinding for the fragment
 * and view source, and returns it as the Unbinder.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WodeShouchangTupianFragent_ViewBinder implements ViewBinder<WodeShouchangTupianFragent> {
  @Override
  public Unbinder bind(Finder finder, WodeShouchangTupianFragent target, Object source) {
    return new WodeShouchangTupianFragent_ViewBinding<>(target, finder, source);
  }
}
