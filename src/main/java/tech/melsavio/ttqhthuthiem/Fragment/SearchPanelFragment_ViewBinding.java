/*
 * Connects SearchPanelFragment's annotated fields and click methods to an inflated layout. The
 * constructor finds each id in source, casts the view to the field type and assigns it to the
 * target. It also attaches click listeners that forward to the target's handler methods. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import tech.melsavio.ttqhthuthiem.R;

public class SearchPanelFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  private SearchPanelFragment target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View btnSearchView;
  private View tvSoToView;
  private View tvToaDoView;
  private View btnCloseView;

  @UiThread
  public SearchPanelFragment_ViewBinding(final SearchPanelFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the layout lacks the id; the description string names the
    // field in that error.
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onBtnSearchClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers only one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_so_to, "field 'tvSoTo' and method 'onTvSoToClicked'");
    target.tvSoTo = Utils.castView(view, R.id.tv_so_to, "field 'tvSoTo'", TextView.class);
    tvSoToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSoToClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toa_do, "field 'tvToaDo' and method 'onTvToaDoClicked'");
    target.tvToaDo = Utils.castView(view, R.id.tv_toa_do, "field 'tvToaDo'", TextView.class);
    tvToaDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvToaDoClicked();
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.searchLandIdFragmentContainer = Utils.findRequiredViewAsType(source, R.id.search_land_id_fragment_container, "field 'searchLandIdFragmentContainer'", FrameLayout.class);
    target.searchCoordinateFragmentContainer = Utils.findRequiredViewAsType(source, R.id.search_coordinate_fragment_container, "field 'searchCoordinateFragmentContainer'", FrameLayout.class);
    target.landInfoFragmentContainer = Utils.findRequiredViewAsType(source, R.id.land_info_fragment_container, "field 'landInfoFragmentContainer'", FrameLayout.class);
    target.QHCTFragmentContainer = Utils.findRequiredViewAsType(source, R.id.QHCT_fragment_container, "field 'QHCTFragmentContainer'", FrameLayout.class);
    // btn_close binds only a method, not a field, so this reference exists just for unbind.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBtnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPanelFragment target = this.target;
    // A second unbind throws rather than clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIndicator = null;
    target.btnSearch = null;
    target.tvSoTo = null;
    target.tvToaDo = null;
    target.layoutTab = null;
    target.searchLandIdFragmentContainer = null;
    target.searchCoordinateFragmentContainer = null;
    target.landInfoFragmentContainer = null;
    target.QHCTFragmentContainer = null;

    // Detaching the listeners ensures that a view kept alive elsewhere can no longer call into the
    // fragment.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    tvSoToView.setOnClickListener(null);
    tvSoToView = null;
    tvToaDoView.setOnClickListener(null);
    tvToaDoView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
