/*
 * Butter Knife binding for the group-notice activity. The constructor finds each required view by
 * id in `source` and stores it in the activity's field. It routes clicks on the back and publish
 * views to `onViewClicked` through debouncing listeners and keeps those two views for `unbind`.
 * `unbind` nulls the fields, detaches both listeners and clears `target`; a second call throws.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({"unchecked", "deprecation", "AnonymousClassDoubleBrace"})
public class FaBuQunGongGaoActivity_ViewBinding<T extends FaBuQunGongGaoActivity> implements Unbinder {
  protected T target;

  private View imageFanhuiBound;

  private View tvFabuBound;

  public FaBuQunGongGaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step; a missing id raises an error
    // naming the field.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etGonggao = finder.findRequiredViewAsType(source, R.id.et_gonggao, "field 'etGonggao'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = finder.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuBound = view;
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
    target.tvTitle = null;
    target.rltitle = null;
    target.etGonggao = null;
    target.tvFabu = null;

    // The listeners are detached through the saved references, since the activity's fields were
    // nulled just above.
    imageFanhuiBound.setOnClickListener(null);
    imageFanhuiBound = null;
    tvFabuBound.setOnClickListener(null);
    tvFabuBound = null;

    this.target = null;
  }
}
