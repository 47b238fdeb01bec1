/*
 * Connects the view fields and click handler of ZhuanZhuangActiviy to its layout, and later
 * detaches them. The constructor finds each required view by id in source, casts it and stores it
 * in the target's field; the three clickable views are also kept here so unbind can remove their
 * listeners. Each click is debounced and forwarded to target.onViewClicked with the clicked view,
 * which switches on its id. unbind reverses all of this and may run only once.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ZhuanZhuangActiviy_ViewBinding<T extends com.evrotra.message.activity.ZhuanZhuangActiviy> implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind then finds null and throws.
   */
  protected T target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View imageFanhuiView;

  private View saiqianjinhongbaoView;

  private View wanchengView;

  public ZhuanZhuangActiviy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_saiqianjinhongbao, "field 'tvSaiqianjinhongbao' and method 'onViewClicked'");
    target.tvSaiqianjinhongbao = finder.castView(view, R.id.tv_saiqianjinhongbao, "field 'tvSaiqianjinhongbao'", TextView.class);
    saiqianjinhongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaiqueren = finder.findRequiredViewAsType(source, R.id.tv_daiqueren, "field 'tvDaiqueren'", TextView.class);
    target.tvMoneyNumber = finder.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onViewClicked'");
    target.tvWancheng = finder.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    wanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZhuanzhangchenggong = finder.findRequiredViewAsType(source, R.id.ll_zhuanzhangchenggong, "field 'llZhuanzhangchenggong'", LinearLayout.class);
    target.llZhuanzhuang = finder.findRequiredViewAsType(source, R.id.ll_zhuanzhuang, "field 'llZhuanzhuang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, because the fields and listeners were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvName = null;
    target.rltitle = null;
    target.tvUserName = null;
    target.etMoney = null;
    target.tvMoney = null;
    target.tvSaiqianjinhongbao = null;
    target.tvDaiqueren = null;
    target.tvMoneyNumber = null;
    target.tvWancheng = null;
    target.llZhuanzhangchenggong = null;
    target.llZhuanzhuang = null;

    // Removing the listeners leaves the views with no reference back to the activity.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    saiqianjinhongbaoView.setOnClickListener(null);
    saiqianjinhongbaoView = null;
    wanchengView.setOnClickListener(null);
    wanchengView = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
