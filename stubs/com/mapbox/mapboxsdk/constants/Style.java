// Stand-in for the map SDK's style constants (see maps/MapView): the addresses of its styles.
package com.mapbox.mapboxsdk.constants;

public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v10";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v10";
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v10";
}
