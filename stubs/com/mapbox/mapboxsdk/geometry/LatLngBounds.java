// Stand-in for the map SDK's LatLngBounds (see maps/MapView): the box around the points included.
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {
    private final double latNorth, latSouth, lonEast, lonWest;

    private LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latNorth = latNorth;
        this.lonEast = lonEast;
        this.latSouth = latSouth;
        this.lonWest = lonWest;
    }

    public double getLatNorth() {
        return latNorth;
    }

    public double getLatSouth() {
        return latSouth;
    }

    public double getLonEast() {
        return lonEast;
    }

    public double getLonWest() {
        return lonWest;
    }

    public LatLng getCenter() {
        return new LatLng((latNorth + latSouth) / 2, (lonEast + lonWest) / 2);
    }

    public static final class Builder {
        private double latNorth = -90, latSouth = 90, lonEast = -180, lonWest = 180;
        private int count;

        public Builder include(LatLng point) {
            latNorth = Math.max(latNorth, point.getLatitude());
            latSouth = Math.min(latSouth, point.getLatitude());
            lonEast = Math.max(lonEast, point.getLongitude());
            lonWest = Math.min(lonWest, point.getLongitude());
            count++;
            return this;
        }

        public LatLngBounds build() {
            if (count < 2) {
                // Throws IllegalStateException here, where the SDK throws
                // InvalidLatLngBoundsException.
                throw new IllegalStateException("Cannot create a LatLngBounds from " + count + " items");
            }
            return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
        }
    }
}
