/*
 * Wires YingSiActivity's layout. It stores three plain views and eight clickable views in the
 * activity's fields, and gives each clickable view a DebouncingOnClickListener that passes the
 * clicked view to target.onViewClicked, which then switches on its id. Each clickable view is also
 * kept in a private field so that unbind can remove its listener. unbind nulls the activity
 * fields, detaches all eight listeners and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class YingSiActivity_ViewBinding<T extends YingSiActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the seven like it each hold one clickable view, kept only so that unbind can
   * clear its listener.
   */
  private View view2131230908;

  private View view2131230911;

  private View view2131230906;

  private View view2131230910;

  private View view2131230909;

  private View view2131230907;

  private View view2131231318;

  private View view2131231609;

  /**
   * target is final because every anonymous listener below captures it and calls it on each click.
   */
  public YingSiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each clickable id: it is found untyped first and then cast, so a failure
    // message can name both the field and the click method.
    View view;
    target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    // findRequiredView fails if the id is absent; the description string is what that failure
    // reports.
    view = finder.findRequiredView(source, R.id.check_box_haoyou, "field 'ImageViewHaoyou' and method 'onViewClicked'");
    target.ImageViewHaoyou = finder.castView(view, R.id.check_box_haoyou, "field 'ImageViewHaoyou'", ImageView.class);
    view2131230908 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box_shoujihao, "field 'ImageViewShoujihao' and method 'onViewClicked'");
    target.ImageViewShoujihao = finder.castView(view, R.id.check_box_shoujihao, "field 'ImageViewShoujihao'", ImageView.class);
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box_duoduohao, "field 'ImageViewDuoduohao' and method 'onViewClicked'");
    target.ImageViewDuoduohao = finder.castView(view, R.id.check_box_duoduohao, "field 'ImageViewDuoduohao'", ImageView.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box_qunliao, "field 'ImageViewQunliao' and method 'onViewClicked'");
    target.ImageViewQunliao = finder.castView(view, R.id.check_box_qunliao, "field 'ImageViewQunliao'", ImageView.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box_mingpian, "field 'ImageViewMingpian' and method 'onViewClicked'");
    target.ImageViewMingpian = finder.castView(view, R.id.check_box_mingpian, "field 'ImageViewMingpian'", ImageView.class);
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box_erweima, "field 'ImageViewErweima' and method 'onViewClicked'");
    target.ImageViewErweima = finder.castView(view, R.id.check_box_erweima, "field 'ImageViewErweima'", ImageView.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two clickable views share the same handler as the switches; onViewClicked separates
    // them by id.
    view = finder.findRequiredView(source, R.id.ll_heimingdan, "field 'llHeimingdan' and method 'onViewClicked'");
    target.llHeimingdan = finder.castView(view, R.id.ll_heimingdan, "field 'llHeimingdan'", LinearLayout.class);
    view2131231318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fanhyui, "field 'rlFanhyui' and method 'onViewClicked'");
    target.rlFanhyui = finder.castView(view, R.id.rl_fanhyui, "field 'rlFanhyui'", RelativeLayout.class);
    view2131231609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding, because the target is cleared at the end.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.ImageViewHaoyou = null;
    target.ImageViewShoujihao = null;
    target.ImageViewDuoduohao = null;
    target.ImageViewQunliao = null;
    target.ImageViewMingpian = null;
    target.ImageViewErweima = null;
    target.llHeimingdan = null;
    target.rlFanhyui = null;

    // Removing each listener drops the anonymous class's reference to target, which would
    // otherwise keep the activity reachable from its views.
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
    view2131231609.setOnClickListener(null);
    view2131231609 = null;

    // Clearing the target arms the guard at the top of unbind.
    this.target = null;
  }
}
