/*
 * Butter Knife binding that looks up the recycler view and refresh layout by id in the source and
 * assigns them to the fragment's fields. unbind nulls both fields and releases the target.
 */
package com.evrotra.personalcenter.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class WoMaiDaoDeTuiKuanFragment_ViewBinding<T extends WoMaiDaoDeTuiKuanFragment> implements Unbinder {
  protected T target;

  public WoMaiDaoDeTuiKuanFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The "field ..." strings label the lookup, so the error names the field if a required view is
    // absent.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once the target has been cleared, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.smartfreshlayout = null;

    this.target = null;
  }
}
