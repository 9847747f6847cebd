// Stand-in for the map SDK's MapboxMap (see MapView): it keeps the sources, layers, style and
// camera it is given, refuses a second source or layer under an id it holds, and lets a run
// deliver a tap to the click listeners with click(LatLng).
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapboxMap {
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private String styleUrl;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public Source removeSource(String id) {
        return sources.remove(id);
    }

    public void addLayer(Layer layer) {
        if (layers.containsKey(layer.getId())) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
        layers.put(layer.getId(), layer);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers.values());
    }

    public Layer removeLayer(String id) {
        return layers.remove(id);
    }

    /**
     * Only stores the address; the SDK loads the style asynchronously.
     */
    public void setStyleUrl(String url) {
        styleUrl = url;
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once here; the SDK animates it over time.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /**
     * A tap on the map at point.
     */
    public void click(LatLng point) {
        for (OnMapClickListener listener : clickListeners) {
            listener.onMapClick(point);
        }
    }
}
