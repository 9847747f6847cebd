/*
 * Finds the map screen's views under a root view, stores them in the activity's fields, and
 * attaches click handlers that call the activity's handler methods. Lookups fail with an error
 * that names the field or method when a required id is missing or has the wrong type. The four
 * View fields keep the clickable views so that unbind can detach their listeners. Unbind clears
 * both the fields and the listeners, and it may run only once.
 */
package tech.melsavio.ttqhthuthiem.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

import tech.melsavio.ttqhthuthiem.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Each of these four fields holds a view that has a click listener, so unbind can remove that
   * listener later.
   */
  private View btnLocationView;

  private View btnSearchView;

  private View mapLogoView;

  private View layoutHeaderView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // With no root given, the window's decor view is used, so the lookups search the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    // This one local is reused for each view that needs both a field and a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", FrameLayout.class);
    target.spMapType = Utils.findRequiredViewAsType(source, R.id.sp_map_type, "field 'spMapType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'btnLocationClick'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", FloatingActionButton.class);
    btnLocationView = view;
    // The debouncing listener drops a click that comes right after another, so rapid taps do not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLocationClick();
      }
    });
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onBtnSearchClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", LinearLayout.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_logo, "field 'mapLogo' and method 'logoClick'");
    target.mapLogo = Utils.castView(view, R.id.map_logo, "field 'mapLogo'", ImageView.class);
    mapLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoClick();
      }
    });
    target.searchFragmentContainer = Utils.findRequiredViewAsType(source, R.id.search_fragment_container, "field 'searchFragmentContainer'", FrameLayout.class);
    // The header only gets a click handler; it is not stored in any activity field, so unbind
    // below clears only its listener.
    view = Utils.findRequiredView(source, R.id.layout_header, "method 'onLayoutHeaderClicked'");
    layoutHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutHeaderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A second call to unbind has no target left and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure later in this method still leaves the
    // binding marked as cleared.
    this.target = null;

    target.toolbar = null;
    target.layoutSearch = null;
    target.mapView = null;
    target.layoutRoot = null;
    target.spMapType = null;
    target.btnLocation = null;
    target.tvArrow = null;
    target.btnSearch = null;
    target.mapLogo = null;
    target.searchFragmentContainer = null;

    // Removing the listeners stops these views from keeping references to the activity after
    // unbinding.
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    mapLogoView.setOnClickListener(null);
    mapLogoView = null;
    layoutHeaderView.setOnClickListener(null);
    layoutHeaderView = null;
  }
}
