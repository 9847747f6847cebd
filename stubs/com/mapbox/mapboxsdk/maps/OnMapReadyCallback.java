// Stand-in for the map SDK's OnMapReadyCallback (see MapView).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
