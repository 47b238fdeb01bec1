/*
 * Binds the personal-center fragment's views from its layout and connects fifteen of them to one
 * click handler, then undoes all of it when asked. The constructor looks up each required view by
 * resource id, casts it to the declared widget type and stores it in the target fragment's field.
 * Each clickable view is also kept in this class's own field, with a debouncing listener that
 * forwards to target.onViewClicked(View). unbind() must run at most once after construction: it
 * nulls the fragment's view fields, detaches and drops each stored click view, then clears target,
 * which makes a second call fail.
 */
package com.evrotra.personalcenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class PersonaCenterFragment_ViewBinding<T extends PersonaCenterFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is set in the constructor and nulled at the end of
   * unbind(); a null value means the bindings were already cleared.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the view that received a listener. unbind() nulls the fragment's
   * own fields first, so it removes the listeners through these fields instead.
   */
  private View inamgeerweimaClickView;

  private View tvGerenzhongxintixianClickView;

  private View tvGerenzhongxinchongzhiClickView;

  private View llWodefabuClickView;

  private View llWodedingdanClickView;

  private View llWomaidaodeClickView;

  private View llWodeshoucangClickView;

  private View llQianbaoClickView;

  private View llBangzhuClickView;

  private View llKefuClickView;

  private View llShezhiClickView;

  private View rlGerenzhongxiClickView;

  private View llWodefankuiClickView;

  private View tvShezhiClickView;

  private View tvShangjiashigourenzhengShaoeClickView;

  /**
   * source is the object the Finder searches for views. If any view is missing or has the wrong
   * type, a Finder call throws, so the constructor stops partway and no Unbinder is returned.
   */
  public PersonaCenterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // get no listener.
    target.touxiang = finder.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    // Clickable views are first found as a plain View so one reference can both be cast into the
    // fragment field and kept for listener removal. The description string is the text used in the
    // error if the id is absent.
    view = finder.findRequiredView(source, R.id.inamgeerweima, "field 'inamgeerweima' and method 'onViewClicked'");
    target.inamgeerweima = finder.castView(view, R.id.inamgeerweima, "field 'inamgeerweima'", ImageView.class);
    inamgeerweimaClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick burst of taps on any of these views reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked(View) with the clicked
        // view, so the fragment has to tell the fifteen sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDuoduohao = finder.findRequiredViewAsType(source, R.id.tv_duoduohao, "field 'tvDuoduohao'", TextView.class);
    target.imageshezhi = finder.findRequiredViewAsType(source, R.id.imageshezhi, "field 'imageshezhi'", ImageView.class);
    target.tvZhanghuyue = finder.findRequiredViewAsType(source, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'", TextView.class);
    target.tvZhanghuyueNumber = finder.findRequiredViewAsType(source, R.id.tv_zhanghuyue_number, "field 'tvZhanghuyueNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_gerenzhongxintixian, "field 'tvGerenzhongxintixian' and method 'onViewClicked'");
    target.tvGerenzhongxintixian = finder.castView(view, R.id.tv_gerenzhongxintixian, "field 'tvGerenzhongxintixian'", TextView.class);
    tvGerenzhongxintixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gerenzhongxinchongzhi, "field 'tvGerenzhongxinchongzhi' and method 'onViewClicked'");
    target.tvGerenzhongxinchongzhi = finder.castView(view, R.id.tv_gerenzhongxinchongzhi, "field 'tvGerenzhongxinchongzhi'", TextView.class);
    tvGerenzhongxinchongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWodefabuNumber = finder.findRequiredViewAsType(source, R.id.tv_wodefabu_number, "field 'tvWodefabuNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_wodefabu, "field 'llWodefabu' and method 'onViewClicked'");
    target.llWodefabu = finder.castView(view, R.id.ll_wodefabu, "field 'llWodefabu'", LinearLayout.class);
    llWodefabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWodedingdanNumber = finder.findRequiredViewAsType(source, R.id.ll_wodedingdan_number, "field 'llWodedingdanNumber'", TextView.class);
    target.tvXiaoyuandian = finder.findRequiredViewAsType(source, R.id.tv_xiaoyuandian, "field 'tvXiaoyuandian'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_wodedingdan, "field 'llWodedingdan' and method 'onViewClicked'");
    target.llWodedingdan = finder.castView(view, R.id.ll_wodedingdan, "field 'llWodedingdan'", LinearLayout.class);
    llWodedingdanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWomaidaodeNumber = finder.findRequiredViewAsType(source, R.id.tv_womaidaode_number, "field 'tvWomaidaodeNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_womaidaode, "field 'llWomaidaode' and method 'onViewClicked'");
    target.llWomaidaode = finder.castView(view, R.id.ll_womaidaode, "field 'llWomaidaode'", LinearLayout.class);
    llWomaidaodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This one is bound through an ImageView cast, unlike the TextView counters above, so the
    // layout element with this id has to be an ImageView or a subclass of it.
    target.tvWodeshoucangNumber = finder.findRequiredViewAsType(source, R.id.tv_wodeshoucang_number, "field 'tvWodeshoucangNumber'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_wodeshoucang, "field 'llWodeshoucang' and method 'onViewClicked'");
    target.llWodeshoucang = finder.castView(view, R.id.ll_wodeshoucang, "field 'llWodeshoucang'", LinearLayout.class);
    llWodeshoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qianbao, "field 'llQianbao' and method 'onViewClicked'");
    target.llQianbao = finder.castView(view, R.id.ll_qianbao, "field 'llQianbao'", LinearLayout.class);
    llQianbaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bangzhu, "field 'llBangzhu' and method 'onViewClicked'");
    target.llBangzhu = finder.castView(view, R.id.ll_bangzhu, "field 'llBangzhu'", LinearLayout.class);
    llBangzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = finder.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shezhi, "field 'llShezhi' and method 'onViewClicked'");
    target.llShezhi = finder.castView(view, R.id.ll_shezhi, "field 'llShezhi'", LinearLayout.class);
    llShezhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only RelativeLayout cast in this binding; the listener is set on the whole
    // container.
    view = finder.findRequiredView(source, R.id.rl_gerenzhongxi, "field 'rlGerenzhongxi' and method 'onViewClicked'");
    target.rlGerenzhongxi = finder.castView(view, R.id.rl_gerenzhongxi, "field 'rlGerenzhongxi'", RelativeLayout.class);
    rlGerenzhongxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wodefankui, "field 'llWodefankui' and method 'onViewClicked'");
    target.llWodefankui = finder.castView(view, R.id.ll_wodefankui, "field 'llWodefankui'", LinearLayout.class);
    llWodefankuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shezhi, "field 'tvShezhi' and method 'onViewClicked'");
    // tv_shezhi is cast to ImageView. A layout element of another type with this id makes castView
    // throw at bind time.
    target.tvShezhi = finder.castView(view, R.id.tv_shezhi, "field 'tvShezhi'", ImageView.class);
    tvShezhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shangjiashigourenzheng_shaoe, "field 'tvShangjiashigourenzhengShaoe' and method 'onViewClicked'");
    target.tvShangjiashigourenzhengShaoe = finder.castView(view, R.id.tv_shangjiashigourenzheng_shaoe, "field 'tvShangjiashigourenzhengShaoe'", TextView.class);
    tvShangjiashigourenzhengShaoeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views get no listeners. They are set only if every earlier lookup succeeded,
    // because a failed lookup aborts the constructor first.
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.touxiangss = finder.findRequiredViewAsType(source, R.id.touxiangss, "field 'touxiangss'", ImageView.class);
    target.tvNamesss = finder.findRequiredViewAsType(source, R.id.tv_namesss, "field 'tvNamesss'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local once, so the null check and all the field writes use the same
    // reference.
    T target = this.target;
    // A second call to unbind() ends here, because the last step of the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops the fragment object from holding the view tree; the
    // fragment must not use these fields after unbind().
    target.touxiang = null;
    target.inamgeerweima = null;
    target.tvName = null;
    target.tvDuoduohao = null;
    target.imageshezhi = null;
    target.tvZhanghuyue = null;
    target.tvZhanghuyueNumber = null;
    target.tvGerenzhongxintixian = null;
    target.tvGerenzhongxinchongzhi = null;
    target.tvWodefabuNumber = null;
    target.llWodefabu = null;
    target.llWodedingdanNumber = null;
    target.tvXiaoyuandian = null;
    target.llWodedingdan = null;
    target.tvWomaidaodeNumber = null;
    target.llWomaidaode = null;
    target.tvWodeshoucangNumber = null;
    target.llWodeshoucang = null;
    target.llQianbao = null;
    target.llBangzhu = null;
    target.llKefu = null;
    target.llShezhi = null;
    target.rlGerenzhongxi = null;
    target.llWodefankui = null;
    target.tvShezhi = null;
    target.tvShangjiashigourenzhengShaoe = null;
    target.ll = null;
    target.touxiangss = null;
    target.tvNamesss = null;

    // Listeners are detached from the stored views, not from the fragment fields nulled just
    // above. Each of the fifteen click views wired in the constructor is handled once.
    inamgeerweimaClickView.setOnClickListener(null);
    inamgeerweimaClickView = null;
    tvGerenzhongxintixianClickView.setOnClickListener(null);
    tvGerenzhongxintixianClickView = null;
    tvGerenzhongxinchongzhiClickView.setOnClickListener(null);
    tvGerenzhongxinchongzhiClickView = null;
    llWodefabuClickView.setOnClickListener(null);
    llWodefabuClickView = null;
    llWodedingdanClickView.setOnClickListener(null);
    llWodedingdanClickView = null;
    llWomaidaodeClickView.setOnClickListener(null);
    llWomaidaodeClickView = null;
    llWodeshoucangClickView.setOnClickListener(null);
    llWodeshoucangClickView = null;
    llQianbaoClickView.setOnClickListener(null);
    llQianbaoClickView = null;
    llBangzhuClickView.setOnClickListener(null);
    llBangzhuClickView = null;
    llKefuClickView.setOnClickListener(null);
    llKefuClickView = null;
    llShezhiClickView.setOnClickListener(null);
    llShezhiClickView = null;
    rlGerenzhongxiClickView.setOnClickListener(null);
    rlGerenzhongxiClickView = null;
    llWodefankuiClickView.setOnClickListener(null);
    llWodefankuiClickView = null;
    tvShezhiClickView.setOnClickListener(null);
    tvShezhiClickView = null;
    tvShangjiashigourenzhengShaoeClickView.setOnClickListener(null);
    tvShangjiashigourenzhengShaoeClickView = null;

    // Clearing target last makes it the flag checked at the top of this method.
    this.target = null;
  }
}
