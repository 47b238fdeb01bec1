/*
 * Assigns every view field of KeFuActivity by finding its resource id in the source and casting it
 * to the field's declared type. Nine of those views also get debounced click listeners, and all
 * nine forward to the single onViewClicked method, so that method has to tell them apart by view
 * id. The remaining views, such as the title texts, list, refresh layout, input box and
 * containers, are only assigned. unbind clears all twenty fields, detaches the nine listeners
 * through the saved view references and drops the target; a second call throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class KeFuActivity_ViewBinding<T extends KeFuActivity> implements Unbinder {
  protected T target;

  /**
   * Each ClickView field holds the same view as the matching target field; it exists so unbind can
   * remove the listener after the target field is already null.
   */
  private View imageFanhuiClickView;

  private View imageyuyingClickView;

  private View tvFasongClickView;

  private View biaoqingClickView;

  private View imagejiahaoClickView;

  private View imageXuanzetupianClickView;

  private View imageXiangjiClickView;

  private View imageBiaoqingClickView;

  private View imageXialaClickView;

  /**
   * Bindings run one after another, alternating plain lookups with lookup-plus-listener pairs; a
   * required lookup that throws for a missing id leaves every later field unset.
   */
  public KeFuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // image_fanhui is cast to RelativeLayout here, so in KeFuActivity's layout that id must be a
    // RelativeLayout, while HongBaoMingXiActivity binds the same id as an ImageView from its own
    // layout.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, tvKefufianhua and rltitle are plain lookups with no click handling.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvKefufianhua = finder.findRequiredViewAsType(source, R.id.tv_kefufianhua, "field 'tvKefufianhua'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // SmartRefreshLayout comes from the scwang SmartRefresh library and is cast the same way as
    // the platform views.
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.etContext = finder.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    // image_yuying and imageyuying are distinct ids: the first is an ImageView with no listener,
    // the second a RelativeLayout that receives the clicks.
    target.imageYuying = finder.findRequiredViewAsType(source, R.id.image_yuying, "field 'imageYuying'", ImageView.class);
    view = finder.findRequiredView(source, R.id.imageyuying, "field 'imageyuying' and method 'onViewClicked'");
    target.imageyuying = finder.castView(view, R.id.imageyuying, "field 'imageyuying'", RelativeLayout.class);
    imageyuyingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFasong is the only TextView among the clickable views; it routes to onViewClicked like the
    // others.
    view = finder.findRequiredView(source, R.id.tv_fasong, "field 'tvFasong' and method 'onViewClicked'");
    target.tvFasong = finder.castView(view, R.id.tv_fasong, "field 'tvFasong'", TextView.class);
    tvFasongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // biaoqing and image_biaoqing are two separate ImageViews, each with its own listener and
    // saved click view.
    view = finder.findRequiredView(source, R.id.biaoqing, "field 'biaoqing' and method 'onViewClicked'");
    target.biaoqing = finder.castView(view, R.id.biaoqing, "field 'biaoqing'", ImageView.class);
    biaoqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imagejiahao, "field 'imagejiahao' and method 'onViewClicked'");
    target.imagejiahao = finder.castView(view, R.id.imagejiahao, "field 'imagejiahao'", ImageView.class);
    imagejiahaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_xuanzetupian, "field 'imageXuanzetupian' and method 'onViewClicked'");
    target.imageXuanzetupian = finder.castView(view, R.id.image_xuanzetupian, "field 'imageXuanzetupian'", ImageView.class);
    imageXuanzetupianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_xiangji, "field 'imageXiangji' and method 'onViewClicked'");
    target.imageXiangji = finder.castView(view, R.id.image_xiangji, "field 'imageXiangji'", ImageView.class);
    imageXiangjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_biaoqing, "field 'imageBiaoqing' and method 'onViewClicked'");
    target.imageBiaoqing = finder.castView(view, R.id.image_biaoqing, "field 'imageBiaoqing'", ImageView.class);
    imageBiaoqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_xiala, "field 'imageXiala' and method 'onViewClicked'");
    target.imageXiala = finder.castView(view, R.id.image_xiala, "field 'imageXiala'", ImageView.class);
    imageXialaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four containers are looked up without listeners.
    target.llGongnenngkuan = finder.findRequiredViewAsType(source, R.id.ll_gongnenngkuan, "field 'llGongnenngkuan'", LinearLayout.class);
    target.layEdit = finder.findRequiredViewAsType(source, R.id.lay_edit, "field 'layEdit'", FrameLayout.class);
    target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Same one-shot guard as the other binding: target is nulled as the final step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.tvKefufianhua = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.etContext = null;
    target.imageYuying = null;
    target.imageyuying = null;
    target.tvFasong = null;
    target.biaoqing = null;
    target.imagejiahao = null;
    target.imageXuanzetupian = null;
    target.imageXiangji = null;
    target.imageBiaoqing = null;
    target.imageXiala = null;
    target.llGongnenngkuan = null;
    target.layEdit = null;
    target.idContent = null;
    target.llContent = null;

    // Listeners are removed after the fields are cleared, which works because these saved
    // references, not the target fields, are used.
    imageFanhuiClickView.setOnClickListener(null);
    imageFanhuiClickView = null;
    imageyuyingClickView.setOnClickListener(null);
    imageyuyingClickView = null;
    tvFasongClickView.setOnClickListener(null);
    tvFasongClickView = null;
    biaoqingClickView.setOnClickListener(null);
    biaoqingClickView = null;
    imagejiahaoClickView.setOnClickListener(null);
    imagejiahaoClickView = null;
    imageXuanzetupianClickView.setOnClickListener(null);
    imageXuanzetupianClickView = null;
    imageXiangjiClickView.setOnClickListener(null);
    imageXiangjiClickView = null;
    imageBiaoqingClickView.setOnClickListener(null);
    imageBiaoqingClickView = null;
    imageXialaClickView.setOnClickListener(null);
    imageXialaClickView = null;

    this.target = null;
  }
}
