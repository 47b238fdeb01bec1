/*
 * Finds the RecyclerView in the source view and assigns it to the target's recyclerview field,
 * failing if it is missing or has another type. unbind() nulls the field and drops the target, so
 * a repeated call throws IllegalStateException.
 */
package com.evrotra.personalcenter.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrotra.R;

/**
 * Binds the list of collected pictures.
 */
public class WodeShouchangTupianFragent_ViewBinding<T extends WodeShouchangTupianFragent> implements Unbinder {
  protected T target;

  public WodeShouchangTupianFragent_ViewBinding(T target, Finder finder, Object source) {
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
