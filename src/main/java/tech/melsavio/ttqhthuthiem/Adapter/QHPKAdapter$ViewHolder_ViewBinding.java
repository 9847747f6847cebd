/*
 * Connects each view field of a QHPKAdapter.ViewHolder to its child view inside one inflated row,
 * and later clears those fields. The constructor looks up every id under the source view, casts
 * the result to TextView or TableRow, and stores it on the holder. unbind first drops the stored
 * holder reference and then nulls every field it set, so the holder no longer points at any view.
 * A binding holds its holder in target from construction until unbind, and unbind works only once:
 * a second call finds target null and throws.
 */
package tech.melsavio.ttqhthuthiem.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tech.melsavio.ttqhthuthiem.R;

public class QHPKAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value here is how unbind detects
   * that bindings were already cleared.
   */
  private QHPKAdapter.ViewHolder target;

  /**
   * Must run on the main thread because it reads the view tree; every lookup is required, so a
   * missing id or a view of another type makes the matching call fail instead of leaving a field
   * null.
   */
  @UiThread
  public QHPKAdapter$ViewHolder_ViewBinding(QHPKAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted "field '...'" text only names the holder field in the failure message when that
    // lookup fails; it does not affect which view is found.
    target.tvMaLoDat = Utils.findRequiredViewAsType(source, R.id.tv_ma_lo_dat, "field 'tvMaLoDat'", TextView.class);
    target.trMaLoDat = Utils.findRequiredViewAsType(source, R.id.tr_ma_lo_dat, "field 'trMaLoDat'", TableRow.class);
    // Unlike most values, the function label has no TableRow bound next to it, so the adapter can
    // fill it but never hide a row for it.
    target.tvChucNangSdd = Utils.findRequiredViewAsType(source, R.id.tv_chuc_nang_sdd, "field 'tvChucNangSdd'", TextView.class);
    target.tvTangCaoToiDa = Utils.findRequiredViewAsType(source, R.id.tv_tang_cao_toi_da, "field 'tvTangCaoToiDa'", TextView.class);
    target.trTangCaoToiDa = Utils.findRequiredViewAsType(source, R.id.tr_tang_cao_toi_da, "field 'trTangCaoToiDa'", TableRow.class);
    // The area value likewise has only a TextView and no row, so it is always on screen.
    target.tvDienTich = Utils.findRequiredViewAsType(source, R.id.tv_dien_tich, "field 'tvDienTich'", TextView.class);
    target.tvChieuCao = Utils.findRequiredViewAsType(source, R.id.tv_chieu_cao, "field 'tvChieuCao'", TextView.class);
    target.trChieuCao = Utils.findRequiredViewAsType(source, R.id.tr_chieu_cao, "field 'trChieuCao'", TableRow.class);
    // Fields come in TextView/TableRow pairs so the adapter can write the value into the TextView
    // and hide or show the whole row around it.
    target.tvTangCaoKhoiBe = Utils.findRequiredViewAsType(source, R.id.tv_tang_cao_khoi_be, "field 'tvTangCaoKhoiBe'", TextView.class);
    target.trTangCaoKhoiBe = Utils.findRequiredViewAsType(source, R.id.tr_tang_cao_khoi_be, "field 'trTangCaoKhoiBe'", TableRow.class);
    target.tvTangCaoKhoiThap = Utils.findRequiredViewAsType(source, R.id.tv_tang_cao_khoi_thap, "field 'tvTangCaoKhoiThap'", TextView.class);
    target.trTangCaoKhoiThap = Utils.findRequiredViewAsType(source, R.id.tr_tang_cao_khoi_thap, "field 'trTangCaoKhoiThap'", TableRow.class);
    target.tvDtSanXd = Utils.findRequiredViewAsType(source, R.id.tv_dt_san_xd, "field 'tvDtSanXd'", TextView.class);
    target.trDtSanXd = Utils.findRequiredViewAsType(source, R.id.tr_dt_san_xd, "field 'trDtSanXd'", TableRow.class);
    target.tvDtSanXdTrenMd = Utils.findRequiredViewAsType(source, R.id.tv_dt_san_xd_tren_md, "field 'tvDtSanXdTrenMd'", TextView.class);
    target.trDtSanXdTrenMd = Utils.findRequiredViewAsType(source, R.id.tr_dt_san_xd_tren_md, "field 'trDtSanXdTrenMd'", TableRow.class);
    target.tvDtSanXdDuoiMd = Utils.findRequiredViewAsType(source, R.id.tv_dt_san_xd_duoi_md, "field 'tvDtSanXdDuoiMd'", TextView.class);
    target.trDtSanXdDuoiMd = Utils.findRequiredViewAsType(source, R.id.tr_dt_san_xd_duoi_md, "field 'trDtSanXdDuoiMd'", TableRow.class);
    target.tvDtSanHd = Utils.findRequiredViewAsType(source, R.id.tv_dt_san_hd, "field 'tvDtSanHd'", TextView.class);
    target.trDtSanHd = Utils.findRequiredViewAsType(source, R.id.tr_dt_san_hd, "field 'trDtSanHd'", TableRow.class);
    target.tvDtSanNhaOHd = Utils.findRequiredViewAsType(source, R.id.tv_dt_san_nha_o_hd, "field 'tvDtSanNhaOHd'", TextView.class);
    target.trDtSanNhaOHd = Utils.findRequiredViewAsType(source, R.id.tr_dt_san_nha_o_hd, "field 'trDtSanNhaOHd'", TableRow.class);
    target.tvTlDtSanNhaOHd = Utils.findRequiredViewAsType(source, R.id.tv_tl_dt_san_nha_o_hd, "field 'tvTlDtSanNhaOHd'", TextView.class);
    target.trTlDtSanNhaOHd = Utils.findRequiredViewAsType(source, R.id.tr_tl_dt_san_nha_o_hd, "field 'trTlDtSanNhaOHd'", TableRow.class);
    target.tvDtSanTmHd = Utils.findRequiredViewAsType(source, R.id.tv_dt_san_tm_hd, "field 'tvDtSanTmHd'", TextView.class);
    target.trDtSanTmHd = Utils.findRequiredViewAsType(source, R.id.tr_dt_san_tm_hd, "field 'trDtSanTmHd'", TableRow.class);
    target.tvTlDtSanTmHd = Utils.findRequiredViewAsType(source, R.id.tv_tl_dt_san_tm_hd, "field 'tvTlDtSanTmHd'", TextView.class);
    target.trTlDtSanTmHd = Utils.findRequiredViewAsType(source, R.id.tr_tl_dt_san_tm_hd, "field 'trTlDtSanTmHd'", TableRow.class);
    target.tvMatDoXd = Utils.findRequiredViewAsType(source, R.id.tv_mat_do_xd, "field 'tvMatDoXd'", TextView.class);
    target.trMatDoXd = Utils.findRequiredViewAsType(source, R.id.tr_mat_do_xd, "field 'trMatDoXd'", TableRow.class);
    target.tvHeSoSanHd = Utils.findRequiredViewAsType(source, R.id.tv_he_so_san_hd, "field 'tvHeSoSanHd'", TextView.class);
    target.trHeSoSanHd = Utils.findRequiredViewAsType(source, R.id.tr_he_so_san_hd, "field 'trHeSoSanHd'", TableRow.class);
    target.tvHeSoSdd = Utils.findRequiredViewAsType(source, R.id.tv_he_so_sdd, "field 'tvHeSoSdd'", TextView.class);
    target.trHeSoSdd = Utils.findRequiredViewAsType(source, R.id.tr_he_so_sdd, "field 'trHeSoSdd'", TableRow.class);
    target.tvTangHam = Utils.findRequiredViewAsType(source, R.id.tv_tang_ham, "field 'tvTangHam'", TextView.class);
    target.trTangHam = Utils.findRequiredViewAsType(source, R.id.tr_tang_ham, "field 'trTangHam'", TableRow.class);
    target.tvNhaODuKien = Utils.findRequiredViewAsType(source, R.id.tv_nha_o_du_kien, "field 'tvNhaODuKien'", TextView.class);
    target.trNhaODuKien = Utils.findRequiredViewAsType(source, R.id.tr_nha_o_du_kien, "field 'trNhaODuKien'", TableRow.class);
    target.tvDanSoCuTru = Utils.findRequiredViewAsType(source, R.id.tv_dan_so_cu_tru, "field 'tvDanSoCuTru'", TextView.class);
    target.trDanSoCuTru = Utils.findRequiredViewAsType(source, R.id.tr_dan_so_cu_tru, "field 'trDanSoCuTru'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QHPKAdapter.ViewHolder target = this.target;
    // Guards against double release: the first call leaves target null, so any later call ends
    // here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields means that even a partly run unbind still counts
    // as done for the check above.
    this.target = null;

    // After this point the holder must not be used for drawing, because every view field reads
    // null and a setText or setVisibility call on it would throw.
    target.tvMaLoDat = null;
    target.trMaLoDat = null;
    target.tvChucNangSdd = null;
    target.tvTangCaoToiDa = null;
    target.trTangCaoToiDa = null;
    target.tvDienTich = null;
    target.tvChieuCao = null;
    target.trChieuCao = null;
    target.tvTangCaoKhoiBe = null;
    target.trTangCaoKhoiBe = null;
    target.tvTangCaoKhoiThap = null;
    target.trTangCaoKhoiThap = null;
    target.tvDtSanXd = null;
    target.trDtSanXd = null;
    target.tvDtSanXdTrenMd = null;
    target.trDtSanXdTrenMd = null;
    target.tvDtSanXdDuoiMd = null;
    target.trDtSanXdDuoiMd = null;
    target.tvDtSanHd = null;
    target.trDtSanHd = null;
    target.tvDtSanNhaOHd = null;
    target.trDtSanNhaOHd = null;
    target.tvTlDtSanNhaOHd = null;
    target.trTlDtSanNhaOHd = null;
    target.tvDtSanTmHd = null;
    target.trDtSanTmHd = null;
    target.tvTlDtSanTmHd = null;
    target.trTlDtSanTmHd = null;
    target.tvMatDoXd = null;
    target.trMatDoXd = null;
    target.tvHeSoSanHd = null;
    target.trHeSoSanHd = null;
    target.tvHeSoSdd = null;
    target.trHeSoSdd = null;
    target.tvTangHam = null;
    target.trTangHam = null;
    target.tvNhaODuKien = null;
    target.trNhaODuKien = null;
    target.tvDanSoCuTru = null;
    // The clearing list matches the binding list in the constructor one to one; a field added
    // there must also be nulled here.
    target.trDanSoCuTru = null;
  }
}
