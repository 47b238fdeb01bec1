/*
 * Binds the scan screen's five views to ScanActivity fields and sends clicks on four of them, the
 * preview, back button, light toggle and gallery entry, to the activity's onViewClicked. The
 * constructor finds and casts each view, stores it in the activity and keeps every clickable view
 * in a private field. unbind uses those fields to remove the debouncing listeners, then nulls the
 * activity's fields and its own target, and throws if called again.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evrotra.R;

public class ScanActivity_ViewBinding<T extends ScanActivity> implements Unbinder {
  protected T target;

  private View clickZxingview;

  private View clickFanhui;

  private View clickLight;

  private View clickLayCode;

  public ScanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The preview itself gets a click listener, so a tap on it reaches onViewClicked, which closes
    // the screen.
    view = finder.findRequiredView(source, R.id.zxingview, "field 'zxingview' and method 'onViewClicked'");
    target.zxingview = finder.castView(view, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    clickZxingview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    // The back control is cast to RelativeLayout to match the activity's field type; a different
    // widget in the layout makes this cast throw.
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", RelativeLayout.class);
    clickFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.light, "field 'light' and method 'onViewClicked'");
    target.light = finder.castView(view, R.id.light, "field 'light'", ImageView.class);
    clickLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_code, "field 'layCode' and method 'onViewClicked'");
    target.layCode = finder.castView(view, R.id.lay_code, "field 'layCode'", LinearLayout.class);
    clickLayCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws before touching the cleared click
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zxingview = null;
    target.imageFanhui = null;
    target.rltitle = null;
    target.light = null;
    target.layCode = null;

    // Detaching each listener drops the captured target, so the views stop holding the activity
    // after unbinding.
    clickZxingview.setOnClickListener(null);
    clickZxingview = null;
    clickFanhui.setOnClickListener(null);
    clickFanhui = null;
    clickLight.setOnClickListener(null);
    clickLight = null;
    clickLayCode.setOnClickListener(null);
    clickLayCode = null;

    this.target = null;
  }
}
