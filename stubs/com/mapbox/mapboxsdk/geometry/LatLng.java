// Stand-in for the map SDK's LatLng (see maps/MapView).
package com.mapbox.mapboxsdk.geometry;

/**
 * No equals override, unlike the SDK's: points compare by identity.
 */
public class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
