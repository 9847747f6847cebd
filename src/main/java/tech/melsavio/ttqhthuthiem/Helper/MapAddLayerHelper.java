/*
 * Turns geometry JSON returned by the server into Mapbox GeoJSON features and draws them on a map.
 * Each feature gets a GeoJsonSource plus layers that point to it by source id, so the source is
 * always added before its layers. Add failures are printed and skipped, so drawing carries on with
 * whatever could be added.
 */
package tech.melsavio.ttqhthuthiem.Helper;

import android.graphics.Color;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapAddLayerHelper {
    /**
     * Uses fixed ids, so a second call finds qhct-src and both layer ids already taken; those
     * additions throw, get printed, and the existing source and layers stay as they are.
     */
    public static void drawRanhQHCT(MapboxMap map, String result) {
        try {
            JSONObject geoProp = new JSONObject();
            JSONObject geoJson = new JSONObject();
            geoJson.put("type", "Feature");
            // result must be a GeoJSON geometry object; if it does not parse, the JSONException
            // skips the whole drawing.
            geoJson.put("geometry", new JSONObject(result));
            geoJson.put("properties", geoProp);

            GeoJsonSource qhctSource = new GeoJsonSource("qhct-src", geoJson.toString());
            try {
                map.addSource(qhctSource);
            } catch (CannotAddSourceException e) {
                e.printStackTrace();
            }

            Layer qhctStrokeLayer = new LineLayer("qhct-stroke", "qhct-src");
            qhctStrokeLayer.setProperties(
                    PropertyFactory.lineWidth(2f),
                    PropertyFactory.lineColor(Color.rgb(255, 0, 0))
            );

            // The fill layer is added after the stroke layer, so the translucent red fill draws on
            // top of the outline.
            Layer qhctLayer = new FillLayer("qhct-layer", "qhct-src");
            qhctLayer.setProperties(
                    PropertyFactory.fillColor(Color.RED),
                    PropertyFactory.fillOpacity(Float.parseFloat("0.2"))
            );


            try {
                map.addLayer(qhctStrokeLayer);
            } catch (CannotAddLayerException e) {
                e.printStackTrace();
            }

            try {
                map.addLayer(qhctLayer);
            } catch (CannotAddLayerException e) {
                e.printStackTrace();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * result is a JSON array of objects, each with a geometry member; each item gets its own ids
     * from its one-based position, so the second item uses sdd2-src and sdd2stroke.
     */
    public static void drawQHPK(MapboxMap map, ArrayList<Source> sources, ArrayList<Layer> layers, String result) {
        try {
            JSONArray doAn = new JSONArray(result);
            for (int i = 0; i < doAn.length(); i++) {
                JSONObject doAnObj = doAn.getJSONObject(i);

                JSONObject geoJson = new JSONObject();
                geoJson.put("type", "Feature");
                geoJson.put("geometry", doAnObj.getJSONObject("geometry"));
                geoJson.put("properties", new JSONObject());

                GeoJsonSource sddSource = new GeoJsonSource("sdd" + (i+1) + "-src", geoJson.toString());
                LineLayer sddLayerStroke = new LineLayer("sdd" + (i+1) + "stroke", "sdd" + (i+1) + "-src");
                sddLayerStroke.setProperties(
                        PropertyFactory.lineWidth(3f),
                        PropertyFactory.lineColor(Color.BLACK)
                );

                try {
                    map.addSource(sddSource);
                    // Sources and layers go into the caller's lists only after the map accepts
                    // them, so the lists hold exactly what this call added.
                    sources.add(sddSource);
                } catch (CannotAddSourceException e) {
                    e.printStackTrace();
                }

                try {
                    map.addLayer(sddLayerStroke);
                    layers.add(sddLayerStroke);
                } catch (CannotAddLayerException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
