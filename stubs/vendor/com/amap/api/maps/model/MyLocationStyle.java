package com.amap.api.maps.model;

/** Stand-in for the AMap "my location" dot style: keeps what it is given. */
public class MyLocationStyle {
    private long interval;
    private int myLocationType;

    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }

    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }
}
