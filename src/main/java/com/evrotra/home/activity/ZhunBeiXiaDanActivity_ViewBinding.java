/*
 * Looks up the confirmation screen's views in the given source, stores them in the activity's
 * fields, and routes clicks on four of them to onViewClicked. The constructor does all binding at
 * once. unbind later clears the fields and click listeners so the activity no longer holds the
 * views. The clickable views are also kept here because unbind must remove their listeners after
 * the activity fields are nulled.
 */
package com.evrotra.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ZhunBeiXiaDanActivity_ViewBinding<T extends ZhunBeiXiaDanActivity> implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null and refuses to run again once it is.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the view bound to image_fanhui; the next
   * three fields do the same for image_lianximaijia, tv_fukuan and ll_shouhuodizhi.
   */
  private View view2131231119;

  private View view2131231132;

  private View view2131231919;

  private View view2131231354;

  public ZhunBeiXiaDanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    view2131231119 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on a later
    // main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.image_lianximaijia, "field 'imageLianximaijia' and method 'onViewClicked'");
    target.imageLianximaijia = finder.castView(view, R.id.image_lianximaijia, "field 'imageLianximaijia'", ImageView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageShangpingtupian = finder.findRequiredViewAsType(source, R.id.image_shangpingtupian, "field 'imageShangpingtupian'", ImageView.class);
    target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvJiage = finder.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvPeisongfangshi = finder.findRequiredViewAsType(source, R.id.tv_peisongfangshi, "field 'tvPeisongfangshi'", TextView.class);
    target.tvXuanzshouhuodizhi = finder.findRequiredViewAsType(source, R.id.tv_xuanzshouhuodizhi, "field 'tvXuanzshouhuodizhi'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_fukuan, "field 'tvFukuan' and method 'onViewClicked'");
    target.tvFukuan = finder.castView(view, R.id.tv_fukuan, "field 'tvFukuan'", TextView.class);
    view2131231919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shouhuodizhi, "field 'llShouhuodizhi' and method 'onViewClicked'");
    target.llShouhuodizhi = finder.castView(view, R.id.ll_shouhuodizhi, "field 'llShouhuodizhi'", LinearLayout.class);
    view2131231354 = view;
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
    // A second unbind fails fast here rather than touching the cleared fields and views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvName = null;
    target.rltitle = null;
    target.imageLianximaijia = null;
    target.imageShangpingtupian = null;
    target.tvContext = null;
    target.tvJiage = null;
    target.tvPeisongfangshi = null;
    target.tvXuanzshouhuodizhi = null;
    target.recyclerview = null;
    target.tvFukuan = null;
    target.llShouhuodizhi = null;

    // Listeners are removed from the views held here, because the activity fields were nulled just
    // above.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231919.setOnClickListener(null);
    view2131231919 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;

    // Clearing target last makes any later unbind hit the check above.
    this.target = null;
  }
}
