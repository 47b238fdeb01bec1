/*
 * Binds SetUpTheActivity's view fields to views found in the source and routes clicks on ten of
 * them to onViewClicked; unbind undoes all of it. The constructor keeps every clickable view in
 * its own field so that unbind can later detach its listener. unbind sets target to null, so the
 * order is the constructor first and then at most one unbind.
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

public class SetUpTheActivity_ViewBinding<T extends com.evrotra.personalcenter.activity.SetUpTheActivity> implements Unbinder {

  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove its listener;
   * the constructor decides which view goes in which field.
   */
  private View view2131231608;

  private View view2131231291;

  private View view2131231294;

  private View view2131231115;

  private View view2131231400;

  private View view2131231365;

  private View view2131231340;

  private View view2131231293;

  private View view2131232093;

  private View view2131231388;

  /**
   * Lookups use findRequiredView, so a view that is absent from the layout, or of the wrong type
   * for castView, fails binding instead of leaving a null field. Plain fields take one typed
   * lookup, while clickable ones are found, cast, remembered and then given a listener, in that
   * order.
   */
  public SetUpTheActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    view2131231608 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_anquan, "field 'llAnquan' and method 'onViewClicked'");
    target.llAnquan = finder.castView(view, R.id.ll_anquan, "field 'llAnquan'", LinearLayout.class);
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bangdingweixin, "field 'llBangdingweixin' and method 'onViewClicked'");
    target.llBangdingweixin = finder.castView(view, R.id.ll_bangdingweixin, "field 'llBangdingweixin'", LinearLayout.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_chox, "field 'imageChox' and method 'onViewClicked'");
    target.imageChox = finder.castView(view, R.id.image_chox, "field 'imageChox'", ImageView.class);
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yinsi, "field 'llYinsi' and method 'onViewClicked'");
    target.llYinsi = finder.castView(view, R.id.ll_yinsi, "field 'llYinsi'", LinearLayout.class);
    view2131231400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tongyong, "field 'llTongyong' and method 'onViewClicked'");
    target.llTongyong = finder.castView(view, R.id.ll_tongyong, "field 'llTongyong'", LinearLayout.class);
    view2131231365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qingchuhuancun, "field 'llQingchuhuancun' and method 'onViewClicked'");
    target.llQingchuhuancun = finder.castView(view, R.id.ll_qingchuhuancun, "field 'llQingchuhuancun'", LinearLayout.class);
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_banbengengxin, "field 'llBanbengengxin' and method 'onViewClicked'");
    target.llBanbengengxin = finder.castView(view, R.id.ll_banbengengxin, "field 'llBanbengengxin'", LinearLayout.class);
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tuichudenglu, "field 'tvTuichudenglu' and method 'onViewClicked'");
    target.tvTuichudenglu = finder.castView(view, R.id.tv_tuichudenglu, "field 'tvTuichudenglu'", RelativeLayout.class);
    view2131232093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener, so each is bound with one typed lookup and is not kept in
    // a view field.
    target.llXinxiaoxitongzhi = finder.findRequiredViewAsType(source, R.id.ll_xinxiaoxitongzhi, "field 'llXinxiaoxitongzhi'", LinearLayout.class);
    target.tvHuancun = finder.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tvHuancun'", TextView.class);
    target.tvIsbangdingweixin = finder.findRequiredViewAsType(source, R.id.tv_isbangdingweixin, "field 'tvIsbangdingweixin'", TextView.class);
    target.imageXiaoxitishiying = finder.findRequiredViewAsType(source, R.id.image_xiaoxitishiying, "field 'imageXiaoxitishiying'", ImageView.class);
    // Only the row gets a listener; image_xiaoxitishiying above has none, so taps on the sound row
    // reach onViewClicked through the row.
    view = finder.findRequiredView(source, R.id.ll_xiaoxitishiyin, "field 'llXiaoxitishiyin' and method 'onViewClicked'");
    target.llXiaoxitishiyin = finder.castView(view, R.id.ll_xiaoxitishiyin, "field 'llXiaoxitishiyin'", LinearLayout.class);
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDanqianbanben = finder.findRequiredViewAsType(source, R.id.tv_danqianbanben, "field 'tvDanqianbanben'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the check; a second unbind finds null and throws
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops the activity's references to its views.
    target.imageFanhui = null;
    target.rlFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.llAnquan = null;
    target.llBangdingweixin = null;
    target.imageChox = null;
    target.llYinsi = null;
    target.llTongyong = null;
    target.llQingchuhuancun = null;
    target.llBanbengengxin = null;
    target.tvTuichudenglu = null;
    target.llXinxiaoxitongzhi = null;
    target.tvHuancun = null;
    target.tvIsbangdingweixin = null;
    target.imageXiaoxitishiying = null;
    target.llXiaoxitishiyin = null;
    target.tvDanqianbanben = null;

    // Detaching each listener removes the listener's reference to target, so the views no longer
    // lead back to the activity.
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231400.setOnClickListener(null);
    view2131231400 = null;
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131232093.setOnClickListener(null);
    view2131232093 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;

    // Cleared last, after all fields and listeners, so any later unbind call fails the check
    // above.
    this.target = null;
  }
}
