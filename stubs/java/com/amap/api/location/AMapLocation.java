// Stand-in for AMap location (com.amap.api.location): a location result. Error code 0 is a fix;
// the address parts come from the platform's Geocoder where there is one, else they are empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    String address = "";
    String city = "";
    String district = "";
    String adCode = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The administrative division code; the platform's Geocoder gives none, so it stays empty. */
    public String getAdCode() {
        return adCode;
    }
}
