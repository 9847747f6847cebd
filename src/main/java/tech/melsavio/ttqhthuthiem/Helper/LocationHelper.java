/*
 * Device-state checks plus geometry helpers for coordinate arrays stored as JSON, where each point
 * is an [x, y] pair with longitude first and latitude second. polylabel picks the largest polygon
 * by its shoelace area, then tests candidate points with the ray-casting isInside until one lies
 * in the outer ring. Because LatLng takes latitude first, every conversion from a stored pair
 * swaps its two values. JSON errors are printed and skipped rather than thrown.
 */
package tech.melsavio.ttqhthuthiem.Helper;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONException;

public class LocationHelper {
    public static boolean isLocationServiceEnabled(Context context) {
        // Each provider check has its own try so that an exception from one leaves that provider
        // counted as disabled without skipping the other.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception ex) {}
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) {}

        return gps_enabled || network_enabled;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A non-null active network only means a network is selected, not that the server can be
        // reached.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    public static LatLngBounds getCenterBounds(JSONArray soToArr)
    {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The loop stops before the last entry, so the bounds cover every point except the final
        // one.
        for (int i = 0; i < soToArr.length()-1; i++) {
            try {
                builder.include(new LatLng((Double) soToArr.getJSONArray(i).get(1), (Double) soToArr.getJSONArray(i).get(0)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return builder.build();
    }

    public static Double polygonArea(JSONArray polygonCoords){
        int nPoints = polygonCoords.length();
        double area = 0;

        int p1, p2;
        // Shoelace sum over every edge: p1 trails p2 and starts at the last vertex, so the closing
        // edge from the last point back to the first is included. For the unit square
        // [0,0],[1,0],[1,1],[0,1] the four terms are 0, 0, -2 and 0, giving -1, so the sign
        // depends on winding and callers take the absolute value.
        for( p1 = nPoints - 1, p2 = 0; p2 < nPoints ; p1 = p2++ ) {
            try {
                area += (polygonCoords.getJSONArray(p1).getDouble(0) + polygonCoords.getJSONArray(p2).getDouble(0)) * (polygonCoords.getJSONArray(p1).getDouble(1) - polygonCoords.getJSONArray(p2).getDouble(1));
            } catch (JSONException e) {
                // A malformed vertex just drops its edge terms, so the area comes out smaller
                // instead of failing.
                e.printStackTrace();
            }
        }

        return area / 2;
    }

    public static JSONArray getLargestPolygon(JSONArray poly) {
        // Compares the size of each polygon's first ring, whichever its winding. If poly is empty,
        // idx stays -1, getJSONArray throws, and null is returned.
        double maxArea = -1;
        int idx = -1;
        try {
            for (int i = 0; i < poly.length(); i++) {
                // Strict greater-than means that among polygons of equal area the first one wins,
                // and the whole polygon, holes included, is returned.
                double area = Math.abs(polygonArea(poly.getJSONArray(i).getJSONArray(0)));
                if (area > maxArea) {
                    maxArea = area;
                    idx = i;
                }
            }
            return poly.getJSONArray(idx);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Expects MultiPolygon-style nesting: an array of polygons, each an array of rings, each ring
     * an array of [x, y] pairs.
     */
    public static LatLng polylabel(JSONArray poly) {
        JSONArray largestPoly = LocationHelper.getLargestPolygon(poly);

        try {
            int polyLength = largestPoly.getJSONArray(0).length();
            JSONArray out = new JSONArray();
            out.put(0);
            out.put(0);

            if (largestPoly.length() == 1) {
                for (int k = 0; k < polyLength; k++) {
                    out.put(0, out.getDouble(0) + largestPoly.getJSONArray(0).getJSONArray(k).getDouble(0));
                    out.put(1, out.getDouble(1) + largestPoly.getJSONArray(0).getJSONArray(k).getDouble(1));
                }
                // Both sums are read before either slot is overwritten; writing the mean x into
                // slot 1 first would otherwise destroy the y sum still needed.
                double sumX = out.getDouble(0);
                double sumY = out.getDouble(1);
                // Slots are swapped on purpose so that out holds [lat, lng] for the LatLng
                // constructor.
                out.put(1, sumX / polyLength);
                out.put(0, sumY / polyLength);

                if (LocationHelper.isInside(largestPoly.getJSONArray(0), new LatLng(out.getDouble(0), out.getDouble(1)))) {
                    return new LatLng(out.getDouble(0), out.getDouble(1));
                } else {
                    // When the vertex mean falls outside, which can happen on concave shapes, it
                    // tries midpoints of vertex pairs half the ring apart. For a six-vertex ring
                    // these are pairs (0,3), (1,4) and (2,5).
                    for (int i = 0; i < polyLength / 2; i++) {
                        out.put(1, (largestPoly.getJSONArray(0).getJSONArray(i).getDouble(0) +
                                largestPoly.getJSONArray(0).getJSONArray(i + Math.round(polyLength / 2)).getDouble(0)) / 2.0);
                        out.put(0, (largestPoly.getJSONArray(0).getJSONArray(i).getDouble(1) +
                                largestPoly.getJSONArray(0).getJSONArray(i + Math.round(polyLength / 2)).getDouble(1)) / 2.0);

                        if (LocationHelper.isInside(largestPoly.getJSONArray(0), new LatLng(out.getDouble(0), out.getDouble(1)))) {
                            return new LatLng(out.getDouble(0), out.getDouble(1));
                        }
                    }

                    // Last resort: the vertex at index polyLength/2 itself, with its coordinates
                    // swapped into LatLng order.
                    JSONArray latLngCoord = largestPoly.getJSONArray(0).getJSONArray(Math.round(polyLength/2));
                    return new LatLng(latLngCoord.getDouble(1), latLngCoord.getDouble(0));
                }
            }
            else {
                // Có lỗ bên trong polygon chính
                for (int i = 0; i < polyLength; i++) {
                    // Midpoints between each outer vertex and the first vertex of the first hole
                    // are tried. A point is accepted when it is inside the outer ring and outside
                    // that first hole; further holes are not checked, and if no midpoint qualifies
                    // the method returns null.
                    out.put(1, (largestPoly.getJSONArray(0).getJSONArray(i).getDouble(0) +
                            largestPoly.getJSONArray(1).getJSONArray(0).getDouble(0)) / 2.0);
                    out.put(0, (largestPoly.getJSONArray(0).getJSONArray(i).getDouble(1) +
                            largestPoly.getJSONArray(1).getJSONArray(0).getDouble(1)) / 2.0);

                    if (LocationHelper.isInside(largestPoly.getJSONArray(0), new LatLng(out.getDouble(0), out.getDouble(1))) &&
                            !LocationHelper.isInside(largestPoly.getJSONArray(1), new LatLng(out.getDouble(0), out.getDouble(1)))) {
                        return new LatLng(out.getDouble(0), out.getDouble(1));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Even-odd ray cast: a horizontal ray from the point toward larger x flips the result for each
     * ring edge it crosses. For the unit square and the point (0.5, 0.5), only the edge at x = 1
     * lies to the right, so one crossing gives true.
     */
    public static boolean isInside(JSONArray poly, LatLng point)
    {
        Double x = point.getLongitude();
        Double y = point.getLatitude();
        int i, j;
        boolean result = false;
        for (i = 0, j = poly.length()-1; i < poly.length(); j = i++) {
            try {
                Double xi = (Double) poly.getJSONArray(i).get(0),
                        yi = (Double) poly.getJSONArray(i).get(1),

                        xj = (Double) poly.getJSONArray(j).get(0),
                        yj = (Double) poly.getJSONArray(j).get(1);

                // The first test requires the edge to straddle the point's y, which also
                // guarantees yj differs from yi before dividing by their difference.
                boolean intersect = ((yi > y) != (yj > y))
                        && (x < (xj - xi) * (y - yi) / (yj - yi) + xi);
                if (intersect) result = !result;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Turns a parenthesised coordinate string into [[x, y], ...] by cutting two leading and three
     * trailing characters, splitting on ")(" and then on commas. For "((1,2)(3,4)))" the cut gives
     * "1,2)(3,4", yielding [[1,2],[3,4]].
     */
    public static JSONArray parseCoordinateToArray(String polygons) {
        JSONArray result = new JSONArray();
        // This substring sits outside any try, so a string shorter than five characters throws
        // StringIndexOutOfBoundsException to the caller.
        String polygonWithoutHole = polygons.substring(2, polygons.length()-3);
        String[] polygonComponents = polygonWithoutHole.split("\\)\\(");

        for ( int i = 0; i < polygonComponents.length; i++) {
            String[] coordinate = polygonComponents[i].split(",");
            try {
                JSONArray jsonArray = new JSONArray();

                jsonArray.put(Double.parseDouble(coordinate[0]));
                jsonArray.put(Double.parseDouble(coordinate[1]));

                result.put(jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
