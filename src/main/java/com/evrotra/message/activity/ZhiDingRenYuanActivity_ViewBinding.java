/*
 * Connects the views of a ZhiDingRenYuanActivity to its fields and undoes that on unbind. The
 * constructor looks up six required views by id. The back icon and the confirm text also get
 * debounced listeners that call target.onViewClicked(v), and its switch tells the two apart by id.
 * unbind clears the fields, detaches both listeners and throws if called a second time.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.R;

public class ZhiDingRenYuanActivity_ViewBinding<T extends ZhiDingRenYuanActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the back view; tvQuedingClick does the same for
   * the confirm view.
   */
  private View imageFanhuiClick;

  private View tvQuedingClick;

  public ZhiDingRenYuanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // onViewClicked posts the selection only for tv_queding, so the confirm view has to carry this
    // id.
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    target.groupList = finder.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
    target.wavesidebar = finder.findRequiredViewAsType(source, R.id.wavesidebar, "field 'wavesidebar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvQueding = null;
    target.rltitle = null;
    target.etSousuo = null;
    target.groupList = null;
    target.wavesidebar = null;

    // Detaching the listeners drops the views' links back to target, which the anonymous listeners
    // captured.
    imageFanhuiClick.setOnClickListener(null);
    imageFanhuiClick = null;
    tvQuedingClick.setOnClickListener(null);
    tvQuedingClick = null;

    this.target = null;
  }
}
