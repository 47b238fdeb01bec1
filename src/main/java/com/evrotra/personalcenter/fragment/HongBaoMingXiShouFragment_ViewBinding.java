/*
 * Looks up recyclerview, smartfreshlayout and ll by id in the source and assigns them straight
 * into the fragment's fields, treating each view as required and of the stated type. unbind sets
 * those fields back to null and drops the target, so an instance can be unbound just once.
 */
package com.evrotra.personalcenter.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

// Generated code from Butter Knife. Do not modify!
public class HongBaoMingXiShouFragment_ViewBinding<T extends HongBaoMingXiShouFragment> implements Unbinder {
  protected T target;

  public HongBaoMingXiShouFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.ll = null;

    this.target = null;
  }
}
