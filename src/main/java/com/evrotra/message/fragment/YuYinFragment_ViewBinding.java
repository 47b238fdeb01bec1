/*
 * Binds the voice fragment's views and click handling. The constructor looks up four required
 * views in the source and stores them in the target's fields. Clicks on the image view and on the
 * relative layout both go to target.onViewClicked through debouncing listeners. The two clickable
 * views are also kept here so that unbind can clear the fields, detach those listeners and drop
 * the target.
 */
package com.evrotra.message.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;
import com.evrotra.message.yuyin.AudioRecorderImageView;

public class YuYinFragment_ViewBinding<T extends YuYinFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the view found for R.id.image so unbind can remove its click listener; the second view
   * field below does the same for R.id.rl_changanshuohua.
   */
  private View view2131231107;

  private View view2131231598;

  public YuYinFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup is assigned to the local view, which is then used for both the field cache and
    // the listener registration.
    target.image = finder.castView(view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'"), R.id.image, "field 'image'", AudioRecorderImageView.class);
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlChanganshuohua = finder.castView(view = finder.findRequiredView(source, R.id.rl_changanshuohua, "field 'rlChanganshuohua' and method 'onViewClicked'"), R.id.rl_changanshuohua, "field 'rlChanganshuohua'", RelativeLayout.class);
    view2131231598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZhuangtai = finder.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call to unbind throws here
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.rlChanganshuohua = null;
    target.tvTime = null;
    target.tvZhuangtai = null;

    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231598.setOnClickListener(null);
    view2131231598 = null;

    this.target = null;
  }
}
