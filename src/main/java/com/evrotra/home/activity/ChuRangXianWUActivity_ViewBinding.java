/*
 * Connects the activity's layout to its view fields and its click handling. The constructor finds
 * each required view by resource id in the given source, checks it against the field's declared
 * widget type and stores it on the target. Fifteen of those views also get a debouncing click
 * listener that forwards to the target's single onViewClicked(View) method, and those fifteen are
 * kept in private fields here as well. unbind is meant to run once after construction: it nulls
 * every bound field on the target, detaches the fifteen listeners through the private copies and
 * drops the target reference.
 */
package com.evrotra.home.activity;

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

/**
 * T accepts ChuRangXianWUActivity or any subclass, so the bound fields and onViewClicked must be
 * reachable on that type.
 */
public class ChuRangXianWUActivity_ViewBinding<T extends ChuRangXianWUActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind ends; unbind reads a null here as a sign that the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * Each private View field below holds one clickable view so that unbind can still reach it after
   * the matching target field has been nulled.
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
   * Every lookup here is required, so a layout missing any of these ids makes the constructor
   * throw partway through, with the fields bound before that point already assigned on the target.
   */
  public ChuRangXianWUActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable id, so one lookup result is cast, stored on the target, kept in a
    // private field and given a listener without searching again.
    View view;
    // The description names both the field and the method, so the error for a missing id points at
    // both places that depend on it.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and fails with the field description
    // if the layout declares an unrelated widget type for this id.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fifteen listeners pass the clicked view to this same method, so the activity has to
        // tell the sources apart itself, for example by comparing view ids.
        target.onViewClicked(clickedView);
      }
    });
    // Views bound with findRequiredViewAsType only get a target field: no listener and no private
    // copy, so unbind only has to null them.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The second clickable view follows the same pattern as the first: look up, cast to ImageView,
    // keep a private copy, attach a forwarding listener.
    view = finder.findRequiredView(source, R.id.image_fengmian_jia, "field 'imageFengmianJia' and method 'onViewClicked'");
    target.imageFengmianJia = finder.castView(view, R.id.image_fengmian_jia, "field 'imageFengmianJia'", ImageView.class);
    imageFengmianJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two fields are typed MaxLengthEditText, so the layout must use that class or a
    // subclass for these ids; a plain EditText would fail the type check.
    target.etShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", MaxLengthEditText.class);
    target.etShopMiaoshu = finder.findRequiredViewAsType(source, R.id.et_shop_miaoshu, "field 'etShopMiaoshu'", MaxLengthEditText.class);
    target.jieshaotuRecyclerview = finder.findRequiredViewAsType(source, R.id.jieshaotu_recyclerview, "field 'jieshaotuRecyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.image_jieshao_fengmian_jia, "field 'imageJieshaoFengmianJia' and method 'onViewClicked'");
    target.imageJieshaoFengmianJia = finder.castView(view, R.id.image_jieshao_fengmian_jia, "field 'imageJieshaoFengmianJia'", ImageView.class);
    imageJieshaoFengmianJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDizhi = finder.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    // Only the row is clickable here; tvDizhi above is bound without a listener.
    view = finder.findRequiredView(source, R.id.ll_xuanzefahuodi, "field 'llXuanzefahuodi' and method 'onViewClicked'");
    target.llXuanzefahuodi = finder.castView(view, R.id.ll_xuanzefahuodi, "field 'llXuanzefahuodi'", LinearLayout.class);
    llXuanzefahuodiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The inputs below are typed EditText, so any EditText subclass in the layout also passes the
    // type check.
    target.etZuidirangli = finder.findRequiredViewAsType(source, R.id.et_zuidirangli, "field 'etZuidirangli'", EditText.class);
    target.etShichangshoujia = finder.findRequiredViewAsType(source, R.id.et_shichangshoujia, "field 'etShichangshoujia'", EditText.class);
    target.tvShuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.etShoujia = finder.findRequiredViewAsType(source, R.id.et_shoujia, "field 'etShoujia'", EditText.class);
    target.etDanjia = finder.findRequiredViewAsType(source, R.id.et_danjia, "field 'etDanjia'", EditText.class);
    target.etKucun = finder.findRequiredViewAsType(source, R.id.et_kucun, "field 'etKucun'", EditText.class);
    target.tvFenlei = finder.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
    // tvFenlei above gets no listener; of this pair only llXuanzefenlei forwards clicks.
    view = finder.findRequiredView(source, R.id.ll_xuanzefenlei, "field 'llXuanzefenlei' and method 'onViewClicked'");
    target.llXuanzefenlei = finder.castView(view, R.id.ll_xuanzefenlei, "field 'llXuanzefenlei'", LinearLayout.class);
    llXuanzefenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imageBaoyou gets no listener; in this pair only llBaoyou is clickable, and the same holds
    // for imageBubaoyou with llBubaoyou and imageZiti with llZiti below.
    target.imageBaoyou = finder.findRequiredViewAsType(source, R.id.image_baoyou, "field 'imageBaoyou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_baoyou, "field 'llBaoyou' and method 'onViewClicked'");
    target.llBaoyou = finder.castView(view, R.id.ll_baoyou, "field 'llBaoyou'", LinearLayout.class);
    llBaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageBubaoyou = finder.findRequiredViewAsType(source, R.id.image_bubaoyou, "field 'imageBubaoyou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_bubaoyou, "field 'llBubaoyou' and method 'onViewClicked'");
    target.llBubaoyou = finder.castView(view, R.id.ll_bubaoyou, "field 'llBubaoyou'", LinearLayout.class);
    llBubaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageZiti = finder.findRequiredViewAsType(source, R.id.image_ziti, "field 'imageZiti'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_ziti, "field 'llZiti' and method 'onViewClicked'");
    target.llZiti = finder.castView(view, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    llZitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views are display or input only and are not kept in private fields.
    target.etWuliujine = finder.findRequiredViewAsType(source, R.id.et_wuliujine, "field 'etWuliujine'", EditText.class);
    target.llWuliujine = finder.findRequiredViewAsType(source, R.id.ll_wuliujine, "field 'llWuliujine'", LinearLayout.class);
    target.tvWuliujine = finder.findRequiredViewAsType(source, R.id.tv_wuliujine, "field 'tvWuliujine'", TextView.class);
    target.imageQuanxin = finder.findRequiredViewAsType(source, R.id.image_quanxin, "field 'imageQuanxin'", ImageView.class);
    // imageQuanxin above is bound without a listener, while llQuanxian forwards clicks.
    view = finder.findRequiredView(source, R.id.ll_quanxian, "field 'llQuanxian' and method 'onViewClicked'");
    target.llQuanxian = finder.castView(view, R.id.ll_quanxian, "field 'llQuanxian'", LinearLayout.class);
    llQuanxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShidoukaitongfuwu = finder.findRequiredViewAsType(source, R.id.tv_shidoukaitongfuwu, "field 'tvShidoukaitongfuwu'", TextView.class);
    // Unlike the image-and-row pairs above, this ImageView is clickable itself.
    view = finder.findRequiredView(source, R.id.image_shouyetuijian, "field 'imageShouyetuijian' and method 'onViewClicked'");
    target.imageShouyetuijian = finder.castView(view, R.id.image_shouyetuijian, "field 'imageShouyetuijian'", ImageView.class);
    imageShouyetuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShouyemiaoshaVip = finder.findRequiredViewAsType(source, R.id.tv_shouyemiaosha_vip, "field 'tvShouyemiaoshaVip'", TextView.class);
    // tvShouyemiaoshaVip above only gets a field; the image after it is the clickable view.
    view = finder.findRequiredView(source, R.id.image_shouyemiaosha, "field 'imageShouyemiaosha' and method 'onViewClicked'");
    target.imageShouyemiaosha = finder.castView(view, R.id.image_shouyemiaosha, "field 'imageShouyemiaosha'", ImageView.class);
    imageShouyemiaoshaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imageShifoutongyifuwu gets no listener, while tvXieyi and llXieyi below each get their own,
    // so a tap on either reaches onViewClicked with a different view.
    target.imageShifoutongyifuwu = finder.findRequiredViewAsType(source, R.id.image_shifoutongyifuwu, "field 'imageShifoutongyifuwu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = finder.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = finder.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last of the fifteen clickable views; the private fields declared above match these fifteen
    // one to one.
    view = finder.findRequiredView(source, R.id.image_shidoujiatushousuo, "field 'imageShidoujiatushousuo' and method 'onViewClicked'");
    target.imageShidoujiatushousuo = finder.castView(view, R.id.image_shidoujiatushousuo, "field 'imageShidoujiatushousuo'", ImageView.class);
    imageShidoujiatushousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * A second call throws before touching any view field; by then those fields are null and
   * setOnClickListener on them would otherwise fail with a NullPointerException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 39 fields the constructor assigned, so the target keeps no view references after
    // unbinding.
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

    // Listeners are removed through the private copies because the target fields were just nulled;
    // this also drops the target that each listener captured from the views.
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

    // Marks the binding as cleared; any further unbind call hits the exception at the top.
    this.target = null;
  }
}
