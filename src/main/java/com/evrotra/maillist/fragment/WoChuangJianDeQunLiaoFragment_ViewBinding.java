/*
 * Assigns the fragment's recyclerview and smartfreshlayout fields from the source through the
 * Finder, and sets both to null again in unbind.
 */
package com.evrotra.maillist.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class WoChuangJianDeQunLiaoFragment_ViewBinding<T extends WoChuangJianDeQunLiaoFragment> implements Unbinder {
  protected T target;

  public WoChuangJianDeQunLiaoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works once: target is cleared at the end, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.smartfreshlayout = null;

    this.target = null;
  }
}
