/*
 * Looks up the views of the product-image screen by id, assigns them to the activity's fields, and
 * routes clicks from seven of them to the activity's onViewClicked. In the constructor, each
 * clickable view is found, cast to its field type, remembered in a private ClickView field, and
 * given a debouncing listener. The five views without handlers are only looked up and
 * type-checked. unbind reverses this: it nulls all twelve activity fields, detaches the seven
 * listeners and clears target, and a second call throws.
 */
package com.evrotra.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShangPingTuPianXianShiActivity_ViewBinding<T extends ShangPingTuPianXianShiActivity> implements Unbinder {
  /**
   * Stays non-null until unbind; null is the signal that bindings were cleared.
   */
  protected T target;

  /**
   * Each ClickView field keeps the exact view given a listener so unbind can remove it later.
   */
  private View imageFanhuiClickView;

  private View rlShangpingfenxiangClickView;

  private View imageDatuClickView;

  private View rlDatuClickView;

  private View llShifoushoucangClickView;

  private View tvLianximaijiaClickView;

  private View tvManggouClickView;

  /**
   * Every lookup here is required, so a layout missing any listed id makes construction fail with
   * that field's description.
   */
  public ShangPingTuPianXianShiActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // imageFanhui is the back control; its id is the one onViewClicked answers by posting an event
    // and finishing.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiClickView = view;
    // Debouncing drops a tap that arrives before the previous debounced tap is re-enabled on the
    // next frame, so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_shangpingfenxiang, "field 'rlShangpingfenxiang' and method 'onViewClicked'");
    target.rlShangpingfenxiang = finder.castView(view, R.id.rl_shangpingfenxiang, "field 'rlShangpingfenxiang'", RelativeLayout.class);
    rlShangpingfenxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    // The image and its container below both lead to finish in onViewClicked, so tapping anywhere
    // on the picture closes the screen.
    view = finder.findRequiredView(source, R.id.image_datu, "field 'imageDatu' and method 'onViewClicked'");
    target.imageDatu = finder.castView(view, R.id.image_datu, "field 'imageDatu'", ImageView.class);
    imageDatuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_datu, "field 'rlDatu' and method 'onViewClicked'");
    target.rlDatu = finder.castView(view, R.id.rl_datu, "field 'rlDatu'", RelativeLayout.class);
    rlDatuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The favourite image and label are bound for display only; clicks are taken by the
    // surrounding llShifoushoucang instead.
    target.imageShifoushouchang = finder.findRequiredViewAsType(source, R.id.image_shifoushouchang, "field 'imageShifoushouchang'", ImageView.class);
    target.tvShifousouchang = finder.findRequiredViewAsType(source, R.id.tv_shifousouchang, "field 'tvShifousouchang'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_shifoushoucang, "field 'llShifoushoucang' and method 'onViewClicked'");
    target.llShifoushoucang = finder.castView(view, R.id.ll_shifoushoucang, "field 'llShifoushoucang'", LinearLayout.class);
    llShifoushoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lianximaijia, "field 'tvLianximaijia' and method 'onViewClicked'");
    target.tvLianximaijia = finder.castView(view, R.id.tv_lianximaijia, "field 'tvLianximaijia'", TextView.class);
    tvLianximaijiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_manggou, "field 'tvManggou' and method 'onViewClicked'");
    target.tvManggou = finder.castView(view, R.id.tv_manggou, "field 'tvManggou'", TextView.class);
    tvManggouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llButom is the bottom bar container and is bound without a listener.
    target.llButom = finder.findRequiredViewAsType(source, R.id.ll_butom, "field 'llButom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is used so the null check and the field clearing act on the same target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvName = null;
    target.rlShangpingfenxiang = null;
    target.rltitle = null;
    target.imageDatu = null;
    target.rlDatu = null;
    target.imageShifoushouchang = null;
    target.tvShifousouchang = null;
    target.llShifoushoucang = null;
    target.tvLianximaijia = null;
    target.tvManggou = null;
    target.llButom = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    imageFanhuiClickView.setOnClickListener(null);
    imageFanhuiClickView = null;
    rlShangpingfenxiangClickView.setOnClickListener(null);
    rlShangpingfenxiangClickView = null;
    imageDatuClickView.setOnClickListener(null);
    imageDatuClickView = null;
    rlDatuClickView.setOnClickListener(null);
    rlDatuClickView = null;
    llShifoushoucangClickView.setOnClickListener(null);
    llShifoushoucangClickView = null;
    tvLianximaijiaClickView.setOnClickListener(null);
    tvLianximaijiaClickView = null;
    tvManggouClickView.setOnClickListener(null);
    tvManggouClickView = null;

    // Nulling target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
