/*
 * Looks up every view that FaHuoActivity uses from source through Finder, assigns each one to the
 * target's fields, and hooks four of them to target.onViewClicked. Those four clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind also nulls every
 * target field and drops the target, so a second unbind throws IllegalStateException. If a
 * required view is absent or has the wrong type, construction fails, and the description string
 * names the field in the error.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class FaHuoActivity_ViewBinding<T extends FaHuoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener; the three fields below follow the same
   * pattern.
   */
  private View imageFanhuiView;

  private View tvQuerenfahuoView;

  private View llSaoyisaoView;

  private View llBodadianhuaView;

  public FaHuoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views that also get a listener use findRequiredView and then castView, so the untyped View
    // is still at hand for registering the listener.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the view to
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched and cast in one step with findRequiredViewAsType.
    target.rlFanhui = finder.findRequiredViewAsType(source, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.imageTupian = finder.findRequiredViewAsType(source, R.id.image_tupian, "field 'imageTupian'", ImageView.class);
    target.tvShuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvJiage = finder.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvKucun = finder.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.tvShifoubaoyou = finder.findRequiredViewAsType(source, R.id.tv_shifoubaoyou, "field 'tvShifoubaoyou'", TextView.class);
    target.tvXinjiuchengdu = finder.findRequiredViewAsType(source, R.id.tv_xinjiuchengdu, "field 'tvXinjiuchengdu'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDizhi = finder.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    // rb1 and rb2 get no listener here; the listener that intView sets on rg handles the choice.
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etTianxiewuliu = finder.findRequiredViewAsType(source, R.id.et_tianxiewuliu, "field 'etTianxiewuliu'", EditText.class);
    target.llXuanzhewuliu = finder.findRequiredViewAsType(source, R.id.ll_xuanzhewuliu, "field 'llXuanzhewuliu'", LinearLayout.class);
    target.etWuliudanhao = finder.findRequiredViewAsType(source, R.id.et_wuliudanhao, "field 'etWuliudanhao'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_querenfahuo, "field 'tvQuerenfahuo' and method 'onViewClicked'");
    target.tvQuerenfahuo = finder.castView(view, R.id.tv_querenfahuo, "field 'tvQuerenfahuo'", TextView.class);
    tvQuerenfahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWuliudanhao = finder.findRequiredViewAsType(source, R.id.ll_wuliudanhao, "field 'llWuliudanhao'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_saoyisao, "field 'llSaoyisao' and method 'onViewClicked'");
    target.llSaoyisao = finder.castView(view, R.id.ll_saoyisao, "field 'llSaoyisao'", LinearLayout.class);
    llSaoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bodadianhua, "field 'llBodadianhua' and method 'onViewClicked'");
    target.llBodadianhua = finder.castView(view, R.id.ll_bodadianhua, "field 'llBodadianhua'", LinearLayout.class);
    llBodadianhuaView = view;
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
    // Guards against a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rlFanhui = null;
    target.rltitle = null;
    target.imageTupian = null;
    target.tvShuoming = null;
    target.tvJiage = null;
    target.tvKucun = null;
    target.tvShifoubaoyou = null;
    target.tvXinjiuchengdu = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDizhi = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.etTianxiewuliu = null;
    target.llXuanzhewuliu = null;
    target.etWuliudanhao = null;
    target.tvQuerenfahuo = null;
    target.llWuliudanhao = null;
    target.llSaoyisao = null;
    target.llBodadianhua = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the activity after unbinding.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvQuerenfahuoView.setOnClickListener(null);
    tvQuerenfahuoView = null;
    llSaoyisaoView.setOnClickListener(null);
    llSaoyisaoView = null;
    llBodadianhuaView.setOnClickListener(null);
    llBodadianhuaView = null;

    this.target = null;
  }
}
