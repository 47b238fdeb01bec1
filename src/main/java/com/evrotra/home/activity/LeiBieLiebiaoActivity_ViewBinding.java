/*
 * Looks up the views of a LeiBieLiebiaoActivity layout by resource id, stores them in the
 * activity's fields, and sends clicks from six of them to the activity's single onViewClicked
 * handler. The constructor does all lookups and listener wiring at once. It keeps each clickable
 * view in a private field so that unbind can later detach its listener without searching the
 * layout again. unbind nulls the activity's view fields, removes the six listeners and drops the
 * target, so each binding can be unbound only once.
 */
package com.evrotra.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

/**
 * Instances are created per activity, and the generic bound lets subclasses of the activity reuse
 * the same field assignments.
 */
public class LeiBieLiebiaoActivity_ViewBinding<T extends LeiBieLiebiaoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as meaning the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each ClickView field holds the view whose listener was set in the constructor, so unbind can
   * clear exactly those listeners.
   */
  private View rlFanhuiClickView;

  private View tvSousuoClickView;

  private View tvFenleiClickView;

  private View tvZuixinClickView;

  private View rlXiaoliangClickView;

  private View rlJiageClickView;

  /**
   * The source is the object the finder searches, typically the activity itself; target receives
   * the views and the click callbacks.
   */
  public LeiBieLiebiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout missing
    // any of these views stops binding immediately.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    // A debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled on the next frame, which keeps double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rltitle is only assigned; it gets no click listener and so needs no ClickView field.
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_fenlei, "field 'tvFenlei' and method 'onViewClicked'");
    target.tvFenlei = finder.castView(view, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
    tvFenleiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zuixin, "field 'tvZuixin' and method 'onViewClicked'");
    target.tvZuixin = finder.castView(view, R.id.tv_zuixin, "field 'tvZuixin'", TextView.class);
    tvZuixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xiaoliang, "field 'rlXiaoliang' and method 'onViewClicked'");
    target.rlXiaoliang = finder.castView(view, R.id.rl_xiaoliang, "field 'rlXiaoliang'", RelativeLayout.class);
    rlXiaoliangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_jiage, "field 'rlJiage' and method 'onViewClicked'");
    target.rlJiage = finder.castView(view, R.id.rl_jiage, "field 'rlJiage'", RelativeLayout.class);
    rlJiageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are plain field bindings, with no click handling, each checked against
    // the expected widget type.
    target.duoduotuijianrecyclerview = finder.findRequiredViewAsType(source, R.id.duoduotuijianrecyclerview, "field 'duoduotuijianrecyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    target.imageXiaoliang = finder.findRequiredViewAsType(source, R.id.image_xiaoliang, "field 'imageXiaoliang'", ImageView.class);
    target.imageJiage = finder.findRequiredViewAsType(source, R.id.image_jiage, "field 'imageJiage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the null check and every following assignment use
    // the same reference.
    T target = this.target;
    // A second unbind call reaches here with target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.tvSousuo = null;
    target.rltitle = null;
    target.tvFenlei = null;
    target.tvZuixin = null;
    target.rlXiaoliang = null;
    target.rlJiage = null;
    target.duoduotuijianrecyclerview = null;
    target.smartfreshlayout = null;
    target.etSousuo = null;
    target.imageXiaoliang = null;
    target.imageJiage = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer hold the activity.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
    tvSousuoClickView.setOnClickListener(null);
    tvSousuoClickView = null;
    tvFenleiClickView.setOnClickListener(null);
    tvFenleiClickView = null;
    tvZuixinClickView.setOnClickListener(null);
    tvZuixinClickView = null;
    rlXiaoliangClickView.setOnClickListener(null);
    rlXiaoliangClickView = null;
    rlJiageClickView.setOnClickListener(null);
    rlJiageClickView = null;

    // Clearing target last marks this binding as used up for the check above.
    this.target = null;
  }
}
