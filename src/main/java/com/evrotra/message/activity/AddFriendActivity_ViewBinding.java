/*
 * Looks up each required view of AddFriendActivity by id, stores it in the activity's field, and
 * attaches debounced click listeners that route the back, invite and scan views to onViewClicked.
 * The three clickable views are also kept here so that unbind can remove their listeners. unbind
 * nulls every field it set, detaches the listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class AddFriendActivity_ViewBinding<T extends AddFriendActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  protected T target;

  private View imageFanhuiView;

  private View llYaoqingwenxinhaoyouView;

  private View llSaoyisaoView;

  public AddFriendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so the layout and this list of ids must stay in step.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    view = finder.findRequiredView(source, R.id.ll_yaoqingwenxinhaoyou, "field 'llYaoqingwenxinhaoyou' and method 'onViewClicked'");
    target.llYaoqingwenxinhaoyou = finder.castView(view, R.id.ll_yaoqingwenxinhaoyou, "field 'llYaoqingwenxinhaoyou'", LinearLayout.class);
    llYaoqingwenxinhaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_saoyisao, "field 'llSaoyisao' and method 'onViewClicked'");
    target.llSaoyisao = finder.castView(view, R.id.ll_saoyisao, "field 'llSaoyisao'", LinearLayout.class);
    llSaoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rltitle = null;
    target.etSousuo = null;
    target.llYaoqingwenxinhaoyou = null;
    target.llSaoyisao = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;

    // Removing the listeners drops their references back to the activity.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    llYaoqingwenxinhaoyouView.setOnClickListener(null);
    llYaoqingwenxinhaoyouView = null;
    llSaoyisaoView.setOnClickListener(null);
    llSaoyisaoView = null;

    this.target = null;
  }
}
