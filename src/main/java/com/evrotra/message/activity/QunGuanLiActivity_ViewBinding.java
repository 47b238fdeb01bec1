/*
 * Finds nineteen views of the group management screen in a source and assigns them to the
 * activity's fields. Fifteen of them, ten RelativeLayout rows and five ImageViews, get a
 * debouncing click listener that calls the activity's single onViewClicked(View), so that method
 * alone decides by view id what each tap does. tvGuanliyuanshuliang, tvTitle, rltitle and
 * llQunzhudedongneng are bound without listeners. Each clickable view is also kept in a private
 * field so unbind can detach its listener after the activity's fields are nulled, and unbind works
 * only once.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

/**
 * Binds the group management rows and switches; every clickable row and switch goes to
 * onViewClicked, which switches on the id.
 */
public class QunGuanLiActivity_ViewBinding<T extends QunGuanLiActivity> implements Unbinder {
  /**
   * Set to null at the very end of unbind. A null here means the binding has already been cleared.
   */
  protected T target;

  /**
   * One private field per clickable view. The fifteen fields mirror the activity fields that get
   * listeners, and unbind is the only code that uses them afterwards.
   */
  private View rlFabugonggaoView;

  private View rlQunzhuguanlizhuanrangView;

  private View rlShezhiguanliyuanView;

  private View rlQunchengyuanguanliView;

  private View rlQuanyuanjinyanView;

  private View imageQuanyuanjinyanView;

  private View rlShenqingchengyuanliebiaoView;

  private View rlQunyuankuorongView;

  private View rlTuiqunchengyuanView;

  private View rlYingxiaogongjuView;

  private View rlYijianhuanqunView;

  private View imageFanhuiView;

  private View imageQunchengyuanbaohuView;

  private View imageJiaqunyanzhengView;

  private View imageFengkonglanjieView;

