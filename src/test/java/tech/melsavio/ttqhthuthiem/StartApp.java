/*
 * Walks the app from the splash through the intro to the map screen under Robolectric, with a
 * local planning server on a free port, then searches parcel 1-11. After each step it prints every
 * visible view's text, hint, spinner choice or map state. Each next screen is built from the
 * intent recorded for the one before, because Robolectric records started activities and does not
 * launch them. The server is stopped in finally even if a step throws.
 */
package tech.melsavio.ttqhthuthiem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import planningstub.PlanningApiServer;
import tech.melsavio.ttqhthuthiem.Activity.IntroActivity;
import tech.melsavio.ttqhthuthiem.Activity.MapActivity;
import tech.melsavio.ttqhthuthiem.Activity.SplashScreenActivity;

/**
 * The start command (README): runs the app under Robolectric against the planning API stand-in,
 * from the splash through the intro to the map screen, looks up parcel 1-11 there, and prints
 * what each screen shows. Left out of the test run; started with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        // Port 0 takes a free port; start returns the base address that goes into the property.
        PlanningApiServer server = new PlanningApiServer(0);
        System.setProperty("ttqh.api.url", server.start());
        try {
            Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            show("Splash", splash);
            Intent next = null;
            // The splash opens the intro on its own timer, so its intent is polled up to 50 times
            // at 100 ms, about 5 s; if none comes, next stays null.
            for (int i = 0; i < 50 && next == null; i++) {
                Thread.sleep(100);
                next = shadowOf(splash).getNextStartedActivity();
            }
            Activity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
            show("Intro", intro);
            intro.findViewById(R.id.btn_start).performClick();
            // The intro's button is clicked directly, and the intent it recorded is used to build
            // the map activity.
            Activity map = Robolectric.buildActivity(MapActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
            MapScreen.idle();
            show("Map", map);

            ((EditText) map.findViewById(R.id.edt_land_id)).setText("1-11");
            View searchPanel = map.findViewById(R.id.search_fragment_container);
            searchPanel.findViewById(R.id.btn_search).performClick();
            // Waits up to 250 rounds of 20 ms while the loading indicator shows, so the printout
            // comes after the reply.
            for (int i = 0; i < 250 && map.findViewById(R.id.loading_indicator).getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(20);
                MapScreen.idle();
            }
            show("Map, after looking up parcel 1-11", map);
        } finally {
            server.stop();
        }
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped together with all its children.
     * Buttons and edit fields extend TextView, so they print here too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An id of 0 or less, such as View.NO_ID, has no resource name to look up.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field with hint H prints "(H)"; nothing at all is printed when both the
            // text and the hint are empty.
            String shown = text.getText().length() > 0 ? text.getText().toString() : (text.getHint() == null ? "" : "(" + text.getHint() + ")");
            if (!shown.isEmpty()) {
                System.out.println("  " + (name.isEmpty() ? "" : name + ": ") + shown);
            }
        } else if (view instanceof Spinner) {
            System.out.println("  " + name + ": " + ((Spinner) view).getSelectedItem());
        } else if (view instanceof MapView) {
            ((MapView) view).getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(MapboxMap map) {
                    System.out.println("  map: " + map.getStyleUrl() + ", camera " + map.getCameraPosition().target
                            + " zoom " + String.format("%.1f", map.getCameraPosition().zoom) + ", layers " + map.getLayers().size());
                }
            });
        }
        // A Spinner's children are not walked; its selection is already printed above.
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
