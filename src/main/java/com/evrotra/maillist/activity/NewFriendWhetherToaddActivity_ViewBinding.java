/*
 * Binds the views of a NewFriendWhetherToaddActivity screen into the activity's fields and routes
 * clicks on four of them to its onViewClicked method. The constructor looks up every view by id in
 * the given source, and unbind later clears those fields and detaches the click listeners. Each
 * lookup is required, so the layout must already be in place when the constructor runs, and unbind
 * may be called only once per binding.
 */
package com.evrotra.maillist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class NewFriendWhetherToaddActivity_ViewBinding<T extends NewFriendWhetherToaddActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove its listener after the
   * activity's fields have been set to null.
   */
  private View viewImageFanhui;

  private View viewTvTianjiahaoyou;

  private View viewTvJuju;

  private View viewTvShenqingjiahaoyou;

  public NewFriendWhetherToaddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws an exception whose message
    // includes this description, so a layout that drops a view fails at bind time.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    viewImageFanhui = view;
    // The debouncing listener drops a second click that comes before its posted reset runs, so a
    // fast double tap calls onViewClicked once. All four clickable views share that one handler,
    // which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only looked up and cast, and no separate reference to them
    // is kept.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.id = finder.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_tianjiahaoyou, "field 'tvTianjiahaoyou' and method 'onViewClicked'");
    target.tvTianjiahaoyou = finder.castView(view, R.id.tv_tianjiahaoyou, "field 'tvTianjiahaoyou'", TextView.class);
    viewTvTianjiahaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_juju, "field 'tvJuju' and method 'onViewClicked'");
    target.tvJuju = finder.castView(view, R.id.tv_juju, "field 'tvJuju'", TextView.class);
    viewTvJuju = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shenqingjiahaoyou, "field 'tvShenqingjiahaoyou' and method 'onViewClicked'");
    target.tvShenqingjiahaoyou = finder.castView(view, R.id.tv_shenqingjiahaoyou, "field 'tvShenqingjiahaoyou'", TextView.class);
    viewTvShenqingjiahaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBeijujue = finder.findRequiredViewAsType(source, R.id.tv_beijujue, "field 'tvBeijujue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.header = null;
    target.name = null;
    target.sex = null;
    target.id = null;
    target.tvTianjiahaoyou = null;
    target.tvJuju = null;
    target.tvShenqingjiahaoyou = null;
    target.tvBeijujue = null;

    // Removing the listeners means these views no longer reach the activity through the anonymous
    // listeners.
    viewImageFanhui.setOnClickListener(null);
    viewImageFanhui = null;
    viewTvTianjiahaoyou.setOnClickListener(null);
    viewTvTianjiahaoyou = null;
    viewTvJuju.setOnClickListener(null);
    viewTvJuju = null;
    viewTvShenqingjiahaoyou.setOnClickListener(null);
    viewTvShenqingjiahaoyou = null;

    this.target = null;
  }
}
