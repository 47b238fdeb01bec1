/*
 * Factory that hands a WoDeDingDanActivity, a Finder and a view source to a new
 * WoDeDingDanActivity_ViewBinding, which does the binding work, and returns it as the Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeDingDanActivity_ViewBinder implements ViewBinder<WoDeDingDanActivity> {

    @Override
    public Unbinder bind(Finder finder, WoDeDingDanActivity target,
                         Object source) {
        return new WoDeDingDanActivity_ViewBinding<>(target, finder, source);
    }
}
