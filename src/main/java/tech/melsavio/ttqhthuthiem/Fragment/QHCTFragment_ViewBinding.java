/*
 * Binds QHCTFragment to its layout. The constructor fills the fragment's six text view fields by
 * id and sends clicks on tv_header to onTvHeaderClicked. unbind, called from the fragment's
 * onDestroyView, clears those fields and the listener; a second unbind throws
 * IllegalStateException because target is cleared on the first.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tech.melsavio.ttqhthuthiem.R;

public class QHCTFragment_ViewBinding implements Unbinder {
  private QHCTFragment target;

  private View tvHeaderView;

  @UiThread
  public QHCTFragment_ViewBinding(final QHCTFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, quoting the field name.
    target.tvTenDuAn = Utils.findRequiredViewAsType(source, R.id.tv_ten_du_an, "field 'tvTenDuAn'", TextView.class);
    target.tvPhuong = Utils.findRequiredViewAsType(source, R.id.tv_phuong, "field 'tvPhuong'", TextView.class);
    target.tvChuDauTu = Utils.findRequiredViewAsType(source, R.id.tv_chu_dau_tu, "field 'tvChuDauTu'", TextView.class);
    target.tvDienTich = Utils.findRequiredViewAsType(source, R.id.tv_dien_tich, "field 'tvDienTich'", TextView.class);
    target.tvCoQuanPd = Utils.findRequiredViewAsType(source, R.id.tv_co_quan_pd, "field 'tvCoQuanPd'", TextView.class);
    target.tvSoQd = Utils.findRequiredViewAsType(source, R.id.tv_so_qd, "field 'tvSoQd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_header, "method 'onTvHeaderClicked'");
    tvHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHeaderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QHCTFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTenDuAn = null;
    target.tvPhuong = null;
    target.tvChuDauTu = null;
    target.tvDienTich = null;
    target.tvCoQuanPd = null;
    target.tvSoQd = null;

    // Removing the listener drops the view's reference back to the fragment held by the click
    // callback.
    tvHeaderView.setOnClickListener(null);
    tvHeaderView = null;
  }
}
