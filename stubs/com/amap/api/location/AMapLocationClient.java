// Stand-in for AMap location (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

import android.content.Context;

/**
 * The AMap location client. There is no location service here: startLocation() never gets a fix,
 * so the listener is never called and callers keep their default position.
 */
public class AMapLocationClient {

    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Would start locating; with no location service, no result ever comes. */
    public void startLocation() {
    }

    public void stopLocation() {
    }
}
