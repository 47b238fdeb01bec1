/*
 * Binds the password-change activity's seven views by id and attaches debouncing click listeners
 * to four of them: the back icon, the visibility check box, the confirm button and the ll_tankuang
 * layout. All four route to onViewClicked. unbind nulls every field, detaches the four listeners
 * and clears the target, and a second call throws IllegalStateException.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class XiuGaiDengLuMiMaActivity_ViewBinding<T extends XiuGaiDengLuMiMaActivity>
    implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Raw views are kept only so that unbind can detach their listeners.
   */
  private View imageFanhuiView;

  private View imageCheckView;

  private View tvQuerexiugaiView;

  private View llTankuangView;

  public XiuGaiDengLuMiMaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYuanmima = finder.findRequiredViewAsType(source, R.id.et_yuanmima, "field 'etYuanmima'", EditText.class);
    // CompoundButton toggles its checked state before it calls the click listener, so
    // onViewClicked sees the new isChecked value.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = finder.castView(view, R.id.image, "field 'image'", CheckBox.class);
    imageCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXinmima = finder.findRequiredViewAsType(source, R.id.et_xinmima, "field 'etXinmima'", EditText.class);
    target.etQuerenxinmima = finder.findRequiredViewAsType(source, R.id.et_querenxinmima, "field 'etQuerenxinmima'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_querexiugai, "field 'tvQuerexiugai' and method 'onViewClicked'");
    target.tvQuerexiugai = finder.castView(view, R.id.tv_querexiugai, "field 'tvQuerexiugai'", TextView.class);
    tvQuerexiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout is wired to onViewClicked too, where its case has no action.
    view = finder.findRequiredView(source, R.id.ll_tankuang, "field 'llTankuang' and method 'onViewClicked'");
    target.llTankuang = finder.castView(view, R.id.ll_tankuang, "field 'llTankuang'", LinearLayout.class);
    llTankuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.etYuanmima = null;
    target.image = null;
    target.etXinmima = null;
    target.etQuerenxinmima = null;
    target.tvQuerexiugai = null;
    target.llTankuang = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    imageCheckView.setOnClickListener(null);
    imageCheckView = null;
    tvQuerexiugaiView.setOnClickListener(null);
    tvQuerexiugaiView = null;
    llTankuangView.setOnClickListener(null);
    llTankuangView = null;

    this.target = null;
  }
}
