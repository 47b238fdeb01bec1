/*
 * Binds the assistant screen's views onto XiaoXianXianZhuShouActivity. Taps on the back image, the
 * send text, the blank area and the call row all go to its onViewClicked(View), which branches on
 * the view id. The constructor looks each view up in the Finder source and casts it to the field's
 * type, and it also keeps the four clickable views so unbind can detach their listeners. unbind
 * clears every target field, removes the listeners and then drops the target, so calling it twice
 * throws.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class XiaoXianXianZhuShouActivity_ViewBinding<T extends XiaoXianXianZhuShouActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, held only so unbind can set its click listener back to null.
   */
  private View view2131297487;

  private View view2131297842;

  private View view2131297544;

  private View view2131297689;

  public XiaoXianXianZhuShouActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    view2131297487 = view;
    // Passes the clicked view on so the shared handler can tell the four sources apart by id;
    // DebouncingOnClickListener drops repeat taps that arrive in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etContext = finder.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_fasong, "field 'tvFasong' and method 'onViewClicked'");
    target.tvFasong = finder.castView(view, R.id.tv_fasong, "field 'tvFasong'", TextView.class);
    view2131297842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click listener is attached to this view.
    target.llGongnenngkuan = finder.findRequiredViewAsType(source, R.id.ll_gongnenngkuan, "field 'llGongnenngkuan'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_kongjian, "field 'rlKongjian' and method 'onViewClicked'");
    target.rlKongjian = finder.castView(view, R.id.rl_kongjian, "field 'rlKongjian'", RelativeLayout.class);
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bodadianhua, "field 'rlBodadianhua' and method 'onViewClicked'");
    target.rlBodadianhua = finder.castView(view, R.id.rl_bodadianhua, "field 'rlBodadianhua'", RelativeLayout.class);
    view2131297689 = view;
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
    // target is set to null at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.recyclerview = null;
    target.etContext = null;
    target.tvFasong = null;
    target.llGongnenngkuan = null;
    target.rlKongjian = null;
    target.rlBodadianhua = null;

    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297842.setOnClickListener(null);
    view2131297842 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;

    this.target = null;
  }
}
