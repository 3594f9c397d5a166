package com.amap.api.maps.model;

/** Stand-in for the AMap marker icon factory. */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor defaultMarker(float hue) { return new BitmapDescriptor(hue); }
}
