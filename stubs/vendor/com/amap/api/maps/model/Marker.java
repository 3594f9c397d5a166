package com.amap.api.maps.model;

import java.util.function.Consumer;

/**
 * Stand-in for an AMap marker: showing its info window hands it to the map, which puts its title
 * and snippet on the stand-in MapView.
 */
public class Marker {
    private final MarkerOptions options;
    private final Consumer<Marker> onShow;
    private Object object;

    public Marker(MarkerOptions options, Consumer<Marker> onShow) {
        this.options = options;
        this.onShow = onShow;
    }

    public void showInfoWindow() { onShow.accept(this); }

    public String getTitle() { return options.title; }

    public String getSnippet() { return options.snippet; }

    public LatLng getPosition() { return options.position; }

    public Object getObject() { return object; }

    public void setObject(Object object) { this.object = object; }
}
