/*
 * Fills ChuShouZhongFragment's recyclerview and smartfreshlayout fields by id from the given
 * source as soon as it is built, and clears them again in unbind.
 */
package com.evrotra.personalcenter.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class ChuShouZhongFragment_ViewBinding<T extends ChuShouZhongFragment> implements Unbinder {
  protected T target;

  public ChuShouZhongFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another type, so the layout must
    // hold both views.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here the fragment's view fields are null, which the null checks in its
    // ScrollBoundaryDecider guard against.
    target.recyclerview = null;
    target.smartfreshlayout = null;

    this.target = null;
  }
}
