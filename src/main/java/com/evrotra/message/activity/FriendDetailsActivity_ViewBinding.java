/*
 * Connects a FriendDetailsActivity's views to its fields through ButterKnife's Finder. Only the
 * back image and the add-friend text get click listeners, and both call onViewClicked. The header,
 * name, sex and id views are assigned without listeners. unbind nulls all seven fields, removes
 * both listeners and clears target, so calling it twice throws.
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

public class FriendDetailsActivity_ViewBinding<T extends FriendDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check on it rejects a second call.
   */
  protected T target;

  private View viewImageFanhui;

  /**
   * Kept so unbind can take the listener off the add-friend view; viewImageFanhui does the same
   * for the back image.
   */
  private View viewTvTianjiahaoyou;

  public FriendDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    viewImageFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.id = finder.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    // Unlike the display-only views above, this one goes through findRequiredView and castView
    // separately, because the same View object is also stored so its listener can be removed.
    view = finder.findRequiredView(source, R.id.tv_tianjiahaoyou, "field 'tvTianjiahaoyou' and method 'onViewClicked'");
    target.tvTianjiahaoyou = finder.castView(view, R.id.tv_tianjiahaoyou, "field 'tvTianjiahaoyou'", TextView.class);
    viewTvTianjiahaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.rltitle = null;
    target.header = null;
    target.name = null;
    target.sex = null;
    target.id = null;
    target.tvTianjiahaoyou = null;

    viewImageFanhui.setOnClickListener(null);
    viewImageFanhui = null;
    viewTvTianjiahaoyou.setOnClickListener(null);
    viewTvTianjiahaoyou = null;

    this.target = null;
  }
}
