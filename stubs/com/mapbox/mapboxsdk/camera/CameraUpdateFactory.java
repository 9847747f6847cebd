// Stand-in for the map SDK's CameraUpdateFactory (see maps/MapView).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(MapboxMap map) {
                return new CameraPosition(latLng, zoom);
            }
        };
    }

    /**
     * Centres on the bounds, at the zoom where their longer side spans the 256 px world tile.
     * The padding is left out: there is no view size to take it from.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, int padding) {
        double span = Math.max(bounds.getLatNorth() - bounds.getLatSouth(), bounds.getLonEast() - bounds.getLonWest());
        return newLatLngZoom(bounds.getCenter(), Math.log(360 / span) / Math.log(2));
    }
}
