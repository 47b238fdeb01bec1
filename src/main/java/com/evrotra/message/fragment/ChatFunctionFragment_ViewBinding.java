package com.evrotra.message.fragment;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrotra.R;

/**
 * Binds the group chat function panel: the pager and the row that holds its indicator dots.
 */
public class ChatFunctionFragment_ViewBinding<T extends ChatFunctionFragment> implements Unbinder {
  protected T target;

  public ChatFunctionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewGroup = finder.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.viewGroup = null;

    this.target = null;
  }
}
