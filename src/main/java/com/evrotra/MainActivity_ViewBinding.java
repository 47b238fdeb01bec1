/*
 * Connects the views of MainActivity's layout to the activity's fields and routes clicks on five
 * RelativeLayouts to onViewClicked. The constructor finds each view by resource id through the
 * Finder; a required view that is absent makes the lookup fail. Each clickable view is also kept
 * in a field of this binding so that unbind can detach its listener. unbind then nulls every
 * target field and may be called only once.
 */
package com.evrotra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

// Generated code from Butter Knife. Do not modify!
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each of these five fields holds one view that received a click listener; unbind uses them to
   * clear those listeners.
   */
  private View view2131231667;

  private View view2131231666;

  private View view2131231659;

  private View view2131231624;

  private View view2131231605;

  /**
   * Binds views in layout order; plain views use findRequiredViewAsType, while clickable ones are
   * found first and then cast so the same View can take the listener.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view before its reference is copied into the matching field.
    View view;
    target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    target.imageXiaoxian = finder.findRequiredViewAsType(source, R.id.image_xiaoxian, "field 'imageXiaoxian'", ImageView.class);
    target.tvXiaoxian = finder.findRequiredViewAsType(source, R.id.tv_xiaoxian, "field 'tvXiaoxian'", TextView.class);
    target.llXiaoxian = finder.findRequiredViewAsType(source, R.id.ll_xiaoxian, "field 'llXiaoxian'", LinearLayout.class);
    // The description names both the field and the method so that a lookup failure reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.rl_xiaoxian, "field 'rlXiaoxian' and method 'onViewClicked'");
    target.rlXiaoxian = finder.castView(view, R.id.rl_xiaoxian, "field 'rlXiaoxian'", RelativeLayout.class);
    view2131231667 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it resets, so rapid taps
    // do not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable layouts call the same method; the activity tells them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.imageXiaoxi = finder.findRequiredViewAsType(source, R.id.image_xiaoxi, "field 'imageXiaoxi'", ImageView.class);
    target.tvXiaoxi = finder.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tvXiaoxi'", TextView.class);
    target.llXiaoxi = finder.findRequiredViewAsType(source, R.id.ll_xiaoxi, "field 'llXiaoxi'", LinearLayout.class);
    target.tvXiaoxiNumber = finder.findRequiredViewAsType(source, R.id.tv_xiaoxi_number, "field 'tvXiaoxiNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_xiaoxi, "field 'rlXiaoxi' and method 'onViewClicked'");
    target.rlXiaoxi = finder.castView(view, R.id.rl_xiaoxi, "field 'rlXiaoxi'", RelativeLayout.class);
    view2131231666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageTonguxnlu = finder.findRequiredViewAsType(source, R.id.image_tonguxnlu, "field 'imageTonguxnlu'", ImageView.class);
    target.tvTongxunlu = finder.findRequiredViewAsType(source, R.id.tv_tongxunlu, "field 'tvTongxunlu'", TextView.class);
    target.llTongxunlu = finder.findRequiredViewAsType(source, R.id.ll_tongxunlu, "field 'llTongxunlu'", LinearLayout.class);
    target.tvHaoyoushenqingNumber = finder.findRequiredViewAsType(source, R.id.tv_haoyoushenqing_number, "field 'tvHaoyoushenqingNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_tongxunlu, "field 'rlTongxunlu' and method 'onViewClicked'");
    target.rlTongxunlu = finder.castView(view, R.id.rl_tongxunlu, "field 'rlTongxunlu'", RelativeLayout.class);
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageMy = finder.findRequiredViewAsType(source, R.id.image_my, "field 'imageMy'", ImageView.class);
    target.tvMy = finder.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.llMy = finder.findRequiredViewAsType(source, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_my, "field 'rlMy' and method 'onViewClicked'");
    target.rlMy = finder.castView(view, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
    view2131231624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click handler is attached to it.
    target.imagexianyu = finder.findRequiredViewAsType(source, R.id.imagexianyu, "field 'imagexianyu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_fabu, "field 'rlFabu' and method 'onViewClicked'");
    target.rlFabu = finder.castView(view, R.id.rl_fabu, "field 'rlFabu'", RelativeLayout.class);
    view2131231605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since every field below has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.idContent = null;
    target.imageXiaoxian = null;
    target.tvXiaoxian = null;
    target.llXiaoxian = null;
    target.rlXiaoxian = null;
    target.imageXiaoxi = null;
    target.tvXiaoxi = null;
    target.llXiaoxi = null;
    target.tvXiaoxiNumber = null;
    target.rlXiaoxi = null;
    target.imageTonguxnlu = null;
    target.tvTongxunlu = null;
    target.llTongxunlu = null;
    target.tvHaoyoushenqingNumber = null;
    target.rlTongxunlu = null;
    target.imageMy = null;
    target.tvMy = null;
    target.llMy = null;
    target.rlMy = null;
    target.imagexianyu = null;
    target.rlFabu = null;

    // Listeners are cleared because each anonymous listener captures target; leaving them would
    // keep the activity reachable from its views.
    view2131231667.setOnClickListener(null);
    view2131231667 = null;
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231624.setOnClickListener(null);
    view2131231624 = null;
    view2131231605.setOnClickListener(null);
    view2131231605 = null;

    // Marks the binding as cleared for the check at the top of this method.
    this.target = null;
  }
}
