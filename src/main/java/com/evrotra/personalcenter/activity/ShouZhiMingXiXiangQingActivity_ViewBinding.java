/*
 * Connects the transaction detail layout to its activity. The constructor finds each required view
 * in the source, stores it in the activity's package-visible fields, and gives the back and copy
 * views debounced click listeners that forward to onViewClicked. unbind undoes this by nulling the
 * fields, detaching both listeners and dropping the target. A second unbind call therefore throws.
 * A missing view or a view of the wrong class makes the lookups throw during construction, naming
 * the field in the description string.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShouZhiMingXiXiangQingActivity_ViewBinding<T extends ShouZhiMingXiXiangQingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View imageFanhuiView;

  private View tvFuzhiView;

  public ShouZhiMingXiXiangQingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description text is used in the exception message if the view is absent.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLaizhi = finder.findRequiredViewAsType(source, R.id.tv_laizhi, "field 'tvLaizhi'", TextView.class);
    target.tvLaiyuan = finder.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
    target.tvJineNumber = finder.findRequiredViewAsType(source, R.id.tv_jine_number, "field 'tvJineNumber'", TextView.class);
    target.tvTypes = finder.findRequiredViewAsType(source, R.id.tv_types, "field 'tvTypes'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJiaoyidanhao = finder.findRequiredViewAsType(source, R.id.tv_jiaoyidanhao, "field 'tvJiaoyidanhao'", TextView.class);
    // The copy view is both stored in a field and wired to onViewClicked, hence the separate find
    // and cast.
    view = finder.findRequiredView(source, R.id.tv_fuzhi, "field 'tvFuzhi' and method 'onViewClicked'");
    target.tvFuzhi = finder.castView(view, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
    tvFuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYue = finder.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvBeizhu = finder.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so this guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvType = null;
    target.tvLaizhi = null;
    target.tvLaiyuan = null;
    target.tvJineNumber = null;
    target.tvTypes = null;
    target.tvTime = null;
    target.tvJiaoyidanhao = null;
    target.tvFuzhi = null;
    target.tvYue = null;
    target.tvBeizhu = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvFuzhiView.setOnClickListener(null);
    tvFuzhiView = null;

    this.target = null;
  }
}
