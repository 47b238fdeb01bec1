/*
 * Gives ButterKnife a factory that builds the activity's view binding from the target, the finder
 * and the source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YaoQingHaoYouJinQunActivity_ViewBinder implements ViewBinder<YaoQingHaoYouJinQunActivity> {
  @Override
  public Unbinder bind(Finder finder, YaoQingHaoYouJinQunActivity target, Object source) {
    return new YaoQingHaoYouJinQunActivity_ViewBinding<>(target, finder, source);
  }
}
