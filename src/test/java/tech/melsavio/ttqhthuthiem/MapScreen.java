/*
 * Base for the screen tests. Before each test it runs MapActivity through Robolectric's setup
 * (create, start, resume, visible), catches the MapboxMap with a second getMapAsync callback, and
 * finds the search panel fragment and its view. idle() drains the main looper so map callbacks,
 * fragment transactions and click handlers finish before assertions, and click() idles after each
 * performClick.
 */
package tech.melsavio.ttqhthuthiem;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import tech.melsavio.ttqhthuthiem.Activity.MapActivity;
import tech.melsavio.ttqhthuthiem.Fragment.SearchPanelFragment;

/** The real map screen, started as the app starts it, with its map and search panel at hand. */
public abstract class MapScreen {
    protected ActivityController<MapActivity> controller;
    protected MapActivity activity;
    protected MapboxMap map;
    protected SearchPanelFragment searchPanel;
    protected View panel;

    @Before
    public void startMapScreen() {
        controller = Robolectric.buildActivity(MapActivity.class).setup();
        activity = controller.get();
        ((MapView) activity.findViewById(R.id.mapview)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(MapboxMap mapboxMap) {
                map = mapboxMap;
            }
        });
        // The panel's transaction ran during setup, so it can be found by its container id.
        searchPanel = (SearchPanelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_fragment_container);
        panel = searchPanel.getView();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The panel's child fragment in container id. */
    protected Fragment child(int id) {
        // Null when the panel has no child fragment in that container.
        return searchPanel.getChildFragmentManager().findFragmentById(id);
    }
}
