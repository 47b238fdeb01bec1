/*
 * Binds the views of a TheWalletActivity layout into the activity's fields and sends clicks on
 * twelve of them to its onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each id through the ButterKnife Finder against the given source and casts it to the
 * field's declared type. For each clickable view it also keeps the View in a private field and
 * attaches a DebouncingOnClickListener. unbind must run after the constructor and only once: it
 * nulls the activity fields, detaches the listeners through the kept references and clears target,
 * so a second call throws IllegalStateException.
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

public class TheWalletActivity_ViewBinding<T extends TheWalletActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each *Click field holds a clickable view so unbind can remove its listener even after the
   * matching activity field has been nulled.
   */
  private View rlFanhuiClick;

  private View tlChakanOrYincangClick;

  private View tvChongzhiClick;

  private View tvTixianClick;

  private View llTixianmingxiClick;

  private View llHongbaomingxiClick;

  private View llShouzhimingxiClick;

  private View llWodeyinhangkaClick;

  private View llShimingrenzhengClick;

  private View llFuwuxzhiClick;

  private View tvXieyiClick;

  private View tvZhengceClick;

  /**
   * Every lookup is required: a missing id fails here, and the string argument names the field,
   * plus the method for clickable views, for that error message.
   */
  public TheWalletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // imageFanhui is bound without a listener; clicks in that area are handled by its parent
    // rlFanhui below.
    target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    // The view is fetched once and then cast, because the same View object is also stored in
    // rlFanhuiClick and given the listener.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClick = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same onViewClicked, so that method must branch on the id
        // of v.
        target.onViewClicked(v);
      }
    });
    target.imageChakanOrYincang = finder.findRequiredViewAsType(source, R.id.image_chakan_or_yincang, "field 'imageChakanOrYincang'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tl_chakan_or_yincang, "field 'tlChakanOrYincang' and method 'onViewClicked'");
    target.tlChakanOrYincang = finder.castView(view, R.id.tl_chakan_or_yincang, "field 'tlChakanOrYincang'", RelativeLayout.class);
    tlChakanOrYincangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are only bound, with no click handling.
    target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvZhanghuyue = finder.findRequiredViewAsType(source, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'", TextView.class);
    target.tvZhanghuyueNumber = finder.findRequiredViewAsType(source, R.id.tv_zhanghuyue_number, "field 'tvZhanghuyueNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    tvChongzhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = finder.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tixianmingxi, "field 'llTixianmingxi' and method 'onViewClicked'");
    target.llTixianmingxi = finder.castView(view, R.id.ll_tixianmingxi, "field 'llTixianmingxi'", LinearLayout.class);
    llTixianmingxiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hongbaomingxi, "field 'llHongbaomingxi' and method 'onViewClicked'");
    target.llHongbaomingxi = finder.castView(view, R.id.ll_hongbaomingxi, "field 'llHongbaomingxi'", LinearLayout.class);
    llHongbaomingxiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shouzhimingxi, "field 'llShouzhimingxi' and method 'onViewClicked'");
    target.llShouzhimingxi = finder.castView(view, R.id.ll_shouzhimingxi, "field 'llShouzhimingxi'", LinearLayout.class);
    llShouzhimingxiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // diyi is bound as a plain LinearLayout with no listener, unlike the rows on either side of
    // it.
    target.diyi = finder.findRequiredViewAsType(source, R.id.diyi, "field 'diyi'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_wodeyinhangka, "field 'llWodeyinhangka' and method 'onViewClicked'");
    target.llWodeyinhangka = finder.castView(view, R.id.ll_wodeyinhangka, "field 'llWodeyinhangka'", LinearLayout.class);
    llWodeyinhangkaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shimingrenzheng, "field 'llShimingrenzheng' and method 'onViewClicked'");
    target.llShimingrenzheng = finder.castView(view, R.id.ll_shimingrenzheng, "field 'llShimingrenzheng'", LinearLayout.class);
    llShimingrenzhengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fuwuxzhi, "field 'llFuwuxzhi' and method 'onViewClicked'");
    target.llFuwuxzhi = finder.castView(view, R.id.ll_fuwuxzhi, "field 'llFuwuxzhi'", LinearLayout.class);
    llFuwuxzhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhengce, "field 'tvZhengce' and method 'onViewClicked'");
    target.tvZhengce = finder.castView(view, R.id.tv_zhengce, "field 'tvZhengce'", TextView.class);
    tvZhengceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and the field clearing use one value.
    T target = this.target;
    // A second unbind, or one after the bindings were cleared, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields means the activity no longer references the layout's views
    // after unbind.
    target.imageFanhui = null;
    target.rlFanhui = null;
    target.imageChakanOrYincang = null;
    target.tlChakanOrYincang = null;
    target.rlTitle = null;
    target.tvZhanghuyue = null;
    target.tvZhanghuyueNumber = null;
    target.tvChongzhi = null;
    target.tvTixian = null;
    target.llTixianmingxi = null;
    target.llHongbaomingxi = null;
    target.llShouzhimingxi = null;
    target.diyi = null;
    target.llWodeyinhangka = null;
    target.llShimingrenzheng = null;
    target.llFuwuxzhi = null;
    target.tvXieyi = null;
    target.tvZhengce = null;

    // Listeners are removed through the kept views, since target's fields were already nulled
    // above.
    rlFanhuiClick.setOnClickListener(null);
    rlFanhuiClick = null;
    tlChakanOrYincangClick.setOnClickListener(null);
    tlChakanOrYincangClick = null;
    tvChongzhiClick.setOnClickListener(null);
    tvChongzhiClick = null;
    tvTixianClick.setOnClickListener(null);
    tvTixianClick = null;
    llTixianmingxiClick.setOnClickListener(null);
    llTixianmingxiClick = null;
    llHongbaomingxiClick.setOnClickListener(null);
    llHongbaomingxiClick = null;
    llShouzhimingxiClick.setOnClickListener(null);
    llShouzhimingxiClick = null;
    llWodeyinhangkaClick.setOnClickListener(null);
    llWodeyinhangkaClick = null;
    llShimingrenzhengClick.setOnClickListener(null);
    llShimingrenzhengClick = null;
    llFuwuxzhiClick.setOnClickListener(null);
    llFuwuxzhiClick = null;
    tvXieyiClick.setOnClickListener(null);
    tvXieyiClick = null;
    tvZhengceClick.setOnClickListener(null);
    tvZhengceClick = null;

    // Cleared last, so only a completed unbind makes the next call throw.
    this.target = null;
  }
}
