package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap location client (the real SDK needs AMap's servers, which can't be reached
 * here): it reads the device's own location providers and the system geocoder, and reports each
 * fix, or why there is none, to the listener on the main thread.
 */
public class AMapLocationClient {
    /** The SDK's code for a missing location permission. */
    public static final int ERROR_NO_PERMISSION = 12;
    /** The SDK's code for no fix from any provider. */
    public static final int ERROR_NO_FIX = 4;

    private final Context context;
    private final LocationManager manager;
    private AMapLocationListener listener;
    private AMapLocation last;
    private boolean started;

    private final LocationListener updates = this::report;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(ERROR_NO_PERMISSION, "缺少定位权限");
            return;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            if (!started) manager.requestLocationUpdates(provider, 2000L, 0f, updates, Looper.getMainLooper());
        }
        started = true;
        if (best != null) report(best);
        else fail(ERROR_NO_FIX, "暂时无法获取位置");
    }

    public void stopLocation() {
        if (started) manager.removeUpdates(updates);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    public boolean isStarted() {
        return started;
    }

    private void report(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        try {
            List<Address> found = Geocoder.isPresent()
                    ? new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1) : null;
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                location.setCountry(orEmpty(a.getCountryName()));
                location.setProvince(orEmpty(a.getAdminArea()));
                location.setCity(orEmpty(a.getLocality()));
                location.setDistrict(orEmpty(a.getSubLocality()));
                location.setCityCode(code(location.getProvince(), location.getCity()));
                location.setAdCode(code(location.getProvince(), location.getCity(), location.getDistrict()));
                location.setAddress(orEmpty(a.getAddressLine(0)));
            }
        } catch (Exception ignored) {
            // no address for this fix; the coordinates still stand
        }
        last = location;
        if (listener != null) listener.onLocationChanged(location);
    }

    private void fail(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setError(code, info);
        if (listener != null) listener.onLocationChanged(location);
    }

    /**
     * The SDK's city code (citycode) and district code (adcode) come from AMap's servers; here they
     * are made from the geocoder's names of the place, down to the last one given: the same names
     * give the same code, other ones another. Empty where the geocoder names no such place.
     */
    private static String code(String... names) {
        if (names[names.length - 1].isEmpty()) return "";
        return String.format(Locale.ROOT, "%06d", Math.floorMod(String.join("/", names).hashCode(), 1000000));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
