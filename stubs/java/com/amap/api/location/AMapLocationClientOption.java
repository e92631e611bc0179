// Stand-in for AMap location (com.amap.api.location): how the client locates.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean onceLocation;

    /** One result, then the client stops; otherwise results keep coming. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** Wait for a fresh fix rather than a cached one; the client never answers from a cache. */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }
}
