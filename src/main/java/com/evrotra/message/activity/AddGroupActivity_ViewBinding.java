/*
 * Binds AddGroupActivity's views by id into its fields and routes debounced clicks on the back
 * image and the confirm text to onViewClicked. The two clickable views are kept here so that
 * unbind can detach their listeners. unbind clears all seven fields, removes both listeners and
 * drops the target, and it throws IllegalStateException if called again.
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

public class AddGroupActivity_ViewBinding<T extends AddGroupActivity> implements Unbinder {
  protected T target;

  private View imageFanhuiView;

  private View tvQuerenjiaruView;

  public AddGroupActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw an exception naming the field, so every id here
    // must exist in activity_addgroup.
    view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
    target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
    imageFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.imageTouxiang = finder.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_querenjiaru, "field 'tvQuerenjiaru' and method 'onViewClicked'");
    target.tvQuerenjiaru = finder.castView(view, R.id.tv_querenjiaru, "field 'tvQuerenjiaru'", TextView.class);
    tvQuerenjiaruView = view;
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
    // A null target means unbind already ran; the exception stops a second run from touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageFanhui = null;
    target.tvTitle = null;
    target.rltitle = null;
    target.imageTouxiang = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvQuerenjiaru = null;

    // Detaching the listeners drops their references back to the activity before the target itself
    // is cleared.
    imageFanhuiView.setOnClickListener(null);
    imageFanhuiView = null;
    tvQuerenjiaruView.setOnClickListener(null);
    tvQuerenjiaruView = null;

    this.target = null;
  }
}
