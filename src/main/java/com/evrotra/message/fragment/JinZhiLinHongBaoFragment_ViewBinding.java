/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the source and assigns them
 * to its fields, then nulls them on unbind.
 */
package com.evrotra.message.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class JinZhiLinHongBaoFragment_ViewBinding<T extends JinZhiLinHongBaoFragment> implements Unbinder {
  protected T target;

  public JinZhiLinHongBaoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups: if an id is missing or has the wrong type, Butterknife fails, and the
    // quoted field name appears in its error.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled once the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.smartfreshlayout = null;

    this.target = null;
  }
}
