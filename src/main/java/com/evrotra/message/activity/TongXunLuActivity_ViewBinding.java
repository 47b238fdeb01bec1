/*
 * Binds the contact screen's views to fields of the activity it is created for and routes clicks
 * on five of them to that activity's onViewClicked(View). The constructor does every lookup at
 * once against the given source. unbind() later reverses what the constructor set up: it nulls the
 * target's view fields, detaches the click listeners it kept references to, and drops the target,
 * so a second unbind fails.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.R;

/**
 * The type parameter lets a subclass of the activity be bound through the same code, since only
 * fields and onViewClicked declared on the activity are touched.
 */
public class TongXunLuActivity_ViewBinding<T extends TongXunLuActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to mark the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these five fields holds a clickable view only so unbind() can remove its listener
   * later; the target's own fields are nulled first and can no longer be used for that.
   */
  private View addXinpengyouView;

  private View rlXinpengyouView;

  private View llQunliaoView;

  private View rlFanhuiView;

  private View tvSousuoView;

  public TongXunLuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // When the layout lacks the id, findRequiredView throws with this description naming the field
    // and method, so a missing view is reported at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.image_addxinpengyou, "field 'imageAddxinpengyou' and method 'onViewClicked'");
    target.imageAddxinpengyou = finder.castView(view, R.id.image_addxinpengyou, "field 'imageAddxinpengyou'", ImageView.class);
    addXinpengyouView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    target.imageXinpengyou = finder.findRequiredViewAsType(source, R.id.image_xinpengyou, "field 'imageXinpengyou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_xinpengyou, "field 'rlXinpengyou' and method 'onViewClicked'");
    target.rlXinpengyou = finder.castView(view, R.id.rl_xinpengyou, "field 'rlXinpengyou'", RelativeLayout.class);
    rlXinpengyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageQ = finder.findRequiredViewAsType(source, R.id.image_q, "field 'imageQ'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_qunliao, "field 'llQunliao' and method 'onViewClicked'");
    target.llQunliao = finder.castView(view, R.id.ll_qunliao, "field 'llQunliao'", LinearLayout.class);
    llQunliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupList = finder.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
    target.wavesidebar = finder.findRequiredViewAsType(source, R.id.wavesidebar, "field 'wavesidebar'", WaveSideBar.class);
    target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llsousuo = finder.findRequiredViewAsType(source, R.id.llsousuo, "field 'llsousuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call ends here with an exception rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageAddxinpengyou = null;
    target.rltitle = null;
    target.etSousuo = null;
    target.imageXinpengyou = null;
    target.rlXinpengyou = null;
    target.imageQ = null;
    target.llQunliao = null;
    target.groupList = null;
    target.wavesidebar = null;
    target.imageFanhui = null;
    target.rlFanhui = null;
    target.tvSousuo = null;
    target.llsousuo = null;

    // Setting the listener to null drops the anonymous class that holds the target, so the view no
    // longer references the activity.
    addXinpengyouView.setOnClickListener(null);
    addXinpengyouView = null;
    rlXinpengyouView.setOnClickListener(null);
    rlXinpengyouView = null;
    llQunliaoView.setOnClickListener(null);
    llQunliaoView = null;
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;

    this.target = null;
  }
}
