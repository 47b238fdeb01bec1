/*
 * Looks up the recyclerview and smartfreshlayout views by id in the source, stores them in the
 * fragment's fields, and clears both fields on unbind.
 */
package com.evrotra.personalcenter.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class WoMaiDaoDeQuanBuFragment_ViewBinding<T extends WoMaiDaoDeQuanBuFragment> implements Unbinder {
  protected T target;

  public WoMaiDaoDeQuanBuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup throws if no view has this id; the string names the field in that error.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.smartfreshlayout = null;

    this.target = null;
  }
}
