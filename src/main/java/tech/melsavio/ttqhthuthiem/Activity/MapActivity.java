/*
 * Runs the map screen: a Mapbox map plus a SearchPanelFragment inside a bottom sheet, with this
 * activity acting as the panel's listener so the panel can draw and clear planning layers, zoom to
 * a boundary and open or close the sheet. onCreate binds the views, starts loading the map and
 * adds the panel. onMapReady later stores the map, centres it and installs the map-click and
 * style-spinner handlers, so the methods that use the map rely on that callback having run. Every
 * sheet change goes through setSheetState, and openState remembers whether the last opening was
 * half or full.
 */
package tech.melsavio.ttqhthuthiem.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.constants.Style;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.List;

import tech.melsavio.ttqhthuthiem.Application.MyApplication;
import tech.melsavio.ttqhthuthiem.Fragment.SearchPanelFragment;
import tech.melsavio.ttqhthuthiem.Helper.DialogHelper;
import tech.melsavio.ttqhthuthiem.Helper.LocationHelper;
import tech.melsavio.ttqhthuthiem.Helper.MapAddLayerHelper;
import tech.melsavio.ttqhthuthiem.R;

/**
 * The map with the search panel in a bottom sheet. The panel asks for drawings and sheet states
 * through SearchPanelFragment.OnFragmentInteractionListener.
 */
