/*
 * Binds the views of the ShangPingXiangQingActivity layout into the activity's fields and sends
 * clicks on ten of them to the activity's onViewClicked(View). The constructor looks up each
 * required id in source through the Finder and casts it to the field's widget type. For each
 * clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind() undoes all of this: it nulls every bound field on the
 * target, detaches the ten listeners and drops the target. It works once only, and a second call
 * throws IllegalStateException.
 */
package com.evrotra.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.youth.banner.Banner;
import com.evrotra.R;

/**
 * T may be the activity or any subclass of it, so the same binding fills the fields that a
 * subclass inherits.
 */
public class ShangPingXiangQingActivity_ViewBinding<T extends ShangPingXiangQingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(); a null value is how unbind() detects
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view so unbind() can reach it again to remove
   * its listener. Each listener captures target, so leaving a listener in place would keep the
   * activity reachable from the view after unbinding.
   */
  private View view2131231351;

  private View view2131231965;

  private View view2131231969;

  private View view2131231306;

  private View view2131231119;

  private View view2131231649;

  private View view2131231116;

  private View view2131231600;

  private View view2131231120;

  private View view2131231650;

  /**
   * Each lookup is required: when an id is absent from source, the Finder throws and names the
   * quoted field, so binding fails before any click listener is attached to a missing view. A view
   * of the wrong widget type fails the same way at the cast.
   */
  public ShangPingXiangQingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for every clickable lookup, so the found instance can be both cast
    // into the field and stored for unbind().
    View view;
    target.imageShifoushouchang = finder.findRequiredViewAsType(source, R.id.image_shifoushouchang, "field 'imageShifoushouchang'", ImageView.class);
    target.tvShifousouchang = finder.findRequiredViewAsType(source, R.id.tv_shifousouchang, "field 'tvShifousouchang'", TextView.class);
    // Clickable views are first found as plain View and then cast, so one instance serves the
    // field, the stored reference and the listener.
    view = finder.findRequiredView(source, R.id.ll_shifoushoucang, "field 'llShifoushoucang' and method 'onViewClicked'");
    target.llShifoushoucang = finder.castView(view, R.id.ll_shifoushoucang, "field 'llShifoushoucang'", LinearLayout.class);
    view2131231351 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lianximaijia, "field 'tvLianximaijia' and method 'onViewClicked'");
    target.tvLianximaijia = finder.castView(view, R.id.tv_lianximaijia, "field 'tvLianximaijia'", TextView.class);
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_manggou, "field 'tvManggou' and method 'onViewClicked'");
    target.tvManggou = finder.castView(view, R.id.tv_manggou, "field 'tvManggou'", TextView.class);
    view2131231969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not stored apart from
    // the target field.
    target.llButom = finder.findRequiredViewAsType(source, R.id.ll_butom, "field 'llButom'", LinearLayout.class);
    target.tvFengexian = finder.findRequiredViewAsType(source, R.id.tv_fengexian, "field 'tvFengexian'", TextView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShifoubaoyou = finder.findRequiredViewAsType(source, R.id.tv_shifoubaoyou, "field 'tvShifoubaoyou'", TextView.class);
    target.tvShifouquanxin = finder.findRequiredViewAsType(source, R.id.tv_shifouquanxin, "field 'tvShifouquanxin'", TextView.class);
    target.tvDiqu = finder.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    target.tvShangpinmiaoshu = finder.findRequiredViewAsType(source, R.id.tv_shangpinmiaoshu, "field 'tvShangpinmiaoshu'", TextView.class);
    target.imageTouxiang = finder.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvDianjiaName = finder.findRequiredViewAsType(source, R.id.tv_dianjia_name, "field 'tvDianjiaName'", TextView.class);
    target.tvZaishoubaibeishuliang = finder.findRequiredViewAsType(source, R.id.tv_zaishoubaibeishuliang, "field 'tvZaishoubaibeishuliang'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_dianpuxiangqing, "field 'llDianpuxiangqing' and method 'onViewClicked'");
    target.llDianpuxiangqing = finder.castView(view, R.id.ll_dianpuxiangqing, "field 'llDianpuxiangqing'", LinearLayout.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tupianRecyclerview = finder.findRequiredViewAsType(source, R.id.tupian_recyclerview, "field 'tupianRecyclerview'", RecyclerView.class);
    target.weinituijianRecyclerview = finder.findRequiredViewAsType(source, R.id.weinituijian_recyclerview, "field 'weinituijianRecyclerview'", RecyclerView.class);
    target.nestedscrollview = finder.findRequiredViewAsType(source, R.id.nestedscro, "field 'nestedscrollview'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_shangpingfenxiang, "field 'rlShangpingfenxiang' and method 'onViewClicked'");
    target.rlShangpingfenxiang = finder.castView(view, R.id.rl_shangpingfenxiang, "field 'rlShangpingfenxiang'", RelativeLayout.class);
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.image_datu, "field 'imageDatu' and method 'onViewClicked'");
    target.imageDatu = finder.castView(view, R.id.image_datu, "field 'imageDatu'", ImageView.class);
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_datu, "field 'rlDatu' and method 'onViewClicked'");
    target.rlDatu = finder.castView(view, R.id.rl_datu, "field 'rlDatu'", RelativeLayout.class);
    view2131231600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.huasong = finder.findRequiredViewAsType(source, R.id.huasong, "field 'huasong'", NestedScrollView.class);
    target.imageRe = finder.findRequiredViewAsType(source, R.id.image_re, "field 'imageRe'", ImageView.class);
    target.fenxiangImage = finder.findRequiredViewAsType(source, R.id.fenxiang_image, "field 'fenxiangImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.image_fanhuis, "field 'imageFanhuis' and method 'onViewClicked'");
    target.imageFanhuis = finder.castView(view, R.id.image_fanhuis, "field 'imageFanhuis'", RelativeLayout.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shangpingfenxiangs, "field 'rlShangpingfenxiangs' and method 'onViewClicked'");
    target.rlShangpingfenxiangs = finder.castView(view, R.id.rl_shangpingfenxiangs, "field 'rlShangpingfenxiangs'", RelativeLayout.class);
    view2131231650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitles = finder.findRequiredViewAsType(source, R.id.rltitles, "field 'rltitles'", RelativeLayout.class);
  }

  /**
   * The order matters: first clear the target's fields, then remove the listeners through the
   * stored views, and last drop the target so the guard works.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise fail on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity stop referencing the view tree after unbinding; code
    // that reads these fields after unbind() will see null.
    target.imageShifoushouchang = null;
    target.tvShifousouchang = null;
    target.llShifoushoucang = null;
    target.tvLianximaijia = null;
    target.tvManggou = null;
    target.llButom = null;
    target.tvFengexian = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvShifoubaoyou = null;
    target.tvShifouquanxin = null;
    target.tvDiqu = null;
    target.tvShangpinmiaoshu = null;
    target.imageTouxiang = null;
    target.tvDianjiaName = null;
    target.tvZaishoubaibeishuliang = null;
    target.llDianpuxiangqing = null;
    target.tupianRecyclerview = null;
    target.weinituijianRecyclerview = null;
    target.nestedscrollview = null;
    target.imageFanhui = null;
    target.tvName = null;
    target.rlShangpingfenxiang = null;
    target.rltitle = null;
    target.imageDatu = null;
    target.rlDatu = null;
    target.tvContext = null;
    target.huasong = null;
    target.imageRe = null;
    target.fenxiangImage = null;
    target.imageFanhuis = null;
    target.rlShangpingfenxiangs = null;
    target.rltitles = null;

    // The listener has to be removed while the stored reference is still set, because after the
    // field is nulled this binding can no longer reach the view.
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
    view2131231969.setOnClickListener(null);
    view2131231969 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131231600.setOnClickListener(null);
    view2131231600 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231650.setOnClickListener(null);
    view2131231650 = null;

    // Nulled last, so any later unbind() call hits the guard above.
    this.target = null;
  }
}