  /**
   * Runs every lookup at once. The first missing id or wrong view type throws, which leaves the
   * fields bound so far set and gives the caller no Unbinder.
   */
  public QunGuanLiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every clickable view follows the same pattern: findRequiredView with a message naming the
    // field and method, castView into the activity field, store the raw View, then attach the
    // listener.
    view = finder.findRequiredView(source, R.id.rl_fabugonggao, "field 'rlFabugonggao' and method 'onViewClicked'");
    target.rlFabugonggao = finder.castView(view, R.id.rl_fabugonggao, "field 'rlFabugonggao'", RelativeLayout.class);
    rlFabugonggaoView = view;
    // The debouncing listener ignores a click while an earlier debounced click is still pending on
    // the main thread, so a double tap on one of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qunzhuguanlizhuanrang, "field 'rlQunzhuguanlizhuanrang' and method 'onViewClicked'");
    target.rlQunzhuguanlizhuanrang = finder.castView(view, R.id.rl_qunzhuguanlizhuanrang, "field 'rlQunzhuguanlizhuanrang'", RelativeLayout.class);
    rlQunzhuguanlizhuanrangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGuanliyuanshuliang is a plain TextView with no listener. It has no private View field, and
    // unbind only nulls it.
    target.tvGuanliyuanshuliang = finder.findRequiredViewAsType(source, R.id.tv_guanliyuanshuliang, "field 'tvGuanliyuanshuliang'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_shezhiguanliyuan, "field 'rlShezhiguanliyuan' and method 'onViewClicked'");
    target.rlShezhiguanliyuan = finder.castView(view, R.id.rl_shezhiguanliyuan, "field 'rlShezhiguanliyuan'", RelativeLayout.class);
    rlShezhiguanliyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qunchengyuanguanli, "field 'rlQunchengyuanguanli' and method 'onViewClicked'");
    target.rlQunchengyuanguanli = finder.castView(view, R.id.rl_qunchengyuanguanli, "field 'rlQunchengyuanguanli'", RelativeLayout.class);
    rlQunchengyuanguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlQuanyuanjinyan and imageQuanyuanjinyan below are bound separately and both call
    // onViewClicked. A tap on each arrives with its own view id, so onViewClicked sees them as two
    // separate cases.
    view = finder.findRequiredView(source, R.id.rl_quanyuanjinyan, "field 'rlQuanyuanjinyan' and method 'onViewClicked'");
    target.rlQuanyuanjinyan = finder.castView(view, R.id.rl_quanyuanjinyan, "field 'rlQuanyuanjinyan'", RelativeLayout.class);
    rlQuanyuanjinyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ImageView, unlike the RelativeLayout rows around it. The layout has to declare this
    // id on an ImageView, or the cast throws.
    view = finder.findRequiredView(source, R.id.image_quanyuanjinyan, "field 'imageQuanyuanjinyan' and method 'onViewClicked'");
    target.imageQuanyuanjinyan = finder.castView(view, R.id.image_quanyuanjinyan, "field 'imageQuanyuanjinyan'", ImageView.class);
    imageQuanyuanjinyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shenqingchengyuanliebiao, "field 'rlShenqingchengyuanliebiao' and method 'onViewClicked'");
    target.rlShenqingchengyuanliebiao = finder.castView(view, R.id.rl_shenqingchengyuanliebiao, "field 'rlShenqingchengyuanliebiao'", RelativeLayout.class);
    rlShenqingchengyuanliebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qunyuankuorong, "field 'rlQunyuankuorong' and method 'onViewClicked'");
    target.rlQunyuankuorong = finder.castView(view, R.id.rl_qunyuankuorong, "field 'rlQunyuankuorong'", RelativeLayout.class);
    rlQunyuankuorongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tuiqunchengyuan, "field 'rlTuiqunchengyuan' and method 'onViewClicked'");
    target.rlTuiqunchengyuan = finder.castView(view, R.id.rl_tuiqunchengyuan, "field 'rlTuiqunchengyuan'", RelativeLayout.class);
    rlTuiqunchengyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yingxiaogongju, "field 'rlYingxiaogongju' and method 'onViewClicked'");
    target.rlYingxiaogongju = finder.castView(view, R.id.rl_yingxiaogongju, "field 'rlYingxiaogongju'", RelativeLayout.class);
    rlYingxiaogongjuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yijianhuanqun, "field 'rlYijianhuanqun' and method 'onViewClicked'");
    target.rlYijianhuanqun = finder.castView(view, R.id.rl_yijianhuanqun, "field 'rlYijianhuanqun'", RelativeLayout.class);
    rlYijianhuanqunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageFanhui uses the same onViewClicked as the rows, so its id is one more case in that
    // method.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle and rltitle are display-only: found and cast in one call, with no listener and no
    // private View field.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    // The three ImageViews that follow each get their own listener and View field, so each reports
    // its own id to onViewClicked.
    view = finder.findRequiredView(source, R.id.image_qunchengyuanbaohu, "field 'imageQunchengyuanbaohu' and method 'onViewClicked'");
    target.imageQunchengyuanbaohu = finder.castView(view, R.id.image_qunchengyuanbaohu, "field 'imageQunchengyuanbaohu'", ImageView.class);
    imageQunchengyuanbaohuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_jiaqunyanzheng, "field 'imageJiaqunyanzheng' and method 'onViewClicked'");
    target.imageJiaqunyanzheng = finder.castView(view, R.id.image_jiaqunyanzheng, "field 'imageJiaqunyanzheng'", ImageView.class);
    imageJiaqunyanzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_fengkonglanjie, "field 'imageFengkonglanjie' and method 'onViewClicked'");
    target.imageFengkonglanjie = finder.castView(view, R.id.image_fengkonglanjie, "field 'imageFengkonglanjie'", ImageView.class);
    imageFengkonglanjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llQunzhudedongneng is bound last, as a plain LinearLayout with no listener.
    target.llQunzhudedongneng = finder.findRequiredViewAsType(source, R.id.ll_qunzhudedongneng, "field 'llQunzhudedongneng'", LinearLayout.class);
  }

  /**
   * Nulls all nineteen activity fields, then removes the fifteen listeners and nulls their View
   * fields, then clears target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared only at the end, this check blocks a second pass, which would
    // otherwise call setOnClickListener on View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFabugonggao = null;
    target.rlQunzhuguanlizhuanrang = null;
    target.tvGuanliyuanshuliang = null;
    target.rlShezhiguanliyuan = null;
    target.rlQunchengyuanguanli = null;
    target.rlQuanyuanjinyan = null;
    target.imageQuanyuanjinyan = null;
    target.rlShenqingchengyuanliebiao = null;
    target.rlQunyuankuorong = null;
    target.rlTuiqunchengyuan = null;
    target.rlYingxiaogongju = null;
    target.rlYijianhuanqun = null;
    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.imageQunchengyuanbaohu = null;
    target.imageJiaqunyanzheng = null;
    target.imageFengkonglanjie = null;
    target.llQunzhudedongneng = null;

    // Each listener captured target, so removing it stops a view that outlives the screen from
    // holding the activity. The View field is nulled right after for the same reason.
    rlFabugonggaoView.setOnClickListener(null);
    rlFabugonggaoView = null;
    rlQunzhuguanlizhuanrangView.setOnClickListener(null);
    rlQunzhuguanlizhuanrangView = null;
    rlShezhiguanliyuanView.setOnClickListener(null);
    rlShezhiguanliyuanView = null;
    rlQunchengyuanguanliView.setOnClickListener(null);
    rlQunchengyuanguanliView = null;
    rlQuanyuanjinyanView.setOnClickListener(null);
    rlQuanyuanjinyanView = null;
    imageQuanyuanjinyanView.setOnClickListener(null);
    imageQuanyuanjinyanView = null;
    rlShenqingchengyuanliebiaoView.setOnClickListener(null);
    rlShenqingchengyuanliebiaoView = null;
    rlQunyuankuorongView.setOnClickListener(null);
    rlQunyuankuorongView = null;
    rlTuiqunchengyuanView.setOnClickListener(null);
    rlTuiqunchengyuanView = null;
    rlYingxiaogongjuView.setOnClickListener(null);
    rlYingxiaogongjuView = null;
    rlYijianhuanqunView.setOnClickListener(null);
    rlYijianhuanqunView = null;
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    imageQunchengyuanbaohuView.setOnClickListener(null);
    imageQunchengyuanbaohuView = null;
    imageJiaqunyanzhengView.setOnClickListener(null);
    imageJiaqunyanzhengView = null;
    imageFengkonglanjieView.setOnClickListener(null);
    imageFengkonglanjieView = null;

    // Cleared last, so the guard at the top trips only after the full cleanup has run.
    this.target = null;
  }
}