public class MapActivity extends AppCompatActivity
        implements OnMapReadyCallback, SearchPanelFragment.OnFragmentInteractionListener {
    /**
     * Start target and zoom, also restored by logoClick; the screen tests expect exactly these
     * values.
     */
    private static final LatLng THU_THIEM = new LatLng(10.7745, 106.7175);
    private static final double START_ZOOM = 14;
    /**
     * Indexed by spinner position, so its order must match the R.array.map_types entries: three
     * items, with position 1 giving SATELLITE_STREETS.
     */
    private static final String[] MAP_STYLES = {Style.MAPBOX_STREETS, Style.SATELLITE_STREETS, Style.OUTDOORS};

    Toolbar toolbar;
    RelativeLayout layoutSearch;
    MapView mapView;
    FrameLayout layoutRoot;
    Spinner spMapType;
    FloatingActionButton btnLocation;
    TextView tvArrow;
    LinearLayout btnSearch;
    ImageView mapLogo;
    FrameLayout searchFragmentContainer;

    /**
     * Null until onMapReady stores it.
     */
    private MapboxMap map;
    private BottomSheetBehavior<RelativeLayout> bottomSheet;
    /**
     * The state the sheet opens to: half for the land ID tab, full for the coordinate tab.
     */
    private int openState = BottomSheetBehavior.STATE_HALF_EXPANDED;
    private SearchPanelFragment searchPanelFragment;
    /**
     * What the current QHPK drawing added to the map, kept so removeQHPKs can take it off before
     * the next drawing.
     */
    private final ArrayList<Source> QHPKSources = new ArrayList<>();
    private final ArrayList<Layer> QHPKLayers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // layoutSearch must already be bound and carry a BottomSheetBehavior in the layout, or
        // from() throws.
        bottomSheet = BottomSheetBehavior.from(layoutSearch);

        // MapView needs onCreate with the saved state before getMapAsync; the lifecycle overrides
        // below forward the later calls.
        mapView.onCreate(savedInstanceState);
        // onMapReady runs later, not inside this call.
        mapView.getMapAsync(this);

        searchPanelFragment = new SearchPanelFragment();
        // The instance kept in searchPanelFragment is the one that map taps are forwarded to.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_fragment_container, searchPanelFragment)
                .commit();
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        map = mapboxMap;
        // moveCamera applies at once with no animation, unlike logoClick's animateCamera.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(THU_THIEM, START_ZOOM));
        map.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                // A tap opens the sheet to its last open state and hands the tapped point to the
                // panel's search by coordinates.
                setSheetState(openState);
                searchPanelFragment.searchPlanningInfoByLatLng(point);
            }
        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.map_types,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMapType.setAdapter(adapter);
        spMapType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position must stay within MAP_STYLES' three entries.
                map.setStyleUrl(MAP_STYLES[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Only expanded and half-expanded count as open; collapsed, hidden, dragging and settling all
     * count as closed for the arrow and the header toggle.
     */
    private static boolean isOpen(int state) {
        return state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_HALF_EXPANDED;
    }

    /**
     * The sheet can't be dragged (LockBottomSheetBehavior), so every change comes through here.
     */
    private void setSheetState(int state) {
        bottomSheet.setState(state);
        // The arrow points down while open and up otherwise; for example, STATE_HIDDEN gives "▲".
        tvArrow.setText(isOpen(state) ? "▼" : "▲");
    }

    /**
     * Location services must be on before permissions are asked for. When they are off, this shows
     * the GPS dialog and stops, and onActivityResult calls this method again once the user returns
     * with them on.
     */
    void btnLocationClick() {
        if (!LocationHelper.isLocationServiceEnabled(this)) {
            DialogHelper.showGPSRequestDialog(this);
            return;
        }
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // If any permission is refused, nothing happens and no message is shown.
                        if (report.areAllPermissionsGranted()) {
                            moveToMyLocation();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing a rationale, so the system
                        // permission dialog appears again.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Called only from the granted branch in btnLocationClick, which is why the missing-permission
     * lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private void moveToMyLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS's cached fix is preferred, and the network provider is asked only when GPS has none.
        // Neither call requests a fresh fix, so with no cached location the button does nothing.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            // Stored as "lat,lng" built from the two doubles; for example, 10.78 and 106.72 give
            // "10.78,106.72".
            MyApplication.CURRENT_LOCATION = position.getLatitude() + "," + position.getLongitude();
            // Zoom 16 is closer than START_ZOOM's 14.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: back from the location settings that showGPSRequestDialog opened.
        if (requestCode == 100 && LocationHelper.isLocationServiceEnabled(this)) {
            // resultCode is ignored; only whether location services are now on decides the retry.
            btnLocationClick();
        }
    }

    void onBtnSearchClicked() {
        // Reopens to the state the panel's tabs last chose, not always half.
        setSheetState(openState);
    }

    void logoClick() {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(THU_THIEM, START_ZOOM));
    }

    void onLayoutHeaderClicked() {
        // Toggles the sheet: an open sheet collapses rather than hides, and a collapsed or hidden
        // one opens to openState.
        setSheetState(isOpen(bottomSheet.getState()) ? BottomSheetBehavior.STATE_COLLAPSED : openState);
    }

    @Override
    public void onDrawQHPKs(String QHPKsString) {
        // Clearing first leaves only one QHPK drawing on the map; drawQHPK receives the emptied
        // lists.
        removeQHPKs();
        MapAddLayerHelper.drawQHPK(map, QHPKSources, QHPKLayers, QHPKsString);
    }

    private void removeQHPKs() {
        // Layers are removed before their sources, because a source that a layer still uses can't
        // be removed.
        for (Layer layer : QHPKLayers) {
            map.removeLayer(layer.getId());
        }
        for (Source source : QHPKSources) {
            map.removeSource(source.getId());
        }
        // Clearing keeps a later call from removing ids that are already gone.
        QHPKLayers.clear();
        QHPKSources.clear();
    }

    @Override
    public void onSearchPanelClosed() {
        // Hides the sheet entirely; the search button or the header reopens it to openState.
        setSheetState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onDrawRanhQHCT(String ranh) {
        MapAddLayerHelper.drawRanhQHCT(map, ranh);
    }

    @Override
    public void onRemoveRanhQHCT() {
        // Fixed id strings; onSearchNew calls this even when no boundary has been drawn.
        map.removeLayer("qhct-layer");
        map.removeLayer("qhct-stroke");
        map.removeSource("qhct-src");
    }

    @Override
    public void onLandZoomed(String Ranh) {
        // The boundary string is parsed into points and bounded, then the camera frames those
        // bounds with 50 px of padding.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(
                LocationHelper.getCenterBounds(LocationHelper.parseCoordinateToArray(Ranh)), 50));
    }

    @Override
    public void onSearchNew() {
        // A new search clears both the QHPK lots and the QHCT boundary.
        removeQHPKs();
        onRemoveRanhQHCT();
    }

    @Override
    public void onBottomSheetFullExpanded() {
        // The coordinate tab needs the full height. Storing it makes later reopenings by map tap,
        // search button or header return to full.
        openState = BottomSheetBehavior.STATE_EXPANDED;
        setSheetState(openState);
    }

    @Override
    public void onBottomSheetHaflExpended() {
        // The land ID tab goes back to half, and later reopenings follow.
        openState = BottomSheetBehavior.STATE_HALF_EXPANDED;
        setSheetState(openState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The MapView gets the lifecycle in mirrored order: after super when starting, before
        // super when stopping.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
