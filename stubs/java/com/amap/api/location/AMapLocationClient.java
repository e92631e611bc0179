// Stand-in for AMap location (com.amap.api.location): the served jar reaches AMap's hosts on its
// own, so this client locates with android.location.LocationManager instead (GPS and network
// providers, whichever are on) and tells its listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private static final int NO_PERMISSION = 12;
    private static final int NO_PROVIDER = 13;
    private final Context context;
    private final LocationManager locationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.onceLocation) {
                locationManager.removeUpdates(this);
            }
            AMapLocation result = new AMapLocation(location);
            new Thread(() -> {
                describe(result);
                main.post(() -> listener.onLocationChanged(result));
            }).start();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Consent to the SDK's privacy terms; nothing here leaves the device, so nothing waits on it. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /** See updatePrivacyShow. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Asks the enabled providers for fixes. With no provider on, or without the location
     * permission, the listener gets a result with a non-zero error code instead.
     */
    public void startLocation() {
        boolean asked = false;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
                    asked = true;
                }
            }
        } catch (SecurityException e) {
            fail(NO_PERMISSION, "缺少定位权限");
            return;
        }
        if (!asked) {
            fail(NO_PROVIDER, "定位服务未开启");
        }
    }

    /** Stops asking the providers; the listener hears nothing more from this client. */
    public void onDestroy() {
        locationManager.removeUpdates(updates);
    }

    private void fail(int errorCode, String errorInfo) {
        AMapLocation result = new AMapLocation(errorCode, errorInfo);
        main.post(() -> listener.onLocationChanged(result));
    }

    /** Fills in the address parts from the Geocoder; it may block, so this runs off the main thread. */
    private void describe(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address address = found.get(0);
                location.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
                location.city = address.getLocality() != null ? address.getLocality() : "";
                location.district = address.getSubLocality() != null ? address.getSubLocality() : "";
            }
        } catch (Exception e) {
            // No address, just the position.
        }
    }
}
