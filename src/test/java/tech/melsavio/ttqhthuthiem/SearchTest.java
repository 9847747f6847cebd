/*
 * Runs each search path of the map screen's panel end to end against a local planning server: by
 * parcel ID, by four corner coordinates and by a map tap, along with the detailed plan, New search
 * and the PDF download. One server serves the whole class, and the app is pointed at it through
 * the ttqh.api.url property, which the failure test swaps and then restores. A typical test fills
 * fields with type, presses search, then polls until the loading indicator is no longer visible
 * before it reads panel texts, list adapters, dialogs, toasts and the map's layers, sources and
 * camera. The helpers read the inherited panel, map and activity fields, so they work only on a
 * screen that is already set up.
 */
package tech.melsavio.ttqhthuthiem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import planningstub.PlanningApiServer;

/**
 * Searching by ID, coordinates and map tap, the detailed plan, a new search and the PDF download,
 * through the search panel, the real interactor and Retrofit, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends MapScreen {
    /**
     * Shared by every test in the class: created and started once before the first test and
     * stopped after the last.
     */
    private static PlanningApiServer server;
    /**
     * Base address of the shared server, kept so a test that points the app elsewhere can put it
     * back.
     */
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, so the address is known only once start
        // returns it.
        server = new PlanningApiServer(0);
        url = server.start();
        System.setProperty("ttqh.api.url", url);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that later test classes in the same JVM do not aim at a server that is
        // already stopped.
        System.clearProperty("ttqh.api.url");
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the panel
     * has no such view.
     */
    private String text(int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    /**
     * Gives View.VISIBLE, INVISIBLE or GONE for the panel view with this id.
     */
    private int visibility(int id) {
        return panel.findViewById(id).getVisibility();
    }

    /**
     * Sets the text directly, with no focus change or key events, which is all the search reads.
     */
    private void type(int id, String text) {
        ((TextView) panel.findViewById(id)).setText(text);
    }

    /** Presses the panel's search button and waits for the answer. */
    private void search() throws InterruptedException {
        click(panel.findViewById(R.id.btn_search));
        // The result is on screen only after the reply has been handled, which is why the click
        // alone is not enough.
        awaitAnswer();
    }

    private void awaitAnswer() throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, while the indicator is VISIBLE. A search that
        // never shows the indicator returns at once, and one that never hides it just runs out the
        // rounds and leaves the following assertions to fail.
        for (int i = 0; i < 250 && visibility(R.id.loading_indicator) == View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private CharSequence dialogMessage() {
        // The cast fails if the latest dialog is not a support AlertDialog, and no dialog at all
        // gives a NullPointerException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is dismissed before its message is read, so the next step starts with no
        // dialog open.
        dialog.dismiss();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText();
    }

    private void searchParcel(String id) throws InterruptedException {
        type(R.id.edt_land_id, id);
        search();
    }

    /**
     * Parcel 1-11 swaps the search tabs for the land info view, lists two zoning lots and two road
     * boundaries, draws one stroke layer per lot and moves the camera to the parcel.
     */
    @Test
    public void parcelIdShowsLandInfoDrawsLotsAndNewSearchClearsThem() throws Exception {
        searchParcel("1-11");
        assertEquals(View.VISIBLE, visibility(R.id.land_info_fragment_container));
        assertEquals(View.GONE, visibility(R.id.layout_tab));
        assertEquals("Thủ Thiêm", text(R.id.tv_phuong));
        assertEquals("1-11", text(R.id.tv_land_id));
        assertEquals("Khu dân cư phía Bắc Thủ Thiêm", text(R.id.tv_qhct));
        assertEquals(View.VISIBLE, visibility(R.id.tr_qhct));
        // Each row is built through the adapter's getView instead of being read from the list's
        // children, so the check does not depend on the list having been laid out.
        ListView lots = panel.findViewById(R.id.lv_qhpk);
        assertEquals(2, lots.getAdapter().getCount());
        View lot = lots.getAdapter().getView(0, null, lots);
        assertEquals("Đất ở kết hợp thương mại dịch vụ", ((TextView) lot.findViewById(R.id.tv_chuc_nang_sdd)).getText().toString());
        ListView roads = panel.findViewById(R.id.lv_lo_gioi);
        assertEquals(2, roads.getAdapter().getCount());
        View road = roads.getAdapter().getView(1, null, roads);
        // The second road's width must read with a decimal comma.
        assertEquals("30,5", ((TextView) road.findViewById(R.id.tv_lo_gioi)).getText().toString());
        // Lot layers are named by lot number from 1, so two lots give sdd1stroke and sdd2stroke.
        // Their sources follow the sdd<n>-src pattern checked below.
        assertNotNull(map.getLayer("sdd1stroke"));
        assertNotNull(map.getLayer("sdd2stroke"));
        LatLng camera = map.getCameraPosition().target;
        // The camera target is compared within 1e-4 degrees, roughly 11 m of latitude.
        assertEquals(10.77523, camera.getLatitude(), 1e-4);
        assertEquals(106.71422, camera.getLongitude(), 1e-4);

        // A new search brings the tabs back and clears the map.
        click(panel.findViewById(R.id.tv_land));
        assertEquals(View.VISIBLE, visibility(R.id.layout_tab));
        assertEquals(View.VISIBLE, visibility(R.id.search_land_id_fragment_container));
        assertEquals(View.GONE, visibility(R.id.land_info_fragment_container));
        // Layers and sources are kept apart on the map, so removing one does not remove the other,
        // and both are checked.
        assertNull(map.getLayer("sdd1stroke"));
        assertNull(map.getSource("sdd2-src"));
    }

    /**
     * An empty ID is rejected by a dialog before any request. An unknown ID reaches the server,
     * which answers with "{}" and "[]" fields, and the app reports it with a toast and keeps land
     * info hidden.
     */
    @Test
    public void emptyOrUnknownParcelIdIsReported() throws Exception {
        searchParcel("");
        assertEquals(activity.getString(R.string.land_id_input_error), dialogMessage());
        // GONE here shows that the empty ID was rejected without the loading indicator ever being
        // shown.
        assertEquals(View.GONE, visibility(R.id.loading_indicator));

        searchParcel("9-99");
        assertEquals(activity.getString(R.string.no_land_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.land_info_fragment_container));
    }

    @Test
    public void unreachableApiOrErrorRepliesShowServerError() throws Exception {
        // Started and stopped at once, this server gives an address whose port was just free and
        // is now closed, so the first search meets a refused connection.
        PlanningApiServer stopped = new PlanningApiServer(0);
        System.setProperty("ttqh.api.url", stopped.start());
        stopped.stop();
        // A server with no API at all: it answers every lookup with 404.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.start();
        try {
            startMapScreen();
            searchParcel("1-11");
            assertServerError();

            // The second failure kind is an HTTP error reply instead of a refused connection. It
            // is tried for all three searches: ID, corners and map tap.
            System.setProperty("ttqh.api.url", "http://127.0.0.1:" + empty.getAddress().getPort());
            startMapScreen();
            searchParcel("1-11");
            assertServerError();
            click(panel.findViewById(R.id.tv_toa_do));
            typeCorners();
            search();
            assertServerError();
            map.click(new LatLng(10.7722, 106.7124));
            awaitAnswer();
            assertServerError();
        } finally {
            // Restores the shared server's address even when an assertion fails, so the later
            // tests in this class still reach it.
            empty.stop(0);
            System.setProperty("ttqh.api.url", url);
        }
    }

    /**
     * The toast record is reset so that a later check cannot pass on this same toast.
     */
    private void assertServerError() {
        assertEquals(activity.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /**
     * Has no assertions: it passes as long as handling a reply that arrives after the activity is
     * destroyed throws nothing.
     */
    @Test
    public void answerAfterTheScreenIsGoneIsDropped() throws Exception {
        type(R.id.edt_land_id, "1-11");
        // performClick sends the request without the wait that search() adds.
        panel.findViewById(R.id.btn_search).performClick();
        controller.pause().stop().destroy();
        // The reply comes to the main looper after the panel's views are gone: idling runs it.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * X1 alone, or all four corners with "." as X1, gives the coordinate input error. The four
     * corners of parcel 2-5 average to (1191840, 605840), which is how the server picks the parcel
     * from a polygon.
     */
    @Test
    public void coordinatesFindTheParcelAndNewSearchEmptiesTheFields() throws Exception {
        click(panel.findViewById(R.id.tv_toa_do));
        type(R.id.edt_X1, "1191810");
        search();
        assertEquals(activity.getString(R.string.coordinate_input_error), dialogMessage());

        typeCorners();
        type(R.id.edt_X1, ".");
        search();
        assertEquals(activity.getString(R.string.coordinate_input_error), dialogMessage());
        type(R.id.edt_X1, "1191810");
        LinearLayout column = panel.findViewById(R.id.layout_X_coordinates);
        // The X column holds 10 children here; New search must bring it back to 8 as well as empty
        // the fields.
        assertEquals(10, column.getChildCount());
        search();
        assertEquals("An Lợi Đông", text(R.id.tv_phuong));
        assertEquals("2-5", text(R.id.tv_land_id));
        // A parcel with no detailed plan hides its rows.
        assertEquals(View.GONE, visibility(R.id.tr_qhct));
        assertEquals(View.GONE, visibility(R.id.tr_so_qd));

        click(panel.findViewById(R.id.tv_land));
        click(panel.findViewById(R.id.btn_new_search));
        assertEquals(8, column.getChildCount());
        assertEquals("", text(R.id.edt_X1));
        assertEquals("", text(R.id.edt_Y4));
    }

    /** The corners of parcel 2-5. */
    private void typeCorners() {
        // Four {X, Y} corners of a 60 by 60 square: X is 1191810 or 1191870 and Y is 605810 or
        // 605870, so their mean is (1191840, 605840).
        String[][] corners = {{"1191810", "605810"}, {"1191810", "605870"}, {"1191870", "605870"}, {"1191870", "605810"}};
        int[] xs = {R.id.edt_X1, R.id.edt_X2, R.id.edt_X3, R.id.edt_X4};
        int[] ys = {R.id.edt_Y1, R.id.edt_Y2, R.id.edt_Y3, R.id.edt_Y4};
        for (int i = 0; i < 4; i++) {
            type(xs[i], corners[i][0]);
            type(ys[i], corners[i][1]);
        }
    }

    /**
     * Tapping the project name opens the detailed plan and draws it on the map, and its header
     * leads back to land info and removes the plan's source.
     */
    @Test
    public void projectNameOpensTheDetailedPlanAndHeaderGoesBack() throws Exception {
        searchParcel("1-11");
        click(panel.findViewById(R.id.tv_qhct));
        assertEquals(View.VISIBLE, visibility(R.id.QHCT_fragment_container));
        View plan = panel.findViewById(R.id.QHCT_fragment_container);
        assertEquals("Khu dân cư phía Bắc Thủ Thiêm", ((TextView) plan.findViewById(R.id.tv_ten_du_an)).getText().toString());
        // The area is expected with a dot for thousands and a comma before two decimals.
        assertEquals("Khoảng 12.345,68", ((TextView) plan.findViewById(R.id.tv_dien_tich)).getText().toString());
        assertNotNull(map.getLayer("qhct-layer"));
        assertNotNull(map.getSource("qhct-src"));

        click(plan.findViewById(R.id.tv_header));
        assertEquals(View.VISIBLE, visibility(R.id.land_info_fragment_container));
        assertNull(map.getLayer("qhct-stroke"));
        assertNull(map.getSource("qhct-src"));
    }

    /**
     * For a tap, the server tests the point against each parcel's Ranh ring, with Lon as x and Lat
     * as y, and the first ring that holds it wins.
     */
    @Test
    public void tapOnTheMapShowsTheParcelThere() throws Exception {
        map.click(new LatLng(10.7722, 106.7124));
        awaitAnswer();
        assertEquals("Bình Khánh", text(R.id.tv_phuong));
        ListView roads = panel.findViewById(R.id.lv_lo_gioi);
        View road = roads.getAdapter().getView(0, null, roads);
        assertEquals("Đường nội bộ 12", ((TextView) road.findViewById(R.id.tv_ten_duong)).getText().toString());
    }

    @Test
    public void downloadButtonEnqueuesTheParcelPdf() throws Exception {
        searchParcel("1-11");
        // Granting both permissions after the search and before the click lets the download go
        // ahead without a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(panel.findViewById(R.id.btn_download));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow records enqueued requests instead of downloading anything, so the count and
        // URI can be read back.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(activity.getString(R.string.download_thuadat_info) + "1-11",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    /**
     * Without granted permissions, the click starts Dexter's activity. That activity is built from
     * the recorded intent, since Robolectric only records started activities. A denied result fed
     * back to it must start nothing further and enqueue no download.
     */
    @Test
    public void permanentlyDeniedStorageIsNotAskedForAgain() throws Exception {
        searchParcel("1-11");
        click(panel.findViewById(R.id.btn_download));
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        assertNotNull(shadowOf(dexter).getNextStartedActivity()); // the system's permission screen
        dexter.onRequestPermissionsResult(42,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }
}
