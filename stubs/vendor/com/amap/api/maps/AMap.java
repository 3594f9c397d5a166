package com.amap.api.maps;

import android.widget.TextView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * Stand-in for the AMap map controller: keeps the settings it is given and puts markers on the
 * stand-in MapView.
 */
public class AMap {
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnInfoWindowClickListener infoWindowClickListener;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public Marker addMarker(MarkerOptions options) { return new Marker(options, this::showInfoWindow); }

    public void clear() { view.removeAllViews(); }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** A marker's info window: a line with its title, snippet and position; a tap on it taps the window. */
    private void showInfoWindow(Marker marker) {
        // Adds another line on each call, while the real map shows one info window at a time.
        TextView line = new TextView(view.getContext());
        line.setText(marker.getTitle() + "\n" + marker.getSnippet() + "\n" + marker.getPosition());
        line.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        view.addView(line);
    }
}
