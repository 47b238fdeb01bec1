/*
 * Connects the views of a HaoYouZiLiaoActivity layout to the activity's fields when constructed
 * and undoes that in unbind. Four views (image_fanhui, ll_shezhibeizhu, tv_faxiaoxi, tv_queding)
 * get a debouncing click listener that forwards to the same target.onViewClicked(View), so the
 * activity must tell them apart by the view it receives. Each lookup is required, so an id missing
 * from the layout makes construction throw. unbind may run only once; it nulls the fields and
 * removes the four listeners.
 */
package com.evrotra.maillist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class HaoYouZiLiaoActivity_ViewBinding<T extends HaoYouZiLiaoActivity> implements Unbinder {
  /**
   * Set back to null in unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These four references exist only so unbind can remove click listeners after the target's
   * fields are already nulled.
   */
  private View viewImageFanhui;

  private View viewLlShezhibeizhu;

  private View viewTvFaxiaoxi;

  private View viewTvQueding;

  public HaoYouZiLiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, because the same view is both stored in a field and
    // given a listener; the description names both for ButterKnife's error message.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    viewImageFanhui = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // runs its next posted task, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.imageTouxiang = finder.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Bound as an ImageView; the class passed here must match the view type in the layout, or
    // ButterKnife throws.
    target.tvXingbei = finder.findRequiredViewAsType(source, R.id.tv_xingbei, "field 'tvXingbei'", ImageView.class);
    target.tvDuoduohao = finder.findRequiredViewAsType(source, R.id.tv_duoduohao, "field 'tvDuoduohao'", TextView.class);
    target.tvBeizhu = finder.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_shezhibeizhu, "field 'llShezhibeizhu' and method 'onViewClicked'");
    target.llShezhibeizhu = finder.castView(view, R.id.ll_shezhibeizhu, "field 'llShezhibeizhu'", LinearLayout.class);
    viewLlShezhibeizhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_faxiaoxi, "field 'tvFaxiaoxi' and method 'onViewClicked'");
    target.tvFaxiaoxi = finder.castView(view, R.id.tv_faxiaoxi, "field 'tvFaxiaoxi'", TextView.class);
    viewTvFaxiaoxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    // Also cast to ImageView, like tvXingbei, so the layout's tv_queding must be an ImageView.
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", ImageView.class);
    viewTvQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYijiaruheimigndan = finder.findRequiredViewAsType(source, R.id.tv_yijiaruheimigndan, "field 'tvYijiaruheimigndan'", TextView.class);
    target.tvXingbie = finder.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on a null
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rltitle = null;
    target.imageTouxiang = null;
    target.tvName = null;
    target.tvXingbei = null;
    target.tvDuoduohao = null;
    target.tvBeizhu = null;
    target.llShezhibeizhu = null;
    target.tvFaxiaoxi = null;
    target.tvQueding = null;
    target.tvYijiaruheimigndan = null;
    target.tvXingbie = null;

    // Removing the listeners drops the anonymous classes' references to the target.
    viewImageFanhui.setOnClickListener(null);
    viewImageFanhui = null;
    viewLlShezhibeizhu.setOnClickListener(null);
    viewLlShezhibeizhu = null;
    viewTvFaxiaoxi.setOnClickListener(null);
    viewTvFaxiaoxi = null;
    viewTvQueding.setOnClickListener(null);
    viewTvQueding = null;

    // Clearing target last lets the check above reject any later call.
    this.target = null;
  }
}
