/*
 * Finds the group QR screen's six views in a source and stores them in the activity. Clicks on
 * imageFanhui go to onViewClicked, which closes the screen. unbind nulls those fields, detaches
 * imageFanhui's listener, then drops the activity reference, and it throws if run twice.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class QunErWeiMaActivity_ViewBinding<T extends QunErWeiMaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener after the activity's imageFanhui field has been nulled.
   */
  private View imageFanhuiView;

  public QunErWeiMaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws, naming this field and method, if the source lacks this id. No binding is returned in
    // that case.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other five views are display-only: each is found and cast in one call with no listener.
    // A missing or wrongly typed view throws before the binding is returned.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageTouxiang = finder.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQunhao = finder.findRequiredViewAsType(source, R.id.tv_qunhao, "field 'tvQunhao'", TextView.class);
    target.imageErweima = finder.findRequiredViewAsType(source, R.id.image_erweima, "field 'imageErweima'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target left by an earlier unbind makes a second call fail here instead of calling
    // methods on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.imageTouxiang = null;
    target.tvName = null;
    target.tvQunhao = null;
    target.imageErweima = null;

    // The listener captured target, so removing it stops the image from keeping the activity
    // reachable.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;

    this.target = null;
  }
}
