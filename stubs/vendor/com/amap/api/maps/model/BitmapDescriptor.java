package com.amap.api.maps.model;

/** Stand-in for an AMap marker icon: the default marker's hue. */
public class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) { this.hue = hue; }
}
