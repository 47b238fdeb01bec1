/*
 * Wires the views of a QunLiaoActivity layout into the activity's fields, and sends clicks on
 * fourteen of them to the single onViewClicked(View) method. The constructor looks each view up
 * through the Finder against the given source and casts it to the declared widget type. It then
 * stores the view on the target. For a clickable view it also keeps the view in a private field
 * after attaching a debouncing listener. unbind() reverses this: it clears the target's fields,
 * detaches each stored listener and drops the target, so it can succeed only once per binding.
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
import com.evrotra.utils.MarqueeTextView;

/**
 * Generic in T, so a subclass of QunLiaoActivity can be bound with the same set of fields.
 */
public class QunLiaoActivity_ViewBinding<T extends QunLiaoActivity> implements Unbinder {
  /**
   * The constructor sets this and unbind() nulls it; unbind() reads null here as a sign that it
   * has already run.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind() can remove its listener after the
   * target's fields are cleared. They are non-null from the end of the constructor until unbind().
   */
  private View view2131231119;

  private View view2131232008;

  private View view2131231189;

  private View view2131230863;

  private View view2131231185;

  private View view2131231910;

  private View view2131231931;

  private View view2131231617;

  private View view2131231317;

  private View view2131231178;

  private View view2131231168;

  private View view2131231111;

  private View view2131231125;

  private View view2131231167;

  /**
   * Binds the views in the order they are declared. Butter Knife's required lookups throw when an
   * id is absent or the view has the wrong type, and the description text, such as "field
   * 'imageFanhui'", only labels that error. target is final because the anonymous listeners
   * capture it.
   */
  public QunLiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is first found untyped and then cast. The
    // same View object then receives the listener and is saved for unbind().
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    view2131231119 = view;
    // The listener forwards to doClick, which passes the clicked view to onViewClicked. Every
    // clickable view here shares that one handler, so the handler must tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", RelativeLayout.class);
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and get no private field,
    // because unbind() only has to null the target's reference to them.
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.imageyuying, "field 'imageyuying' and method 'onViewClicked'");
    target.imageyuying = finder.castView(view, R.id.imageyuying, "field 'imageyuying'", RelativeLayout.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContext = finder.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    // biaoqing is an ImageView and is a different view from the LinearLayout imageBiaoqing bound
    // later. Both send clicks to the same handler.
    view = finder.findRequiredView(source, R.id.biaoqing, "field 'biaoqing' and method 'onViewClicked'");
    target.biaoqing = finder.castView(view, R.id.biaoqing, "field 'biaoqing'", ImageView.class);
    view2131230863 = view;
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
    view = finder.findRequiredView(source, R.id.tv_fasong, "field 'tvFasong' and method 'onViewClicked'");
    target.tvFasong = finder.castView(view, R.id.tv_fasong, "field 'tvFasong'", TextView.class);
    view2131231910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layEdit = finder.findRequiredViewAsType(source, R.id.lay_edit, "field 'layEdit'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.tv_gonggao, "field 'tvGonggao' and method 'onViewClicked'");
    // The layout must declare this id as a MarqueeTextView, or as a subclass of it, or the cast
    // fails.
    target.tvGonggao = finder.castView(view, R.id.tv_gonggao, "field 'tvGonggao'", MarqueeTextView.class);
    view2131231931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_kongbao, "field 'rlKongbao' and method 'onViewClicked'");
    target.rlKongbao = finder.castView(view, R.id.rl_kongbao, "field 'rlKongbao'", RelativeLayout.class);
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.llZhezhao = finder.findRequiredViewAsType(source, R.id.ll_zhezhao, "field 'llZhezhao'", LinearLayout.class);
    target.llGongnenngkuan = finder.findRequiredViewAsType(source, R.id.ll_gongnenngkuan, "field 'llGongnenngkuan'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_guanbigonggao, "field 'llGuanbigonggao' and method 'onViewClicked'");
    target.llGuanbigonggao = finder.castView(view, R.id.ll_guanbigonggao, "field 'llGuanbigonggao'", RelativeLayout.class);
    view2131231317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGonggao = finder.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'llGonggao'", LinearLayout.class);
    // imageYuying (id image_yuying) is a different view from imageyuying (id imageyuying) bound
    // earlier. The two names differ only in case and an underscore, and only the earlier one gets
    // a click listener.
    target.imageYuying = finder.findRequiredViewAsType(source, R.id.image_yuying, "field 'imageYuying'", ImageView.class);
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
    // The last two lookups bind display-only views. unbind() clears their fields, but they carry
    // no listener to remove.
    target.tvXinxiaoxishuliang = finder.findRequiredViewAsType(source, R.id.tv_xinxiaoxishuliang, "field 'tvXinxiaoxishuliang'", TextView.class);
    target.imageGengduo = finder.findRequiredViewAsType(source, R.id.image_gengduo, "field 'imageGengduo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than touching the fields or
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are cleared first, so the activity no longer refers to any bound view
    // once unbind() returns.
    target.imageFanhui = null;
    target.tvQueding = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.imageyuying = null;
    target.etContext = null;
    target.biaoqing = null;
    target.imagejiahao = null;
    target.tvFasong = null;
    target.idContent = null;
    target.tvName = null;
    target.layEdit = null;
    target.tvGonggao = null;
    target.rlKongbao = null;
    target.tvContext = null;
    target.llZhezhao = null;
    target.llGongnenngkuan = null;
    target.llGuanbigonggao = null;
    target.llGonggao = null;
    target.imageYuying = null;
    target.imageXuanzetupian = null;
    target.imageXiangji = null;
    target.imageBiaoqing = null;
    target.imageHongbao = null;
    target.imageXiala = null;
    target.tvXinxiaoxishuliang = null;
    target.imageGengduo = null;

    // Listeners are detached through the saved references rather than the target's fields, which
    // are already null at this point. Setting null also releases the anonymous listeners that hold
    // target.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231910.setOnClickListener(null);
    view2131231910 = null;
    view2131231931.setOnClickListener(null);
    view2131231931 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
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

    // Clearing target last marks the binding as used, so the null check above rejects any later
    // call.
    this.target = null;
  }
}
