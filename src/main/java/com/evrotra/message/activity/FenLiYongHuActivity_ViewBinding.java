/*
 * Connects a FenLiYongHuActivity's views to its fields through ButterKnife's Finder. Clicks on the
 * back image, the confirm text and the next-step text go to the activity's onViewClicked. The
 * select-all checkbox, search box, title bar, list and side bar are assigned with no listener. All
 * of this happens in the constructor. unbind nulls the same fields, removes the three listeners
 * and clears target, after which another unbind call throws IllegalStateException.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class FenLiYongHuActivity_ViewBinding<T extends FenLiYongHuActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null here is how unbind detects a repeated call.
   */
  protected T target;

  private View viewImageFanhui;

  private View viewTvQueding;

  /**
   * Each of the three private View fields exists only so unbind can remove the listener set on it.
   */
  private View viewTvXiayibu;

  public FenLiYongHuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the quoted description names the field and
    // method that needed it.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    viewImageFanhui = view;
    // Every clickable view forwards to the single onViewClicked, which must tell the views apart
    // by getId. The debouncing listener swallows a second click that arrives before the first has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    viewTvQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    target.groupList = finder.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
    target.wavesidebar = finder.findRequiredViewAsType(source, R.id.wavesidebar, "field 'wavesidebar'", WaveSideBar.class);
    target.checboxQuanxuan = finder.findRequiredViewAsType(source, R.id.checbox_quanxuan, "field 'checboxQuanxuan'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
    target.tvXiayibu = finder.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'", TextView.class);
    viewTvXiayibu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvQueding = null;
    target.rltitle = null;
    target.etSousuo = null;
    target.groupList = null;
    target.wavesidebar = null;
    target.checboxQuanxuan = null;
    target.tvXiayibu = null;

    viewImageFanhui.setOnClickListener(null);
    viewImageFanhui = null;
    viewTvQueding.setOnClickListener(null);
    viewTvQueding = null;
    viewTvXiayibu.setOnClickListener(null);
    viewTvXiayibu = null;

    this.target = null;
  }
}
