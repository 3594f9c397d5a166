package com.amap.api.maps.model;

/** Stand-in for the AMap coordinate: latitude first. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Unlike AMap, this stub neither clamps latitude nor wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
}
