/*
 * Looks up the RecyclerView in the source view and writes it into the target's recyclerview field,
 * failing when it is absent or of another type. unbind() clears that field and the target, and
 * calling it twice throws IllegalStateException.
 */
package com.evrotra.personalcenter.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrotra.R;

/**
 * Binds the list of collected texts.
 */
public class WoDeShouChangWenZiFragment_ViewBinding<T extends WoDeShouChangWenZiFragment> implements Unbinder {
  protected T target;

  public WoDeShouChangWenZiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
