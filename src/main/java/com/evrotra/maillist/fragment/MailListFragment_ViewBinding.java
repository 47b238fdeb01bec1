/*
 * Looks up MailListFragment's views in source by id and assigns them to its fields. Taps on four
 * of them are routed to onViewClicked through debouncing listeners. Those four views are also kept
 * here, so that unbind can detach their listeners. unbind then nulls every field and drops the
 * target, and a second call throws.
 */
package com.evrotra.maillist.fragment;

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

public class MailListFragment_ViewBinding<T extends MailListFragment> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are held so unbind can remove the listeners that reference the
   * fragment.
   */
  private View addFriendView;

  private View xinpengyouView;

  private View groupChatView;

  private View searchView;

  /**
   * Each required lookup fails with an exception naming the field if the id is absent or the view
   * has the wrong type, so the layout must contain every id used here.
   */
  public MailListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_addxinpengyou, "field 'imageAddxinpengyou' and method 'onViewClicked'");
    target.imageAddxinpengyou = finder.castView(view, R.id.image_addxinpengyou, "field 'imageAddxinpengyou'", ImageView.class);
    addFriendView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    target.imageXinpengyou = finder.findRequiredViewAsType(source, R.id.image_xinpengyou, "field 'imageXinpengyou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_xinpengyou, "field 'rlXinpengyou' and method 'onViewClicked'");
    target.rlXinpengyou = finder.castView(view, R.id.rl_xinpengyou, "field 'rlXinpengyou'", RelativeLayout.class);
    xinpengyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageQ = finder.findRequiredViewAsType(source, R.id.image_q, "field 'imageQ'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_qunliao, "field 'llQunliao' and method 'onViewClicked'");
    target.llQunliao = finder.castView(view, R.id.ll_qunliao, "field 'llQunliao'", LinearLayout.class);
    groupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.groupList = finder.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
    target.wavesidebar = finder.findRequiredViewAsType(source, R.id.wavesidebar, "field 'wavesidebar'", WaveSideBar.class);
    view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llsousuo = finder.findRequiredViewAsType(source, R.id.llsousuo, "field 'llsousuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of touching null
    // views.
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
    target.tvSousuo = null;
    target.llsousuo = null;

    // Removing the listeners stops the views from holding the fragment through them once it is
    // unbound.
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    xinpengyouView.setOnClickListener(null);
    xinpengyouView = null;
    groupChatView.setOnClickListener(null);
    groupChatView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
