/*
 * Binds each view field of BianJiWoFaBuDeShangPingActivity to the view with the matching resource
 * id in the source. Clicks on fifteen of those views go through debouncing listeners to the
 * activity's single onViewClicked(View) handler. The constructor does every lookup and listener
 * hookup in one pass. unbind reverses this: it nulls the activity's fields, detaches each listener
 * and clears target last. The fifteen private View fields exist so unbind can still reach the
 * clickable views after the activity's own fields are null.
 */
package com.evrotra.personalcenter.activity;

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

import com.evrotra.R;
import com.evrotra.view.MaxLengthEditText;

public class BianJiWoFaBuDeShangPingActivity_ViewBinding<T extends BianJiWoFaBuDeShangPingActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null at its very end, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * Raw handle to the image_fanhui view, kept apart from target.imageFanhui so its click listener
   * can still be removed in unbind. Each View field below does the same for one clickable view.
   */
  private View imageFanhuiView;

  private View imageFengmianJiaView;

  private View imageJieshaoFengmianJiaView;

  private View llXuanzefahuodiView;

  private View llXuanzefenleiView;

  private View llBaoyouView;

  private View llBubaoyouView;

  private View llZitiView;

  private View llQuanxianView;

  private View imageShouyetuijianView;

  private View imageShouyemiaoshaView;

  private View tvXieyiView;

  private View llXieyiView;

  private View tvFabuView;

  private View imageShidoujiatushousuoView;

  /**
   * target is final because every anonymous listener created here captures it. All views must
   * already exist in source. findRequiredView and findRequiredViewAsType throw an exception built
   * from the description string when an id is absent, so a layout missing any of these ids fails
   * here instead of leaving a null field.
   */
  public BianJiWoFaBuDeShangPingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first so the same reference can be cast for the
    // typed field, stored for unbind and given a listener. The description names both the field
    // and the method so a lookup error points at both.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // castView throws, using the field description, if the view under this id is not a
    // RelativeLayout. A layout change of the view's class must be matched by the activity field's
    // type.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener filters repeat clicks arriving in quick succession before calling
    // doClick, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click forwards to this same handler with the clicked view, so the activity
        // tells the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no raw handle. Lookup and cast are combined, and nothing
    // is stored for unbind.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.image_fengmian_jia, "field 'imageFengmianJia' and method 'onViewClicked'");
    target.imageFengmianJia = finder.castView(view, R.id.image_fengmian_jia, "field 'imageFengmianJia'", ImageView.class);
    imageFengmianJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both text fields must be MaxLengthEditText instances in the layout. A plain EditText under
    // these ids would fail the cast.
    target.etShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", MaxLengthEditText.class);
    target.etShopMiaoshu = finder.findRequiredViewAsType(source, R.id.et_shop_miaoshu, "field 'etShopMiaoshu'", MaxLengthEditText.class);
    target.jieshaotuRecyclerview = finder.findRequiredViewAsType(source, R.id.jieshaotu_recyclerview, "field 'jieshaotuRecyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.image_jieshao_fengmian_jia, "field 'imageJieshaoFengmianJia' and method 'onViewClicked'");
    target.imageJieshaoFengmianJia = finder.castView(view, R.id.image_jieshao_fengmian_jia, "field 'imageJieshaoFengmianJia'", ImageView.class);
    imageJieshaoFengmianJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDizhi = finder.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_xuanzefahuodi, "field 'llXuanzefahuodi' and method 'onViewClicked'");
    target.llXuanzefahuodi = finder.castView(view, R.id.ll_xuanzefahuodi, "field 'llXuanzefahuodi'", LinearLayout.class);
    llXuanzefahuodiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZuidirangli = finder.findRequiredViewAsType(source, R.id.et_zuidirangli, "field 'etZuidirangli'", EditText.class);
    target.etShichangshoujia = finder.findRequiredViewAsType(source, R.id.et_shichangshoujia, "field 'etShichangshoujia'", EditText.class);
    target.tvShuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.etShoujia = finder.findRequiredViewAsType(source, R.id.et_shoujia, "field 'etShoujia'", EditText.class);
    target.etDanjia = finder.findRequiredViewAsType(source, R.id.et_danjia, "field 'etDanjia'", EditText.class);
    target.etKucun = finder.findRequiredViewAsType(source, R.id.et_kucun, "field 'etKucun'", EditText.class);
    target.tvFenlei = finder.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_xuanzefenlei, "field 'llXuanzefenlei' and method 'onViewClicked'");
    target.llXuanzefenlei = finder.castView(view, R.id.ll_xuanzefenlei, "field 'llXuanzefenlei'", LinearLayout.class);
    llXuanzefenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows ll_baoyou, ll_bubaoyou and ll_ziti get listeners. Their image fields image_baoyou,
    // image_bubaoyou and image_ziti are bound as plain fields with no listener of their own.
    target.imageBaoyou = finder.findRequiredViewAsType(source, R.id.image_baoyou, "field 'imageBaoyou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_baoyou, "field 'llBaoyou' and method 'onViewClicked'");
    target.llBaoyou = finder.castView(view, R.id.ll_baoyou, "field 'llBaoyou'", LinearLayout.class);
    llBaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageBubaoyou = finder.findRequiredViewAsType(source, R.id.image_bubaoyou, "field 'imageBubaoyou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_bubaoyou, "field 'llBubaoyou' and method 'onViewClicked'");
    target.llBubaoyou = finder.castView(view, R.id.ll_bubaoyou, "field 'llBubaoyou'", LinearLayout.class);
    llBubaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageZiti = finder.findRequiredViewAsType(source, R.id.image_ziti, "field 'imageZiti'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_ziti, "field 'llZiti' and method 'onViewClicked'");
    target.llZiti = finder.castView(view, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    llZitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wuliujine input, its row and its label are bound without listeners, so any showing or
    // hiding of them is driven from the activity's own code.
    target.etWuliujine = finder.findRequiredViewAsType(source, R.id.et_wuliujine, "field 'etWuliujine'", EditText.class);
    target.llWuliujine = finder.findRequiredViewAsType(source, R.id.ll_wuliujine, "field 'llWuliujine'", LinearLayout.class);
    target.tvWuliujine = finder.findRequiredViewAsType(source, R.id.tv_wuliujine, "field 'tvWuliujine'", TextView.class);
    target.imageQuanxin = finder.findRequiredViewAsType(source, R.id.image_quanxin, "field 'imageQuanxin'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_quanxian, "field 'llQuanxian' and method 'onViewClicked'");
    target.llQuanxian = finder.castView(view, R.id.ll_quanxian, "field 'llQuanxian'", LinearLayout.class);
    llQuanxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShidoukaitongfuwu = finder.findRequiredViewAsType(source, R.id.tv_shidoukaitongfuwu, "field 'tvShidoukaitongfuwu'", TextView.class);
    view = finder.findRequiredView(source, R.id.image_shouyetuijian, "field 'imageShouyetuijian' and method 'onViewClicked'");
    target.imageShouyetuijian = finder.castView(view, R.id.image_shouyetuijian, "field 'imageShouyetuijian'", ImageView.class);
    imageShouyetuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShouyemiaoshaVip = finder.findRequiredViewAsType(source, R.id.tv_shouyemiaosha_vip, "field 'tvShouyemiaoshaVip'", TextView.class);
    view = finder.findRequiredView(source, R.id.image_shouyemiaosha, "field 'imageShouyemiaosha' and method 'onViewClicked'");
    target.imageShouyemiaosha = finder.castView(view, R.id.image_shouyemiaosha, "field 'imageShouyemiaosha'", ImageView.class);
    imageShouyemiaoshaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageShifoutongyifuwu = finder.findRequiredViewAsType(source, R.id.image_shifoutongyifuwu, "field 'imageShifoutongyifuwu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = finder.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = finder.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. A new clickable view needs three things: its own private View
    // field, a listener here and a matching detach in unbind, or the listener keeps referencing
    // the activity.
    view = finder.findRequiredView(source, R.id.image_shidoujiatushousuo, "field 'imageShidoujiatushousuo' and method 'onViewClicked'");
    target.imageShidoujiatushousuo = finder.castView(view, R.id.image_shidoujiatushousuo, "field 'imageShidoujiatushousuo'", ImageView.class);
    imageShidoujiatushousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs at most once per binding. After a successful call target is null, and a second call
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are cleared first through the local copy of target. The stored raw
    // View handles are still needed afterwards to detach the listeners.
    target.imageFanhui = null;
    target.tvName = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.imageFengmianJia = null;
    target.etShopName = null;
    target.etShopMiaoshu = null;
    target.jieshaotuRecyclerview = null;
    target.imageJieshaoFengmianJia = null;
    target.tvDizhi = null;
    target.llXuanzefahuodi = null;
    target.etZuidirangli = null;
    target.etShichangshoujia = null;
    target.tvShuoming = null;
    target.etShoujia = null;
    target.etDanjia = null;
    target.etKucun = null;
    target.tvFenlei = null;
    target.llXuanzefenlei = null;
    target.imageBaoyou = null;
    target.llBaoyou = null;
    target.imageBubaoyou = null;
    target.llBubaoyou = null;
    target.imageZiti = null;
    target.llZiti = null;
    target.etWuliujine = null;
    target.llWuliujine = null;
    target.tvWuliujine = null;
    target.imageQuanxin = null;
    target.llQuanxian = null;
    target.tvShidoukaitongfuwu = null;
    target.imageShouyetuijian = null;
    target.tvShouyemiaoshaVip = null;
    target.imageShouyemiaosha = null;
    target.imageShifoutongyifuwu = null;
    target.tvXieyi = null;
    target.llXieyi = null;
    target.tvFabu = null;
    target.imageShidoujiatushousuo = null;

    // Removing each listener drops the anonymous listener that captured target from its view, so
    // the view hierarchy no longer keeps the activity reachable through it.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    imageFengmianJiaView.setOnClickListener(null);
    imageFengmianJiaView = null;
    imageJieshaoFengmianJiaView.setOnClickListener(null);
    imageJieshaoFengmianJiaView = null;
    llXuanzefahuodiView.setOnClickListener(null);
    llXuanzefahuodiView = null;
    llXuanzefenleiView.setOnClickListener(null);
    llXuanzefenleiView = null;
    llBaoyouView.setOnClickListener(null);
    llBaoyouView = null;
    llBubaoyouView.setOnClickListener(null);
    llBubaoyouView = null;
    llZitiView.setOnClickListener(null);
    llZitiView = null;
    llQuanxianView.setOnClickListener(null);
    llQuanxianView = null;
    imageShouyetuijianView.setOnClickListener(null);
    imageShouyetuijianView = null;
    imageShouyemiaoshaView.setOnClickListener(null);
    imageShouyemiaoshaView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    imageShidoujiatushousuoView.setOnClickListener(null);
    imageShidoujiatushousuoView = null;

    // Clearing target last marks the binding as released, which the null check at the start of
    // unbind depends on.
    this.target = null;
  }
}
