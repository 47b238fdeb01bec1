/*
 * Binds ChaKanQunGongGaoActivity's four views from source and routes clicks on image_fanhui to
 * onViewClicked, which closes the screen. unbind nulls those fields, detaches the one listener and
 * clears target, so it may run only once.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class ChaKanQunGongGaoActivity_ViewBinding<T extends ChaKanQunGongGaoActivity> implements Unbinder {
  protected T target;

  private View imageFanhuiView;

  public ChaKanQunGongGaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    // et_gonggao is bound as a TextView, so any view that extends TextView, EditText included,
    // passes this cast.
    target.etGonggao = finder.findRequiredViewAsType(source, R.id.et_gonggao, "field 'etGonggao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.etGonggao = null;

    imageFanhuiView.setOnClickListener(null);
    // The listener is detached through the saved view because target.imageFanhui was already
    // nulled above.
    imageFanhuiView = null;

    this.target = null;
  }
}
