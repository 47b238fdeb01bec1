/*
 * Binds the back button, title and two RecyclerView fields of XuanZheShangPIngFenLeiActivity, and
 * routes clicks on the back button to its no-argument onViewClicked(). The constructor fills the
 * fields and attaches a debouncing listener. unbind() nulls the fields, removes that listener
 * through the stored view and drops the target, and throws IllegalStateException if it is called a
 * second time.
 */
package com.evrotra.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class XuanZheShangPIngFenLeiActivity_ViewBinding<T extends XuanZheShangPIngFenLeiActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind() can detach its listener; the listener captures target.
   */
  private View view2131231119;

  public XuanZheShangPIngFenLeiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing from source, the Finder throws before the listener
    // is attached.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.zhufenleiRecyclerview = finder.findRequiredViewAsType(source, R.id.zhufenlei_recyclerview, "field 'zhufenleiRecyclerview'", RecyclerView.class);
    target.zifenleiRecyclerview = finder.findRequiredViewAsType(source, R.id.zifenlei_recyclerview, "field 'zifenleiRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvName = null;
    target.rltitle = null;
    target.zhufenleiRecyclerview = null;
    target.zifenleiRecyclerview = null;

    // The listener is removed before the reference is dropped, since afterwards the view can no
    // longer be reached.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;

    // Cleared last, so a repeated unbind() hits the guard instead of failing on the nulled view.
    this.target = null;
  }
}
