/*
 * Assigns the seven view fields of a ShiMingRenZhengActivity from the given source and attaches
 * listeners on four of them, all forwarding the clicked view to onViewClicked(View), which tells
 * them apart by id. unbind reverses both steps and clears target, so it may be called only once.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ShiMingRenZhengActivity_ViewBinding<T extends ShiMingRenZhengActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep each clickable view so unbind can detach its listener after the
   * target's own fields are cleared.
   */
  private View imageFanhuiView;

  private View imageZhengmianView;

  private View imageFanmianView;

  private View tvTijiaoView;

  public ShiMingRenZhengActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source, naming the field and method
    // in the message.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // The debouncing listener drops a click arriving before an earlier debounced click is
    // released, so a double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    // The two photo slots and the submit button follow the back icon's pattern: look up, cast into
    // the field, keep the view, attach a forwarding listener.
    view = finder.findRequiredView(source, R.id.image_zhengmian, "field 'imageZhengmian' and method 'onViewClicked'");
    target.imageZhengmian = finder.castView(view, R.id.image_zhengmian, "field 'imageZhengmian'", ImageView.class);
    imageZhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_fanmian, "field 'imageFanmian' and method 'onViewClicked'");
    target.imageFanmian = finder.castView(view, R.id.image_fanmian, "field 'imageFanmian'", ImageView.class);
    imageFanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tvTijiaoView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first; the listeners are then detached through the saved views, not
    // through the fields just cleared.
    target.imageFanhui = null;
    target.tvTitle = null;
    target.etName = null;
    target.etNumber = null;
    target.imageZhengmian = null;
    target.imageFanmian = null;
    target.tvTijiao = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    imageZhengmianView.setOnClickListener(null);
    imageZhengmianView = null;
    imageFanmianView.setOnClickListener(null);
    imageFanmianView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;

    // A later unbind now throws.
    this.target = null;
  }
}
