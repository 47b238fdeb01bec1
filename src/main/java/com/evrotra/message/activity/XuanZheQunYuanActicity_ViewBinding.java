/*
 * Binds the member-picker activity's views and click handlers, and undoes this on unbind. The
 * constructor finds each required view by id in source and casts it into the matching target
 * field. For the back, search and everyone views it also keeps the view in a private field and
 * sets a debounced listener that calls target.onViewClicked. These three listeners are what invoke
 * onViewClicked, so its switch cases must match these ids. unbind() nulls all seven target fields,
 * strips the three listeners through the saved views, and clears target; a second call throws.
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

import com.evrotra.R;

public class XuanZheQunYuanActicity_ViewBinding<T extends XuanZheQunYuanActicity> implements Unbinder {
  protected T target;

  /**
   * Saved views let unbind() remove the listeners after the target's own fields have been nulled.
   */
  private View imageFanhuiView;

  private View tvSousuoView;

  private View tvQuantichangyuanView;

  public XuanZheQunYuanActicity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_quantichangyuan, "field 'tvQuantichangyuan' and method 'onViewClicked'");
    target.tvQuantichangyuan = finder.castView(view, R.id.tv_quantichangyuan, "field 'tvQuantichangyuan'", TextView.class);
    tvQuantichangyuanView = view;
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
    // Guards against a second unbind, since target and the saved views are already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imageFanhui = null;
    target.tvName = null;
    target.rltitle = null;
    target.etSousuo = null;
    target.tvSousuo = null;
    target.recyclerView = null;
    target.tvQuantichangyuan = null;

    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
    tvQuantichangyuanView.setOnClickListener(null);
    tvQuantichangyuanView = null;

    this.target = null;
  }
}
