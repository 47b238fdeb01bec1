// Stand-in for AMap location (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

/**
 * Told each location fix (or failure) the client gets.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
