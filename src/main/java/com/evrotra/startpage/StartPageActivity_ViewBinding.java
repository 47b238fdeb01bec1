/*
 * Looks up the image and ll views by id in the source and assigns them to the activity's fields;
 * unbind nulls both and drops the target.
 */
package com.evrotra.startpage;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrotra.R;
import com.evrotra.view.FullScreenImageView;

public class StartPageActivity_ViewBinding<T extends StartPageActivity> implements Unbinder {
  protected T target;

  public StartPageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", FullScreenImageView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.ll = null;

    this.target = null;
  }
}
