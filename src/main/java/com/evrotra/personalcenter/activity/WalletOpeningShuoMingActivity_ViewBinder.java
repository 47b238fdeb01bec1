/*
 * Factory that passes a WalletOpeningShuoMingActivity, a Finder and a view source to a new
 * WalletOpeningShuoMingActivity_ViewBinding and returns it as the Unbinder; all lookups and
 * listener wiring happen in that constructor.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletOpeningShuoMingActivity_ViewBinder implements ViewBinder<WalletOpeningShuoMingActivity> {

    @Override
    public Unbinder bind(Finder finder, WalletOpeningShuoMingActivity target,
                         Object source) {
        return new WalletOpeningShuoMingActivity_ViewBinding<>(target, finder, source);
    }
}
