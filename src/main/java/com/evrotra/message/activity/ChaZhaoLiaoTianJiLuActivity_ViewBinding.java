/*
 * Connects ChaZhaoLiaoTianJiLuActivity to its layout: the constructor finds each view by id in
 * source, checks its type and stores it in the matching activity field. Five views also get
 * debounced click listeners that all call onViewClicked with the clicked view, and those views are
 * kept in fields. unbind reverses this by nulling the activity fields and detaching the listeners,
 * and it can run only once per binding.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

// Generated code from Butter Knife. Do not modify!
public class ChaZhaoLiaoTianJiLuActivity_ViewBinding<T extends ChaZhaoLiaoTianJiLuActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects a second call.
   */
  protected T target;

  /**
   * These five fields keep the views that were given listeners, so unbind can detach them after
   * the activity fields are cleared.
   */
  private View view2131231119;

  private View view2131232062;

  private View view2131231936;

  private View view2131231939;

  private View view2131232100;

  public ChaZhaoLiaoTianJiLuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id; the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view2131231119 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call; a wrong widget type in
    // the layout throws here.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    view2131232062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHaoyou gets the shared handler too, though onViewClicked has no branch for its id.
    view = finder.findRequiredView(source, R.id.tv_haoyou, "field 'tvHaoyou' and method 'onViewClicked'");
    target.tvHaoyou = finder.castView(view, R.id.tv_haoyou, "field 'tvHaoyou'", TextView.class);
    view2131231936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hongbao, "field 'tvHongbao' and method 'onViewClicked'");
    target.tvHongbao = finder.castView(view, R.id.tv_hongbao, "field 'tvHongbao'", TextView.class);
    view2131231939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tupian, "field 'tvTupian' and method 'onViewClicked'");
    target.tvTupian = finder.castView(view, R.id.tv_tupian, "field 'tvTupian'", TextView.class);
    view2131232100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvZanwuxiaoxi = finder.findRequiredViewAsType(source, R.id.tv_zanwuxiaoxi, "field 'tvZanwuxiaoxi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, activity code that still reads these fields gets null.
    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.etSousuo = null;
    target.tvSousuo = null;
    target.tvHaoyou = null;
    target.tvHongbao = null;
    target.tvTupian = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.ll = null;
    target.tvZanwuxiaoxi = null;

    // Removing each listener drops the reference its closure keeps to the activity.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
    view2131231936.setOnClickListener(null);
    view2131231936 = null;
    view2131231939.setOnClickListener(null);
    view2131231939 = null;
    view2131232100.setOnClickListener(null);
    view2131232100 = null;

    this.target = null;
  }
}
