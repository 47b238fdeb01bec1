/*
 * Connects the views of a FaHongBaoActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's onViewClicked, following ButterKnife's Unbinder pattern. The
 * constructor looks up every view by resource id in the given source and casts each to the field's
 * widget type. It also puts a debouncing click listener on three views and keeps those views in
 * its own fields. That lets unbind detach the listeners after it has nulled the activity's fields.
 * unbind may be called only once.
 */
package com.evrotra.message.activity;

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

public class FaHongBaoActivity_ViewBinding<T extends FaHongBaoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Held apart from target.imageFanhui because unbind clears the target's fields before it removes
   * this view's click listener.
   */
  private View imageFanhuiView;

  private View llZhidinglingqurenView;

  private View tvSaiqianjinhongbaoView;

  public FaHongBaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // layout edit that drops this view breaks binding at startup rather than later with a null
    // field.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // The same view is stored as the field, cast to RelativeLayout, and used as the click source
    // below; castView fails if the layout declares a different widget type.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here on are bound as fields only, with no listener; each lookup still requires
    // the id to exist and the view to match the given class.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.tvRg = finder.findRequiredViewAsType(source, R.id.tv_rg, "field 'tvRg'", RadioGroup.class);
    target.tvQunrenshu = finder.findRequiredViewAsType(source, R.id.tv_qunrenshu, "field 'tvQunrenshu'", TextView.class);
    target.tvQunJineNumber = finder.findRequiredViewAsType(source, R.id.tv_qun_jine_number, "field 'tvQunJineNumber'", TextView.class);
    target.etQunhongbaoMoney = finder.findRequiredViewAsType(source, R.id.et_qunhongbao_money, "field 'etQunhongbaoMoney'", EditText.class);
    target.etQunhongbaogeshu = finder.findRequiredViewAsType(source, R.id.et_qunhongbaogeshu, "field 'etQunhongbaogeshu'", EditText.class);
    target.llPthongbaoGetshu = finder.findRequiredViewAsType(source, R.id.ll_pthongbao_getshu, "field 'llPthongbaoGetshu'", LinearLayout.class);
    target.etShuoming = finder.findRequiredViewAsType(source, R.id.et_shuoming, "field 'etShuoming'", EditText.class);
    target.llPthongbao = finder.findRequiredViewAsType(source, R.id.ll_pthongbao, "field 'llPthongbao'", LinearLayout.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etShouqihongbaogeshu = finder.findRequiredViewAsType(source, R.id.et_shouqihongbaogeshu, "field 'etShouqihongbaogeshu'", EditText.class);
    target.etShouishuoming = finder.findRequiredViewAsType(source, R.id.et_shouishuoming, "field 'etShouishuoming'", EditText.class);
    target.llSqhongbao = finder.findRequiredViewAsType(source, R.id.ll_sqhongbao, "field 'llSqhongbao'", LinearLayout.class);
    target.etZhidingMongey = finder.findRequiredViewAsType(source, R.id.et_zhiding_mongey, "field 'etZhidingMongey'", EditText.class);
    target.tvZhidinglingquren = finder.findRequiredViewAsType(source, R.id.tv_zhidinglingquren, "field 'tvZhidinglingquren'", TextView.class);
    target.tvXuanqurenyuan = finder.findRequiredViewAsType(source, R.id.tv_xuanqurenyuan, "field 'tvXuanqurenyuan'", ImageView.class);
    // Second clickable view: the field and its listener share one lookup, and the view is kept for
    // unbind.
    view = finder.findRequiredView(source, R.id.ll_zhidinglingquren, "field 'llZhidinglingquren' and method 'onViewClicked'");
    target.llZhidinglingquren = finder.castView(view, R.id.ll_zhidinglingquren, "field 'llZhidinglingquren'", LinearLayout.class);
    llZhidinglingqurenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZhiding = finder.findRequiredViewAsType(source, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    target.etDingzhihopngbaoshuoming = finder.findRequiredViewAsType(source, R.id.et_dingzhihopngbaoshuoming, "field 'etDingzhihopngbaoshuoming'", EditText.class);
    target.llZdhongbao = finder.findRequiredViewAsType(source, R.id.ll_zdhongbao, "field 'llZdhongbao'", LinearLayout.class);
    target.tvDangezuigaojine = finder.findRequiredViewAsType(source, R.id.tv_dangezuigaojine, "field 'tvDangezuigaojine'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Third clickable view; all three listeners call the same onViewClicked, which must tell them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.tv_saiqianjinhongbao, "field 'tvSaiqianjinhongbao' and method 'onViewClicked'");
    target.tvSaiqianjinhongbao = finder.castView(view, R.id.tv_saiqianjinhongbao, "field 'tvSaiqianjinhongbao'", TextView.class);
    tvSaiqianjinhongbaoView = view;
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
    // Calling unbind twice throws here rather than failing on the already nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's hold on the view tree; any later read of these
    // fields in the activity sees null.
    target.imageFanhui = null;
    target.tvName = null;
    target.rltitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.tvRg = null;
    target.tvQunrenshu = null;
    target.tvQunJineNumber = null;
    target.etQunhongbaoMoney = null;
    target.etQunhongbaogeshu = null;
    target.llPthongbaoGetshu = null;
    target.etShuoming = null;
    target.llPthongbao = null;
    target.etMoney = null;
    target.etShouqihongbaogeshu = null;
    target.etShouishuoming = null;
    target.llSqhongbao = null;
    target.etZhidingMongey = null;
    target.tvZhidinglingquren = null;
    target.tvXuanqurenyuan = null;
    target.llZhidinglingquren = null;
    target.tvZhiding = null;
    target.etDingzhihopngbaoshuoming = null;
    target.llZdhongbao = null;
    target.tvDangezuigaojine = null;
    target.tvMoney = null;
    target.tvSaiqianjinhongbao = null;

    // Listeners are removed through the kept views, because the target's matching fields were
    // cleared above.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    llZhidinglingqurenView.setOnClickListener(null);
    llZhidinglingqurenView = null;
    tvSaiqianjinhongbaoView.setOnClickListener(null);
    tvSaiqianjinhongbaoView = null;

    this.target = null;
  }
}
