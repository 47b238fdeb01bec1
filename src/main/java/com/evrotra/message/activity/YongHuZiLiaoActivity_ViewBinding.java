/*
 * Wires the views of a YongHuZiLiaoActivity to its fields and click handler, and later undoes that
 * wiring. The constructor looks up each required view in the given source through the Finder and
 * assigns it to the matching field of the target. For seven of those views it also keeps the raw
 * View and installs a debouncing listener that forwards to target.onViewClicked. unbind runs once
 * after construction: it clears the target's fields, detaches the seven listeners and drops its
 * own references, and a second call throws.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class YongHuZiLiaoActivity_ViewBinding<T extends YongHuZiLiaoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * This and the other ...Click fields keep the views that received listeners, so unbind can
   * detach them without another lookup.
   */
  private View imageFanhuiClick;

  private View llfasogmingpiangeihaoyouClick;

  private View llJiaruheimingdanClick;

  private View llShanchuhaoyouClick;

  private View tvFaxiaoxiClick;

  private View tvTianjiahaoyouClick;

  private View tvjiechuClick;

  public YongHuZiLiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One reusable variable carries each found view from the lookup to the cast and then to the
    // listener setup.
    View view;
    // findRequiredView fails when the id is absent from source, and Butter Knife uses the
    // description text in that error to name the field and method.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout before storing it, so a view of the
    // wrong type is reported here rather than later.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every clickable view here routes
    // to the same onViewClicked, which has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click binding are found and type-checked in a single call.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.imageTouxiang = finder.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imageSex = finder.findRequiredViewAsType(source, R.id.image_sex, "field 'imageSex'", ImageView.class);
    view = finder.findRequiredView(source, R.id.llfasogmingpiangeihaoyou, "field 'llfasogmingpiangeihaoyou' and method 'onViewClicked'");
    target.llfasogmingpiangeihaoyou = finder.castView(view, R.id.llfasogmingpiangeihaoyou, "field 'llfasogmingpiangeihaoyou'", LinearLayout.class);
    llfasogmingpiangeihaoyouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiaruheimingdan, "field 'llJiaruheimingdan' and method 'onViewClicked'");
    target.llJiaruheimingdan = finder.castView(view, R.id.ll_jiaruheimingdan, "field 'llJiaruheimingdan'", LinearLayout.class);
    llJiaruheimingdanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shanchuhaoyou, "field 'llShanchuhaoyou' and method 'onViewClicked'");
    target.llShanchuhaoyou = finder.castView(view, R.id.ll_shanchuhaoyou, "field 'llShanchuhaoyou'", LinearLayout.class);
    llShanchuhaoyouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llIshaoyou gets no listener, so it has no matching ...Click field and unbind only nulls the
    // field.
    target.llIshaoyou = finder.findRequiredViewAsType(source, R.id.ll_ishaoyou, "field 'llIshaoyou'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_faxiaoxi, "field 'tvFaxiaoxi' and method 'onViewClicked'");
    target.tvFaxiaoxi = finder.castView(view, R.id.tv_faxiaoxi, "field 'tvFaxiaoxi'", TextView.class);
    tvFaxiaoxiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tianjiahaoyou, "field 'tvTianjiahaoyou' and method 'onViewClicked'");
    target.tvTianjiahaoyou = finder.castView(view, R.id.tv_tianjiahaoyou, "field 'tvTianjiahaoyou'", TextView.class);
    tvTianjiahaoyouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageJiaheimingdan = finder.findRequiredViewAsType(source, R.id.image_jiaheimingdan, "field 'imageJiaheimingdan'", ImageView.class);
    target.tvShifoujiaruheimingdan = finder.findRequiredViewAsType(source, R.id.tv_shifoujiaruheimingdan, "field 'tvShifoujiaruheimingdan'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvjiechu, "field 'tvjiechu' and method 'onViewClicked'");
    target.tvjiechu = finder.castView(view, R.id.tvjiechu, "field 'tvjiechu'", TextView.class);
    tvjiechuClick = view;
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
    // A null target means unbind already ran. Throwing here keeps the listener removal below from
    // running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any code in the activity that reads these view fields sees null.
    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.imageTouxiang = null;
    target.tvName = null;
    target.imageSex = null;
    target.llfasogmingpiangeihaoyou = null;
    target.llJiaruheimingdan = null;
    target.llShanchuhaoyou = null;
    target.llIshaoyou = null;
    target.tvFaxiaoxi = null;
    target.tvTianjiahaoyou = null;
    target.imageJiaheimingdan = null;
    target.tvShifoujiaruheimingdan = null;
    target.tvjiechu = null;

    // Removing each listener drops the view's link back to target, because the anonymous listeners
    // captured target.
    imageFanhuiClick.setOnClickListener(null);
    imageFanhuiClick = null;
    llfasogmingpiangeihaoyouClick.setOnClickListener(null);
    llfasogmingpiangeihaoyouClick = null;
    llJiaruheimingdanClick.setOnClickListener(null);
    llJiaruheimingdanClick = null;
    llShanchuhaoyouClick.setOnClickListener(null);
    llShanchuhaoyouClick = null;
    tvFaxiaoxiClick.setOnClickListener(null);
    tvFaxiaoxiClick = null;
    tvTianjiahaoyouClick.setOnClickListener(null);
    tvTianjiahaoyouClick = null;
    tvjiechuClick.setOnClickListener(null);
    tvjiechuClick = null;

    // Nulling target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
