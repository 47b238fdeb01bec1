// Stand-in for AMap location (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

/**
 * One location result: error code 0 with coordinates and city, or an error code and text.
 */
public class AMapLocation {

    private int errorCode;
    private String errorInfo;
    private double latitude;
    private double longitude;
    private String city;

    /** A fix at that place (error code 0). */
    AMapLocation(String city, double latitude, double longitude) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getErrorCode() {
        // Always 0 here because nothing sets it, whereas AMap reports failures with non-zero
        // codes.
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
