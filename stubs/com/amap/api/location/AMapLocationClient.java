// Stand-in for AMap location (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

import android.content.Context;

/**
 * The AMap location client. There is no location service here: the setting evrotra.location
 * ("city,latitude,longitude") names the place; startLocation() hands it to the listener on the
 * main thread. Without the setting no fix comes, and callers keep their default position.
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
        // Stored but never read, so the interval and once-only settings don't change the single
        // fix.
        this.option = option;
    }

    public void startLocation() {
        String setting = System.getProperty("evrotra.location");
        if (setting == null || listener == null) {
            return;
        }
        String[] place = setting.split(",");
        final AMapLocation location = new AMapLocation(place[0], Double.parseDouble(place[1]), Double.parseDouble(place[2]));
        final AMapLocationListener to = listener;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                to.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
    }
}
