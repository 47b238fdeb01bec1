/*
 * Creates the ButterKnife binding for YiJianHuanQunActivity by handing the target, finder and
 * source to YiJianHuanQunActivity_ViewBinding's constructor.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YiJianHuanQunActivity_ViewBinder implements ViewBinder<YiJianHuanQunActivity> {
  @Override
  public Unbinder bind(Finder finder, YiJianHuanQunActivity target, Object source) {
    return new YiJianHuanQunActivity_ViewBinding<>(target, finder, source);
  }
}
