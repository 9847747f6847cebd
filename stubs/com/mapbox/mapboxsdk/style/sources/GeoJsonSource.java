// Stand-in for the map SDK's GeoJsonSource (see maps/MapView): nothing is drawn, so the GeoJSON
// is not kept.
package com.mapbox.mapboxsdk.style.sources;

public class GeoJsonSource extends Source {
    public GeoJsonSource(String id, String geoJson) {
        super(id);
    }
}
