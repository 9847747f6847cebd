// Stand-in for the map SDK's CannotAddSourceException (see maps/MapView).
package com.mapbox.mapboxsdk.style.sources;

public class CannotAddSourceException extends RuntimeException {
    public CannotAddSourceException(String message) {
        super(message);
    }
}
