/*
 * Connects ButterKnife to ShangJiaRenZhengActivity: bind passes the activity, finder and source to
 * a new ShangJiaRenZhengActivity_ViewBinding and returns it as the Unbinder.
 */
package com.evrotra.personalcenter.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShangJiaRenZhengActivity_ViewBinder implements ViewBinder<ShangJiaRenZhengActivity> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull ShangJiaRenZhengActivity target,
      @Nullable Object source) {
    return new ShangJiaRenZhengActivity_ViewBinding<>(target, finder, source);
  }
}
