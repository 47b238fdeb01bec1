/*
 * Connects the activity's view fields to the inflated layout and forwards clicks. The constructor
 * looks up seven required views by id and assigns them to the target. Two of them, tv_yijianlingqu
 * and image_fanhui, also get debouncing click listeners that call onViewClicked. Those two views
 * are kept in private fields so that unbind can detach the listeners. unbind sets every field to
 * null, clears both listeners, drops the target and throws if it is called a second time.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class ChangShiJianWeiLinQuDeHongBao_ViewBinding<T extends ChangShiJianWeiLinQuDeHongBao> implements Unbinder {
  protected T target;

  /**
   * Keeps the tv_yijianlingqu view so unbind can remove its click listener.
   */
  private View view2131232146;

  /**
   * Keeps the image_fanhui view for the same reason.
   */
  private View view2131231119;

  public ChangShiJianWeiLinQuDeHongBao_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.mRootView = finder.findRequiredViewAsType(source, R.id.m_root_view, "field 'mRootView'", RelativeLayout.class);
    // The untyped View is fetched first because it serves three uses: it is cast into the field,
    // stored for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.tv_yijianlingqu, "field 'tvYijianlingqu' and method 'onViewClicked'");
    target.tvYijianlingqu = finder.castView(view, R.id.tv_yijianlingqu, "field 'tvYijianlingqu'", TextView.class);
    view2131232146 = view;
    // A DebouncingOnClickListener keeps quick repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.mRootView = null;
    target.tvYijianlingqu = null;
    target.imageFanhui = null;

    view2131232146.setOnClickListener(null);
    view2131232146 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;

    this.target = null;
  }
}
