/*
 * Butter Knife binding for the contact-picker activity. The constructor finds each required view
 * by id in `source`, stores it in the activity's field and routes clicks on the back, confirm and
 * search views to `onViewClicked`. Those three views are also kept here so `unbind` can detach
 * their listeners after the activity's fields are nulled. Once unbound, the binding cannot be used
 * again.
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

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({"unchecked", "deprecation", "AnonymousClassDoubleBrace"})
public class DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity_ViewBinding<T extends DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity> implements Unbinder {
  protected T target;

  private View imageFanhuiBound;

  private View tvQuedingBound;

  private View tvSousuoBound;

  public DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiBound = view;
    // The debouncing listener filters rapid repeated clicks; `onViewClicked` then dispatches on
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    target.groupList = finder.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
    target.wavesidebar = finder.findRequiredViewAsType(source, R.id.wavesidebar, "field 'wavesidebar'", WaveSideBar.class);
    view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoBound = view;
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
    // A second `unbind` throws because `target` was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvQueding = null;
    target.rltitle = null;
    target.etSousuo = null;
    target.groupList = null;
    target.wavesidebar = null;
    target.tvSousuo = null;

    // The listeners are removed through the saved references because the activity's fields have
    // just been nulled.
    imageFanhuiBound.setOnClickListener(null);
    imageFanhuiBound = null;
    tvQuedingBound.setOnClickListener(null);
    tvQuedingBound = null;
    tvSousuoBound.setOnClickListener(null);
    tvSousuoBound = null;

    this.target = null;
  }
}
