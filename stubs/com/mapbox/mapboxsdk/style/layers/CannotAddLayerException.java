// Stand-in for the map SDK's CannotAddLayerException (see maps/MapView).
package com.mapbox.mapboxsdk.style.layers;

public class CannotAddLayerException extends RuntimeException {
    public CannotAddLayerException(String message) {
        super(message);
    }
}
