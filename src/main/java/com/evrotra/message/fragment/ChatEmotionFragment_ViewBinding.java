/*
 * Finds the fragment's ViewPager and IndicatorView by id in the source and stores them in its
 * fields. findRequiredViewAsType fails if a view is missing or has the wrong type. unbind clears
 * both fields and drops the target.
 */
package com.evrotra.message.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrotra.R;
import com.evrotra.utils.IndicatorView;

public class ChatEmotionFragment_ViewBinding<T extends ChatEmotionFragment> implements Unbinder {
  protected T target;

  public ChatEmotionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentChatVp = finder.findRequiredViewAsType(source, R.id.fragment_chat_vp, "field 'fragmentChatVp'", ViewPager.class);
    target.fragmentChatGroup = finder.findRequiredViewAsType(source, R.id.fragment_chat_group, "field 'fragmentChatGroup'", IndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentChatVp = null;
    target.fragmentChatGroup = null;

    this.target = null;
  }
}
