/*
 * Robolectric tests of LocationHelper's geometry and of property getters. They cover the signed
 * polygon area, the largest-polygon pick, polylabel's label point, point-in-polygon, parsing and
 * bounding a boundary string, area truncation, the land-use fallback, road width form, and three
 * pinned resource ids. Coordinates are JSON arrays of [x, y] pairs, with x read as longitude.
 */
package tech.melsavio.ttqhthuthiem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tech.melsavio.ttqhthuthiem.Helper.LocationHelper;
import tech.melsavio.ttqhthuthiem.Model.Entity.LoGioiProperties;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHPKProperties;

/** The geometry and the values that the searches rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private static JSONArray json(String text) throws JSONException {
        return new JSONArray(text);
    }

    private static void assertLatLng(double lat, double lng, LatLng point) {
        assertEquals(lat, point.getLatitude(), 1e-9);
        assertEquals(lng, point.getLongitude(), 1e-9);
    }

    @Test
    public void polygonAreaSignFollowsTheWinding() throws Exception {
        // The unit square listed counterclockwise gives -1 and listed clockwise gives +1, so a
        // positive sign means clockwise in x, y order.
        assertEquals(-1, LocationHelper.polygonArea(json("[[0,0],[1,0],[1,1],[0,1]]")), 1e-9);
        assertEquals(1, LocationHelper.polygonArea(json("[[0,1],[1,1],[1,0],[0,0]]")), 1e-9);
    }

    @Test
    public void largestPolygonIsPickedByItsFirstRing() throws Exception {
        JSONArray polygons = json("[[[[0,0],[0,1],[1,1],[1,0]]],[[[0,0],[0,3],[3,3],[3,0]]],[[[0,0],[0,2],[2,2],[2,0]]]]");
        // The first rings have areas 1, 9 and 4, so the middle polygon wins; an empty list gives
        // null.
        assertEquals(polygons.getJSONArray(1).toString(), LocationHelper.getLargestPolygon(polygons).toString());
        assertNull(LocationHelper.getLargestPolygon(new JSONArray()));
        // Counterclockwise outer rings, as GeoJSON writes them, have negative signed areas.
        polygons = json("[[[[0,0],[1,0],[1,1],[0,1]]],[[[0,0],[3,0],[3,3],[0,3]]]]");
        // With negative signed areas the 3×3 square still wins, so the comparison goes by size,
        // not the signed value.
        assertEquals(polygons.getJSONArray(1).toString(), LocationHelper.getLargestPolygon(polygons).toString());
    }

    /**
     * Triangle (0,0),(0,3),(6,0): the mean is (2,1), giving latitude 1 and longitude 2. In the U,
     * the mean (1.5,1.75) lies in the notch between x 1 and 2 above y 1, and the midpoint of (0,0)
     * and (2,1) is (1,0.5), which is inside. In the five-vertex ring, vertex 5/2 = 2 is (1.0,0.0),
     * giving latitude 0 and longitude 1.
     */
    @Test
    public void polylabelFallsBackFromTheMeanToMidpointsToTheMiddleVertex() throws Exception {
        // Convex: the vertex mean, latitude from y.
        assertLatLng(1, 2, LocationHelper.polylabel(json("[[[[0.0,0.0],[0.0,3.0],[6.0,0.0]]]]")));
        // A U: the mean falls in the notch, the midpoint of vertices 0 and 4 does not.
        assertLatLng(0.5, 1, LocationHelper.polylabel(json(
                "[[[[0.0,0.0],[0.0,3.0],[1.0,3.0],[1.0,1.0],[2.0,1.0],[2.0,3.0],[3.0,3.0],[3.0,0.0]]]]")));
        // No probe inside: vertex n/2.
        assertLatLng(0, 1, LocationHelper.polylabel(json("[[[[8.0,8.0],[8.0,1.0],[1.0,0.0],[0.0,6.0],[4.0,1.0]]]]")));
        // With a hole: outside the hole.
        assertLatLng(0.5, 1, LocationHelper.polylabel(json(
                "[[[[0.0,0.0],[0.0,4.0],[4.0,4.0],[4.0,0.0]],[[2.0,1.0],[2.0,3.0],[3.0,3.0],[3.0,1.0]]]]")));
    }

    @Test
    public void isInsideTellsPointsInAndOut() throws Exception {
        JSONArray square = json("[[0.0,0.0],[0.0,2.0],[2.0,2.0],[2.0,0.0]]");
        // LatLng(1, 3) has longitude 3, outside the square's x range of 0 to 2.
        assertTrue(LocationHelper.isInside(square, new LatLng(1, 1)));
        assertFalse(LocationHelper.isInside(square, new LatLng(1, 3)));
    }

    @Test
    public void ranhIsParsedAndItsBoundsLeaveOutTheClosingPoint() throws Exception {
        JSONArray points = LocationHelper.parseCoordinateToArray("((1,2)(3,4)))");
        assertEquals(2, points.length());
        assertEquals(3, points.getJSONArray(1).getDouble(0), 0);
        assertEquals(4, points.getJSONArray(1).getDouble(1), 0);

        // Only the first two points set the bounds: longitude 106.7 to 106.8 and latitude 10.7 to
        // 10.8, while the last point, at 120/20, plays no part.
        LatLngBounds bounds = LocationHelper.getCenterBounds(json("[[106.7,10.7],[106.8,10.8],[120.0,20.0]]"));
        assertEquals(10.8, bounds.getLatNorth(), 1e-9);
        assertEquals(10.7, bounds.getLatSouth(), 1e-9);
        assertEquals(106.8, bounds.getLonEast(), 1e-9);
        assertEquals(106.7, bounds.getLonWest(), 1e-9);
    }

    @Test
    public void areasAreCutToTwoDecimalsAndLandUseFallsBack() {
        QHPKProperties properties = new QHPKProperties();
        // Cut rather than rounded: "1.999" becomes "1.99", and shorter values stay as given with
        // no zero padding.
        String[][] areas = {{"12.3456", "12.34"}, {"1.999", "1.99"}, {"12.3", "12.3"}, {"12", "12"}};
        for (String[] area : areas) {
            properties.setDienTich(area[0]);
            assertEquals(area[1], properties.getDienTich());
        }
        // An unset land use reads as the fallback text, but an explicitly empty one stays empty.
        assertEquals("Đất giao thông", properties.getChucNangSDD());
        properties.setChucNangSDD("");
        assertEquals("", properties.getChucNangSDD());

        LoGioiProperties road = new LoGioiProperties();
        road.setLoGioi("5");
        // The width "5" comes back in double form as "5.0".
        assertEquals("5.0", road.getLoGioi());
    }

    @Test
    public void fixedIdsKeepTheirValues() {
        // Pins three generated ids to fixed values, so any resource change that renumbers them
        // fails here.
        assertEquals(0x7f090104, R.id.tv_land);
        assertEquals(0x7f090029, R.id.btn_download);
        assertEquals(0x7f090103, R.id.tv_header);
    }
}
