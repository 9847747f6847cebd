/*
 * Robolectric tests that drive the real MapActivity that MapScreen starts. They cover the start
 * camera and the style spinner, the sheet state and arrow as the panel's close button, the search
 * button, the tabs and the header are clicked, the logo's return to the start, and the location
 * button's path through the location-services dialog and the settings screen back to a camera
 * move. Each check reads state after idle(), so posted work has already run.
 */
package tech.melsavio.ttqhthuthiem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.constants.Style;
import com.mapbox.mapboxsdk.geometry.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import tech.melsavio.ttqhthuthiem.Application.MyApplication;

/** The real map screen: map type, my location, the search panel controls and the logo. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest extends MapScreen {
    /**
     * Taken from the same layout_search view that MapActivity wraps, so the test and the activity
     * share one behavior.
     */
    private BottomSheetBehavior<View> sheet;

    @Before
    public void findSheet() {
        sheet = BottomSheetBehavior.from(activity.findViewById(R.id.layout_search));
    }

    /**
     * Compares with a 1e-6 tolerance because the camera holds doubles.
     */
    private void assertCamera(double lat, double lng, double zoom) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(lat, camera.target.getLatitude(), 1e-6);
        assertEquals(lng, camera.target.getLongitude(), 1e-6);
        assertEquals(zoom, camera.zoom, 1e-6);
    }

    @Test
    public void mapScreenStartsOnThuThiemWithSearchPanelAndChangesStyle() {
        assertNotNull(activity.getSupportActionBar());
        assertCamera(10.7745, 106.7175, 14);
        assertEquals(View.VISIBLE, panel.findViewById(R.id.search_land_id_fragment_container).getVisibility());
        // After setup the sheet is half-expanded, the default openState.
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, sheet.getState());

        Spinner mapType = activity.findViewById(R.id.sp_map_type);
        assertEquals(3, mapType.getAdapter().getCount());
        mapType.setSelection(1);
        // idle() lets the selection callback run before the style is read; position 1 maps to
        // MAP_STYLES[1].
        idle();
        assertEquals(Style.SATELLITE_STREETS, map.getStyleUrl());
    }

    @Test
    public void searchPanelOpensClosesAndFollowsTheTabs() {
        TextView arrow = activity.findViewById(R.id.tv_arrow);
        // Points down because the sheet starts open.
        assertEquals("▼", arrow.getText().toString());
        click(panel.findViewById(R.id.btn_close));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        assertEquals("▲", arrow.getText().toString());

        // Reopening after a close uses openState, which is still half here.
        click(activity.findViewById(R.id.btn_search));
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, sheet.getState());
        assertEquals("▼", arrow.getText().toString());

        // The coordinate tab switches openState to full, and the header toggle then keeps it:
        // collapse, then back to full rather than half.
        click(panel.findViewById(R.id.tv_toa_do));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        click(activity.findViewById(R.id.layout_header));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertEquals("▲", arrow.getText().toString());
        click(activity.findViewById(R.id.layout_header));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());

        // The land ID tab switches openState back to half and opens to it.
        click(panel.findViewById(R.id.tv_so_to));
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, sheet.getState());
    }

    @Test
    public void logoBringsTheMapBackToThuThiem() {
        // Moving far away first proves that the logo brought the camera back.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(21.0, 105.8), 6));
        click(activity.findViewById(R.id.map_logo));
        assertCamera(10.7745, 106.7175, 14);
    }

    @Test
    public void locationButtonAsksForLocationServicesThenMovesTheMapToTheDevice() {
        ShadowLocationManager locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        // With both providers off, location services count as disabled, so the button shows the
        // dialog instead of asking for permissions.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(activity.findViewById(R.id.btn_location));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The dialog's positive button opened the location settings for a result with request code
        // 100, the code that onActivityResult checks.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(100, settings.requestCode);

        // Back from the settings with GPS on: the button's job runs again.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(10.78);
        here.setLongitude(106.72);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS now has a cached fix, which moveToMyLocation reads before trying the network
        // provider.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Granted up front so the permission check passes without a dialog and the camera can
        // move.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Delivering the result runs onActivityResult with code 100, and with GPS now on it calls
        // the button's handler again.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        // Zoom 16 and the stored "lat,lng" string both come from moveToMyLocation.
        assertCamera(10.78, 106.72, 16);
        assertEquals("10.78,106.72", MyApplication.CURRENT_LOCATION);
    }
}
