/*
 * Wires twenty-five view fields of DanLiaoActivity to the inflated layout and sends every click it
 * handles to one method. The constructor looks up each required view by id. Twelve of those views
 * also get a DebouncingOnClickListener that calls target.onViewClicked, so that method has to tell
 * them apart by view id. Each clickable view is also kept in its own private field, so unbind can
 * remove its listener after setting the target's fields to null. unbind then drops the target, and
 * it throws if it is called again.
 */
package com.evrotra.message.activity;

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

public class DanLiaoActivity_ViewBinding<T extends DanLiaoActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field below holds one clickable view so unbind can clear its listener; this
   * one holds image_fanhui.
   */
  private View view2131231119;

  /**
   * Holds tv_queding.
   */
  private View view2131232008;

  /**
   * Holds imageyuying.
   */
  private View view2131231189;

  /**
   * Holds biaoqing.
   */
  private View view2131230863;

  /**
   * Holds tv_fasong.
   */
  private View view2131231910;

  /**
   * Holds imagejiahao.
   */
  private View view2131231185;

  /**
   * Holds rl_liaotianneirong.
   */
  private View view2131231619;

  /**
   * Holds image_xuanzetupian.
   */
  private View view2131231178;

  /**
   * Holds image_xiangji.
   */
  private View view2131231168;

  /**
   * Holds image_biaoqing.
   */
  private View view2131231111;

  /**
   * Holds image_hongbao.
   */
  private View view2131231125;

  /**
   * Holds image_xiala.
   */
  private View view2131231167;

  /**
   * Every lookup is required. If an id is absent from the layout, or a view has a type other than
   * the one requested, an exception names the field from its description string. The layout must
   * therefore provide all twenty-five ids with matching types.
   */
  public DanLiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    // tv_queding is cast to RelativeLayout, not TextView, so the layout must declare it as a
    // RelativeLayout or a subclass of it.
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", RelativeLayout.class);
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    // imageyuying, a clickable RelativeLayout, is a separate id from image_yuying, which is bound
    // near the end as a plain ImageView with no listener; editing one leaves the other unchanged.
    view = finder.findRequiredView(source, R.id.imageyuying, "field 'imageyuying' and method 'onViewClicked'");
    target.imageyuying = finder.castView(view, R.id.imageyuying, "field 'imageyuying'", RelativeLayout.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etContext is bound without a listener; only the views fetched with findRequiredView get
    // click forwarding.
    target.etContext = finder.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = finder.findRequiredView(source, R.id.biaoqing, "field 'biaoqing' and method 'onViewClicked'");
    target.biaoqing = finder.castView(view, R.id.biaoqing, "field 'biaoqing'", ImageView.class);
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fasong, "field 'tvFasong' and method 'onViewClicked'");
    target.tvFasong = finder.castView(view, R.id.tv_fasong, "field 'tvFasong'", TextView.class);
    view2131231910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imagejiahao, "field 'imagejiahao' and method 'onViewClicked'");
    target.imagejiahao = finder.castView(view, R.id.imagejiahao, "field 'imagejiahao'", ImageView.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // idContent is a plain FrameLayout lookup; taps on it never reach onViewClicked through this
    // class.
    target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.rl_liaotianneirong, "field 'rlLiaotianneirong' and method 'onViewClicked'");
    target.rlLiaotianneirong = finder.castView(view, R.id.rl_liaotianneirong, "field 'rlLiaotianneirong'", RelativeLayout.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llGongnenngkuan, tvContext, llZhezhao, layEdit and llContent are plain lookups with no
    // listeners, bound in the middle of the clickable ones.
    target.llGongnenngkuan = finder.findRequiredViewAsType(source, R.id.ll_gongnenngkuan, "field 'llGongnenngkuan'", LinearLayout.class);
    target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.llZhezhao = finder.findRequiredViewAsType(source, R.id.ll_zhezhao, "field 'llZhezhao'", LinearLayout.class);
    target.layEdit = finder.findRequiredViewAsType(source, R.id.lay_edit, "field 'layEdit'", FrameLayout.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // image_xuanzetupian, image_xiangji, image_biaoqing, image_hongbao and image_xiala are all
    // cast to LinearLayout, whatever their names, and each forwards to onViewClicked.
    view = finder.findRequiredView(source, R.id.image_xuanzetupian, "field 'imageXuanzetupian' and method 'onViewClicked'");
    target.imageXuanzetupian = finder.castView(view, R.id.image_xuanzetupian, "field 'imageXuanzetupian'", LinearLayout.class);
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_xiangji, "field 'imageXiangji' and method 'onViewClicked'");
    target.imageXiangji = finder.castView(view, R.id.image_xiangji, "field 'imageXiangji'", LinearLayout.class);
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_biaoqing, "field 'imageBiaoqing' and method 'onViewClicked'");
    target.imageBiaoqing = finder.castView(view, R.id.image_biaoqing, "field 'imageBiaoqing'", LinearLayout.class);
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_hongbao, "field 'imageHongbao' and method 'onViewClicked'");
    target.imageHongbao = finder.castView(view, R.id.image_hongbao, "field 'imageHongbao'", LinearLayout.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_xiala, "field 'imageXiala' and method 'onViewClicked'");
    target.imageXiala = finder.castView(view, R.id.image_xiala, "field 'imageXiala'", LinearLayout.class);
    view2131231167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imageYuying and imageGengduo are the last two lookups and get no listener.
    target.imageYuying = finder.findRequiredViewAsType(source, R.id.image_yuying, "field 'imageYuying'", ImageView.class);
    target.imageGengduo = finder.findRequiredViewAsType(source, R.id.image_gengduo, "field 'imageGengduo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is set back to null here, so a view added to the
    // constructor needs a matching line in this block.
    target.imageFanhui = null;
    target.tvName = null;
    target.tvQueding = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.imageyuying = null;
    target.etContext = null;
    target.biaoqing = null;
    target.tvFasong = null;
    target.imagejiahao = null;
    target.idContent = null;
    target.rlLiaotianneirong = null;
    target.llGongnenngkuan = null;
    target.tvContext = null;
    target.llZhezhao = null;
    target.layEdit = null;
    target.llContent = null;
    target.imageXuanzetupian = null;
    target.imageXiangji = null;
    target.imageBiaoqing = null;
    target.imageHongbao = null;
    target.imageXiala = null;
    target.imageYuying = null;
    target.imageGengduo = null;

    // Listeners are removed after the target's fields are cleared; otherwise a late click could
    // still call onViewClicked on an activity whose view fields are already null.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131231910.setOnClickListener(null);
    view2131231910 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231167.setOnClickListener(null);
    view2131231167 = null;

    // Clearing target is what makes the guard at the top of unbind fire on a second call.
    this.target = null;
  }
}
