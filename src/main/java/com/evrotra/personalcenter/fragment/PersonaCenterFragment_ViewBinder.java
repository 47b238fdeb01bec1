/*
 * Butter Knife hook for PersonaCenterFragment: bind creates a PersonaCenterFragment_ViewBinding
 * from the fragment, finder and source.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonaCenterFragment_ViewBinder implements ViewBinder<PersonaCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonaCenterFragment target, Object source) {
    return new PersonaCenterFragment_ViewBinding<>(target, finder, source);
  }
}
