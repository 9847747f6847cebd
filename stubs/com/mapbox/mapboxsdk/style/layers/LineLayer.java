// Stand-in for the map SDK's LineLayer (see maps/MapView).
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super(layerId);
    }
}
