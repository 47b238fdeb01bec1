/*
 * Assigns SuoYouQunLiaoFragment's list and refresh layout from source by id, failing if either id
 * is absent or has the wrong type. unbind nulls both fields and drops the target, so a second
 * unbind throws.
 */
package com.evrotra.maillist.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class SuoYouQunLiaoFragment_ViewBinding<T extends SuoYouQunLiaoFragment> implements Unbinder {
  protected T target;

  public SuoYouQunLiaoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.smartfreshlayout = null;

    this.target = null;
  }
}
