/*
 * Binds the views of the group-info screen's layout to fields of a QunZiLiaoActivity and routes
 * taps on fifteen of them to the activity's single onViewClicked method. The constructor looks up
 * each view by resource id in the given source, casts it to the field's declared type and stores
 * it in the activity. For each clickable view it also attaches a debouncing listener and keeps the
 * view in a private field. unbind later uses those private fields to detach the listeners, and
 * clears the activity's fields. The constructor must run before the activity touches any bound
 * field, and unbind may run only once afterwards.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class QunZiLiaoActivity_ViewBinding<T extends QunZiLiaoActivity> implements Unbinder {
  /**
   * Activity the views are written into; set by the constructor and nulled at the end of unbind,
   * which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each click field keeps the view that got a listener, so unbind can detach it without searching
   * the layout again; all fifteen are assigned in the constructor and cleared in unbind.
   */
  private View clickFanhui;

  private View clickQunname;

  private View clickQuntouxiang;

  private View clickQunUserName;

  private View clickQunerweima;

  private View clickLiaotianzhiding;

  private View clickXiaoximiandarao;

  private View clickQunguanli;

  private View clickChangshijianweilingquhongbao;

  private View clickQunnchazhaoliaotiannneirong;

  private View clickQunfanbugonggao;

  private View clickQunQiongkongliaotianjilu;

  private View clickQunJubaotousu;

  private View clickJiesanbenqun;

  private View clickShangjinguanli;

  /**
   * Runs every lookup in a fixed sequence: a missing id or a view of the wrong class makes the
   * Finder throw, and the fields set before that point stay assigned with no unbinder returned.
   * The source is whatever the Finder searches, such as the activity or a root view.
   */
  public QunZiLiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is absent, so it names
    // both the field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // castView checks the found view against ImageView; a layout change that makes image_fanhui
    // another widget type fails here rather than at first use.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    // Without this reference the listener set below could not be removed in unbind.
    clickFanhui = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked only once; every listener here forwards the clicked
    // view, and the activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and need no private reference,
    // since unbind only nulls the activity field.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_qunname, "field 'rlQunname' and method 'onViewClicked'");
    target.rlQunname = finder.castView(view, R.id.rl_qunname, "field 'rlQunname'", RelativeLayout.class);
    clickQunname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_quntouxiang, "field 'rlQuntouxiang' and method 'onViewClicked'");
    target.rlQuntouxiang = finder.castView(view, R.id.rl_quntouxiang, "field 'rlQuntouxiang'", RelativeLayout.class);
    clickQuntouxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_qun_user_name, "field 'rlQunUserName' and method 'onViewClicked'");
    target.rlQunUserName = finder.castView(view, R.id.rl_qun_user_name, "field 'rlQunUserName'", RelativeLayout.class);
    clickQunUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageQunerwrma = finder.findRequiredViewAsType(source, R.id.image_qunerwrma, "field 'imageQunerwrma'", ImageView.class);
    target.tvQunNumber = finder.findRequiredViewAsType(source, R.id.tv_qun_number, "field 'tvQunNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_qunerweima, "field 'rlQunerweima' and method 'onViewClicked'");
    target.rlQunerweima = finder.castView(view, R.id.rl_qunerweima, "field 'rlQunerweima'", RelativeLayout.class);
    clickQunerweima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the image inside the pin-chat row takes the click, while the row itself
    // (rlLiaotianzhiding, below) is bound without a listener.
    view = finder.findRequiredView(source, R.id.image_liaotianzhiding, "field 'imageLiaotianzhiding' and method 'onViewClicked'");
    target.imageLiaotianzhiding = finder.castView(view, R.id.image_liaotianzhiding, "field 'imageLiaotianzhiding'", ImageView.class);
    clickLiaotianzhiding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLiaotianzhiding = finder.findRequiredViewAsType(source, R.id.rl_liaotianzhiding, "field 'rlLiaotianzhiding'", RelativeLayout.class);
    // Same arrangement as the pin-chat row: the mute image is clickable and its row
    // rlQunxiaoximiandarao is bound only as a field.
    view = finder.findRequiredView(source, R.id.image_xiaoximiandarao, "field 'imageXiaoximiandarao' and method 'onViewClicked'");
    target.imageXiaoximiandarao = finder.castView(view, R.id.image_xiaoximiandarao, "field 'imageXiaoximiandarao'", ImageView.class);
    clickXiaoximiandarao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlQunxiaoximiandarao = finder.findRequiredViewAsType(source, R.id.rl_qunxiaoximiandarao, "field 'rlQunxiaoximiandarao'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_qunguanli, "field 'rlQunguanli' and method 'onViewClicked'");
    target.rlQunguanli = finder.castView(view, R.id.rl_qunguanli, "field 'rlQunguanli'", RelativeLayout.class);
    clickQunguanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qun_changshijianweilingquhongbao, "field 'rlQunChangshijianweilingquhongbao' and method 'onViewClicked'");
    target.rlQunChangshijianweilingquhongbao = finder.castView(view, R.id.rl_qun_changshijianweilingquhongbao, "field 'rlQunChangshijianweilingquhongbao'", RelativeLayout.class);
    clickChangshijianweilingquhongbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qunnchazhaoliaotiannneirong, "field 'rlQunnchazhaoliaotiannneirong' and method 'onViewClicked'");
    target.rlQunnchazhaoliaotiannneirong = finder.castView(view, R.id.rl_qunnchazhaoliaotiannneirong, "field 'rlQunnchazhaoliaotiannneirong'", RelativeLayout.class);
    clickQunnchazhaoliaotiannneirong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qunfanbugonggao, "field 'rlQunfanbugonggao' and method 'onViewClicked'");
    target.rlQunfanbugonggao = finder.castView(view, R.id.rl_qunfanbugonggao, "field 'rlQunfanbugonggao'", RelativeLayout.class);
    clickQunfanbugonggao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qun_qiongkongliaotianjilu, "field 'rlQunQiongkongliaotianjilu' and method 'onViewClicked'");
    target.rlQunQiongkongliaotianjilu = finder.castView(view, R.id.rl_qun_qiongkongliaotianjilu, "field 'rlQunQiongkongliaotianjilu'", RelativeLayout.class);
    clickQunQiongkongliaotianjilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qun_jubaotousu, "field 'rlQunJubaotousu' and method 'onViewClicked'");
    target.rlQunJubaotousu = finder.castView(view, R.id.rl_qun_jubaotousu, "field 'rlQunJubaotousu'", RelativeLayout.class);
    clickQunJubaotousu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView is clickable too; the listener works on any View, and only the cast type differs
    // from the row bindings.
    view = finder.findRequiredView(source, R.id.tv_jiesanbenqun, "field 'tvJiesanbenqun' and method 'onViewClicked'");
    target.tvJiesanbenqun = finder.castView(view, R.id.tv_jiesanbenqun, "field 'tvJiesanbenqun'", TextView.class);
    clickJiesanbenqun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageQuntouiang = finder.findRequiredViewAsType(source, R.id.image_quntouiang, "field 'imageQuntouiang'", ImageView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvQunmingcheng = finder.findRequiredViewAsType(source, R.id.tv_qunmingcheng, "field 'tvQunmingcheng'", TextView.class);
    // Bound last, after the plain fields, so the rows are not bound in the order the layout shows
    // them; the order matters only for which error appears first when ids are missing.
    view = finder.findRequiredView(source, R.id.rl_shangjinguanli, "field 'rlShangjinguanli' and method 'onViewClicked'");
    target.rlShangjinguanli = finder.castView(view, R.id.rl_shangjinguanli, "field 'rlShangjinguanli'", RelativeLayout.class);
    clickShangjinguanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads the target into a local once so the null check and all clearing act on the same
   * instance.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of failing on the nulled click
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned, 27 in all, so the activity stops holding views
    // of a layout that is being torn down.
    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.tvName = null;
    target.rlQunname = null;
    target.rlQuntouxiang = null;
    target.tvUserName = null;
    target.rlQunUserName = null;
    target.imageQunerwrma = null;
    target.tvQunNumber = null;
    target.rlQunerweima = null;
    target.imageLiaotianzhiding = null;
    target.rlLiaotianzhiding = null;
    target.imageXiaoximiandarao = null;
    target.rlQunxiaoximiandarao = null;
    target.rlQunguanli = null;
    target.rlQunChangshijianweilingquhongbao = null;
    target.rlQunnchazhaoliaotiannneirong = null;
    target.rlQunfanbugonggao = null;
    target.rlQunQiongkongliaotianjilu = null;
    target.rlQunJubaotousu = null;
    target.tvJiesanbenqun = null;
    target.imageQuntouiang = null;
    target.ll = null;
    target.tvQunmingcheng = null;
    target.rlShangjinguanli = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer reach the activity through it.
    clickFanhui.setOnClickListener(null);
    clickFanhui = null;
    clickQunname.setOnClickListener(null);
    clickQunname = null;
    clickQuntouxiang.setOnClickListener(null);
    clickQuntouxiang = null;
    clickQunUserName.setOnClickListener(null);
    clickQunUserName = null;
    clickQunerweima.setOnClickListener(null);
    clickQunerweima = null;
    clickLiaotianzhiding.setOnClickListener(null);
    clickLiaotianzhiding = null;
    clickXiaoximiandarao.setOnClickListener(null);
    clickXiaoximiandarao = null;
    clickQunguanli.setOnClickListener(null);
    clickQunguanli = null;
    clickChangshijianweilingquhongbao.setOnClickListener(null);
    clickChangshijianweilingquhongbao = null;
    clickQunnchazhaoliaotiannneirong.setOnClickListener(null);
    clickQunnchazhaoliaotiannneirong = null;
    clickQunfanbugonggao.setOnClickListener(null);
    clickQunfanbugonggao = null;
    clickQunQiongkongliaotianjilu.setOnClickListener(null);
    clickQunQiongkongliaotianjilu = null;
    clickQunJubaotousu.setOnClickListener(null);
    clickQunJubaotousu = null;
    clickJiesanbenqun.setOnClickListener(null);
    clickJiesanbenqun = null;
    clickShangjinguanli.setOnClickListener(null);
    clickShangjinguanli = null;

    // Cleared last, after every other reference is gone; this is the marker the check at the top
    // of unbind relies on.
    this.target = null;
  }
}
