/*
 * Fills the two text fields of an address-row holder from its inflated row view. Unbind clears
 * them and may be called only once.
 */
package tech.melsavio.ttqhthuthiem.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tech.melsavio.ttqhthuthiem.R;

public class LoGioiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoGioiAdapter.ViewHolder target;

  @UiThread
  public LoGioiAdapter$ViewHolder_ViewBinding(LoGioiAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup searches only inside this row's view, so each recycled row gets its own text
    // views.
    target.tvTenDuong = Utils.findRequiredViewAsType(source, R.id.tv_ten_duong, "field 'tvTenDuong'", TextView.class);
    target.tvLoGioi = Utils.findRequiredViewAsType(source, R.id.tv_lo_gioi, "field 'tvLoGioi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoGioiAdapter.ViewHolder target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTenDuong = null;
    target.tvLoGioi = null;
  }
}
