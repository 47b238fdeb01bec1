// Stand-in for AMap location (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

/**
 * How the location client should locate. The client here never gets a fix, so the settings are
 * only kept.
 */
public class AMapLocationClientOption {

    public enum AMapLocationPurpose {
        /**
         * Only SignIn here; AMap's enum also has Transport and Sport.
         */
        SignIn
    }

    public enum AMapLocationMode {
        /**
         * Only Battery_Saving here; AMap also has Hight_Accuracy and Device_Sensors.
         */
        Battery_Saving
    }

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode;
    private boolean onceLocationLatest;
    private long interval;
    private boolean needAddress;
    private long httpTimeOut;
    private boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }
}
