/*
 * Wires the views of the XuanZheMingPiaActivity layout into the target's fields and later detaches
 * them. The constructor looks up each required view by id through the Finder and stores it on the
 * target. For the two clickable views it also keeps a private reference and installs a debounced
 * listener that forwards to target.onViewClicked. unbind() must run once after construction: it
 * nulls the target's fields, removes both listeners through the kept references, then clears
 * target so that a second call throws.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.R;

public class XuanZheMingPiaActivity_ViewBinding<T extends XuanZheMingPiaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can still remove the listener after target.imageFanhui has been nulled.
   */
  private View imageFanhuiView;

  private View tvQuedingView;

  public XuanZheMingPiaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView fails and puts this description string
    // into its error message.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    imageFanhuiView = view;
    // Both clickable views share one handler, so onViewClicked has to tell them apart by the id of
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.groupList = finder.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
    target.wavesidebar = finder.findRequiredViewAsType(source, R.id.wavesidebar, "field 'wavesidebar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imageFanhui = null;
    target.tvName = null;
    target.tvQueding = null;
    target.rltitle = null;
    target.groupList = null;
    target.wavesidebar = null;

    // Listeners are cleared through the saved views because the target fields were already nulled
    // above.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;

    this.target = null;
  }
}
