// Stand-in for the map SDK's Layer (see maps/MapView): nothing is drawn, so the paint properties
// are not kept.
package com.mapbox.mapboxsdk.style.layers;

public abstract class Layer {
    private final String id;

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
    }
}
