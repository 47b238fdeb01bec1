/*
 * Fills HongBaoMingXiFaFragmnet's recyclerview, smartfreshlayout and ll fields by id from the
 * given source when it is built, and sets them back to null in unbind.
 */
package com.evrotra.personalcenter.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class HongBaoMingXiFaFragmnet_ViewBinding<T extends HongBaoMingXiFaFragmnet> implements Unbinder {
  protected T target;

  public HongBaoMingXiFaFragmnet_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another type fails here,
    // while binding.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.smartfreshlayout = null;
    // After this the fragment's view fields are null, so its list checks for a null recyclerview
    // and touching ll would throw.
    target.ll = null;

    this.target = null;
  }
}
