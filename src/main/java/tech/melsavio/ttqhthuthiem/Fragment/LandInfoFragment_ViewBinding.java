/*
 * Binds LandInfoFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's matching field and wires clicks on tv_land and btn_download to
 * the fragment's handlers, while unbind reverses all of it. ButterKnife.bind in the fragment's
 * onCreateView creates this binding and returns it as the Unbinder that the fragment calls in
 * onDestroyView.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

import tech.melsavio.ttqhthuthiem.R;

public class LandInfoFragment_ViewBinding implements Unbinder {
  private LandInfoFragment target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View tvLandView;

  private View btnDownloadView;

  @UiThread
  public LandInfoFragment_ViewBinding(final LandInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvPhuong = Utils.findRequiredViewAsType(source, R.id.tv_phuong, "field 'tvPhuong'", TextView.class);
    target.tvQhct = Utils.findRequiredViewAsType(source, R.id.tv_qhct, "field 'tvQhct'", TextView.class);
    target.trQhct = Utils.findRequiredViewAsType(source, R.id.tr_qhct, "field 'trQhct'", TableRow.class);
    target.tvSoQd = Utils.findRequiredViewAsType(source, R.id.tv_so_qd, "field 'tvSoQd'", TextView.class);
    target.trSoQd = Utils.findRequiredViewAsType(source, R.id.tr_so_qd, "field 'trSoQd'", TableRow.class);
    target.tvChuDauTu = Utils.findRequiredViewAsType(source, R.id.tv_chu_dau_tu, "field 'tvChuDauTu'", TextView.class);
    target.trChuDauTu = Utils.findRequiredViewAsType(source, R.id.tr_chu_dau_tu, "field 'trChuDauTu'", TableRow.class);
    target.lvQhpk = Utils.findRequiredViewAsType(source, R.id.lv_qhpk, "field 'lvQhpk'", ExpandableHeightListView.class);
    target.lvLoGioi = Utils.findRequiredViewAsType(source, R.id.lv_lo_gioi, "field 'lvLoGioi'", ExpandableHeightListView.class);
    target.trPhuong = Utils.findRequiredViewAsType(source, R.id.tr_phuong, "field 'trPhuong'", TableRow.class);
    target.tvLoGioiHeader = Utils.findRequiredViewAsType(source, R.id.tv_lo_gioi_header, "field 'tvLoGioiHeader'", TextView.class);
    target.tvLandId = Utils.findRequiredViewAsType(source, R.id.tv_land_id, "field 'tvLandId'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_land, "method 'onTvLandClicked'");
    tvLandView = view;
    // The debouncing listener drops a repeat click that arrives before the first click's handling
    // is reset, so one quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onBtnDownloadClicked'");
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDownloadClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandInfoFragment target = this.target;
    // A second unbind throws; clearing target first is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment itself
    // lives on.
    target.tvPhuong = null;
    target.tvQhct = null;
    target.trQhct = null;
    target.tvSoQd = null;
    target.trSoQd = null;
    target.tvChuDauTu = null;
    target.trChuDauTu = null;
    target.lvQhpk = null;
    target.lvLoGioi = null;
    target.trPhuong = null;
    target.tvLoGioiHeader = null;
    target.tvLandId = null;
    target.scrollView = null;

    tvLandView.setOnClickListener(null);
    tvLandView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
