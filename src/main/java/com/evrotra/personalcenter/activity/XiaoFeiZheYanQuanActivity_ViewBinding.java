/*
 * Looks up each of the item-detail activity's annotated views by id and writes it into the
 * matching field. A missing view or a view of the wrong type fails at once, with a message naming
 * the field. The back row and the phone row both get debouncing click listeners that call
 * onViewClicked. The target and those two raw views are kept so that unbind can null every field
 * and detach both listeners. A second unbind throws IllegalStateException.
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

public class XiaoFeiZheYanQuanActivity_ViewBinding<T extends XiaoFeiZheYanQuanActivity> implements Unbinder {
  /**
   * Doubles as the cleared flag: unbind sets it to null, and the next unbind call then throws.
   */
  protected T target;

  /**
   * The raw views are kept so that unbind can remove their listeners after the typed fields on the
   * target have been nulled.
   */
  private View rlFanhuiView;

  private View llBodadianhuaView;

  public XiaoFeiZheYanQuanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    View view;
    // findRequiredView and castView are called separately because the listener needs the untyped
    // View and the field needs the cast type. The description also names the method, for the error
    // text.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has gone
    // through, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.imageTupian = finder.findRequiredViewAsType(source, R.id.image_tupian, "field 'imageTupian'", ImageView.class);
    target.tvShuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvKucun = finder.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.tvJiage = finder.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvShifoubaoyou = finder.findRequiredViewAsType(source, R.id.tv_shifoubaoyou, "field 'tvShifoubaoyou'", TextView.class);
    target.tvXinjiuchengdu = finder.findRequiredViewAsType(source, R.id.tv_xinjiuchengdu, "field 'tvXinjiuchengdu'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_bodadianhua, "field 'llBodadianhua' and method 'onViewClicked'");
    target.llBodadianhua = finder.castView(view, R.id.ll_bodadianhua, "field 'llBodadianhua'", LinearLayout.class);
    llBodadianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDizhi = finder.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.imageXiaofeima = finder.findRequiredViewAsType(source, R.id.image_xiaofeima, "field 'imageXiaofeima'", ImageView.class);
    target.tvXiaofeima = finder.findRequiredViewAsType(source, R.id.tv_xiaofeima, "field 'tvXiaofeima'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rlFanhui = null;
    target.rltitle = null;
    target.imageTupian = null;
    target.tvShuoming = null;
    target.tvKucun = null;
    target.tvJiage = null;
    target.tvShifoubaoyou = null;
    target.tvXinjiuchengdu = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llBodadianhua = null;
    target.tvDizhi = null;
    target.imageXiaofeima = null;
    target.tvXiaofeima = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    llBodadianhuaView.setOnClickListener(null);
    llBodadianhuaView = null;

    this.target = null;
  }
}
