/*
 * Binds the eight view fields of MingPianXiangQingActivity. Debounced clicks on the back image and
 * on the add-friend text go to its onViewClicked, which tells them apart by view id. The
 * constructor fails early on any id missing from the layout. unbind nulls every field, removes
 * both listeners, and throws if called a second time.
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

public class MingPianXiangQingActivity_ViewBinding<T extends MingPianXiangQingActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here, separate from the target's fields, so unbind can remove
   * their listeners after those fields are cleared.
   */
  private View imageFanhuiView;

  private View tvTianjiahaoyouView;

  public MingPianXiangQingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This lookup, like the one for tv_tianjiahaoyou, uses findRequiredView plus castView because
    // the raw view is also needed for the listener. The other fields only need the typed lookup.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    // A second click in the same main-thread turn is ignored, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    // Assigns the target's TextView field named id. Inside onViewClicked, that field is shadowed
    // by the method's local int id.
    target.id = finder.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_tianjiahaoyou, "field 'tvTianjiahaoyou' and method 'onViewClicked'");
    target.tvTianjiahaoyou = finder.castView(view, R.id.tv_tianjiahaoyou, "field 'tvTianjiahaoyou'", TextView.class);
    tvTianjiahaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingbie = finder.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind instead of failing on the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.imageFanhui = null;
    target.rltitle = null;
    target.header = null;
    target.name = null;
    target.sex = null;
    target.id = null;
    target.tvTianjiahaoyou = null;
    target.tvXingbie = null;

    // Removing the listeners drops the views' references back to the activity.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvTianjiahaoyouView.setOnClickListener(null);
    tvTianjiahaoyouView = null;

    this.target = null;
  }
}
