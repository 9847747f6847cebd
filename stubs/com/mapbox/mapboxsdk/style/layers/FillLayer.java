// Stand-in for the map SDK's FillLayer (see maps/MapView).
package com.mapbox.mapboxsdk.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String layerId, String sourceId) {
        super(layerId);
    }
}
