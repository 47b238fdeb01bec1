/*
 * Binds the fragment's recycler list and refresh layout fields to their views when constructed. On
 * unbind it clears both fields and its own target reference, so the binding can be released once.
 */
package com.evrotra.personalcenter.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class WoDeDingDanShouHouFragment_ViewBinding<T extends WoDeDingDanShouHouFragment> implements Unbinder {
  protected T target;

  public WoDeDingDanShouHouFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType is the required lookup, so a layout missing either id fails here
    // rather than leaving a null field.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared last, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.smartfreshlayout = null;

    this.target = null;
  }
}
