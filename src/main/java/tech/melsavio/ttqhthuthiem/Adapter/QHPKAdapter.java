/*
 * Feeds a list of QHPK records to a list view, drawing each record as a table of labelled values.
 * getView inflates item_qhpk or reuses a recycled row, caching a ViewHolder in the row's tag so
 * view lookups happen once per inflated row. It then fills the fixed values (lot code, function,
 * area) and passes every optional property string to showView. showView hides that value's row
 * when the string is null or empty, and otherwise formats whole numbers and decimals with German
 * digit grouping. The caller's list is kept by reference, so count and items follow later changes
 * to it.
 */
package tech.melsavio.ttqhthuthiem.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Locale;

import tech.melsavio.ttqhthuthiem.Helper.InputHelper;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHPK;
import tech.melsavio.ttqhthuthiem.R;

public class QHPKAdapter extends ArrayAdapter<QHPK> {
    /**
     * Overwritten at the start of every getView with the record being drawn, and only meaningful
     * during that call; because it shares its name with the entity type, QHPK.getProperties() in
     * getView resolves to this field, since a variable name takes precedence over a type name.
     */
    private QHPK QHPK;
    /**
     * The same list instance given to the superclass, used directly for count and lookups.
     */
    private ArrayList<QHPK> QHPKs;

    public QHPKAdapter(Context context, ArrayList<QHPK> objects) {
        // Resource id 0 is passed because getView inflates its own layout, so the superclass's
        // default row creation is never used.
        super(context, 0, objects);
        QHPKs = objects;

    }

    @Override
    public int getCount() {
        // Reads size from the caller's list on each call, so items added to it later are counted
        // at the next layout pass.
        return QHPKs.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever records are inserted or removed
        // before a given row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QHPK = QHPKs.get(position);
        ViewHolder mViewHolder;
        // A null convertView means there is no recycled row to reuse: inflate one with
        // attachToRoot false, since the list view attaches rows itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_qhpk, parent, false);
            mViewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the else branch reuse it; that branch
            // assumes every recycled row came from this adapter.
            convertView.setTag(mViewHolder);
        } else
            mViewHolder = (ViewHolder) convertView.getTag();

        // The lot code row is hidden for null, empty, or any code containing "GT" anywhere, e.g.
        // "GT-01" is hidden and "OA1" is shown.
        if (QHPK.getProperties().getMaSo() == null)
            mViewHolder.trMaLoDat.setVisibility(View.GONE);
        else if (QHPK.getProperties().getMaSo().isEmpty())
            mViewHolder.trMaLoDat.setVisibility(View.GONE);
        else if (QHPK.getProperties().getMaSo().contains("GT"))
            mViewHolder.trMaLoDat.setVisibility(View.GONE);
        else {
            // Setting VISIBLE explicitly is needed because a recycled row may still be hidden from
            // a previous record.
            mViewHolder.trMaLoDat.setVisibility(View.VISIBLE);
            mViewHolder.tvMaLoDat.setText(QHPK.getProperties().getMaSo());
        }
        // Only a null function gets the fixed fallback label; an empty string is written as-is and
        // shows a blank value.
        if (QHPK.getProperties().getChucNangSDD() != null) {
            mViewHolder.tvChucNangSdd.setText(QHPK.getProperties().getChucNangSDD());
        } else {
            mViewHolder.tvChucNangSdd.setText("Đất giao thông");
        }
        // Area is always parsed, with no null or empty check, and formatted with two decimals in
        // German style: "1234.5" becomes "1.234,50"; a null or non-numeric value makes parseDouble
        // throw.
        mViewHolder.tvDienTich.setText(String.format(Locale.GERMANY, "%,.2f", Double.parseDouble(QHPK.getProperties().getDienTich())));
        // Each showView call hides or fills its own row independently, so the order of these calls
        // does not change the result.
        showView(QHPK.getProperties().getMatDo(), mViewHolder.tvMatDoXd, mViewHolder.trMatDoXd);
        showView(QHPK.getProperties().getTangCao(), mViewHolder.tvTangCaoToiDa, mViewHolder.trTangCaoToiDa);
        showView(QHPK.getProperties().getTC_De(), mViewHolder.tvTangCaoKhoiBe, mViewHolder.trTangCaoKhoiBe);
        showView(QHPK.getProperties().getSLTangHam(), mViewHolder.tvTangHam, mViewHolder.trTangHam);
        showView(QHPK.getProperties().getHS_Thuan(), mViewHolder.tvHeSoSdd, mViewHolder.trHeSoSdd);
        showView(QHPK.getProperties().getSLNhaO(), mViewHolder.tvNhaODuKien, mViewHolder.trNhaODuKien);
        showView(QHPK.getProperties().getDanSo(), mViewHolder.tvDanSoCuTru, mViewHolder.trDanSoCuTru);
        showView(QHPK.getProperties().getChieuCao(), mViewHolder.tvChieuCao, mViewHolder.trChieuCao);
        showView(QHPK.getProperties().getTC_Thap(), mViewHolder.tvTangCaoKhoiThap, mViewHolder.trTangCaoKhoiThap);
        showView(QHPK.getProperties().getTDTS(), mViewHolder.tvDtSanXd, mViewHolder.trDtSanXd);
        showView(QHPK.getProperties().getTDTS_TMD(), mViewHolder.tvDtSanXdTrenMd, mViewHolder.trDtSanXdTrenMd);
        showView(QHPK.getProperties().getTDTS_DMD(), mViewHolder.tvDtSanXdDuoiMd, mViewHolder.trDtSanXdDuoiMd);
        showView(QHPK.getProperties().getTDTS_HD(), mViewHolder.tvDtSanHd, mViewHolder.trDtSanHd);
        showView(QHPK.getProperties().getTDTS_OHD(), mViewHolder.tvDtSanNhaOHd, mViewHolder.trDtSanNhaOHd);
        showView(QHPK.getProperties().getTLDTS_OHD(), mViewHolder.tvTlDtSanNhaOHd, mViewHolder.trTlDtSanNhaOHd);
        showView(QHPK.getProperties().getTDTS_TMHD(), mViewHolder.tvDtSanTmHd, mViewHolder.trDtSanTmHd);
        showView(QHPK.getProperties().getTLDTS_TMHD(), mViewHolder.tvTlDtSanTmHd, mViewHolder.trTlDtSanTmHd);
        showView(QHPK.getProperties().getHS_TDTS_HD(), mViewHolder.tvHeSoSanHd, mViewHolder.trHeSoSanHd);

        return convertView;
    }

    /**
     * Hides the row for null or empty input; otherwise whole numbers get grouping only and
     * decimals get two places, e.g. if isInteger accepts "12000" it shows "12.000", and if only
     * isDouble accepts "3.5" it shows "3,50". Any other text is shown unchanged.
     */
    private void showView(String object, TextView textView, TableRow tableRow) {
        if (object == null)
            tableRow.setVisibility(View.GONE);
        else if (object.isEmpty()) tableRow.setVisibility(View.GONE);
        else {
            // Re-showing the row here undoes a GONE left over from the previous record that used
            // this recycled row.
            tableRow.setVisibility(View.VISIBLE);
            // The integer check comes first so that a whole number like "12" prints as "12" and
            // not "12,00".
            if (InputHelper.isInteger(object))
                textView.setText(String.format(Locale.GERMANY, "%,d", Integer.parseInt(object)));
            else if (InputHelper.isDouble(object))
                textView.setText(String.format(Locale.GERMANY, "%,.2f", Double.parseDouble(object)));
            else
                textView.setText(object);
        }
    }

    /**
     * A non-static inner class whose fields are package-private, so the binding class in the same
     * package can assign and clear them directly.
     */
    class ViewHolder {
        @BindView(R.id.tv_ma_lo_dat)
        TextView tvMaLoDat;
        @BindView(R.id.tr_ma_lo_dat)
        TableRow trMaLoDat;
        @BindView(R.id.tv_chuc_nang_sdd)
        TextView tvChucNangSdd;
        @BindView(R.id.tv_tang_cao_toi_da)
        TextView tvTangCaoToiDa;
        @BindView(R.id.tr_tang_cao_toi_da)
        TableRow trTangCaoToiDa;
        @BindView(R.id.tv_dien_tich)
        TextView tvDienTich;
        @BindView(R.id.tv_chieu_cao)
        TextView tvChieuCao;
        @BindView(R.id.tr_chieu_cao)
        TableRow trChieuCao;
        @BindView(R.id.tv_tang_cao_khoi_be)
        TextView tvTangCaoKhoiBe;
        @BindView(R.id.tr_tang_cao_khoi_be)
        TableRow trTangCaoKhoiBe;
        @BindView(R.id.tv_tang_cao_khoi_thap)
        TextView tvTangCaoKhoiThap;
        @BindView(R.id.tr_tang_cao_khoi_thap)
        TableRow trTangCaoKhoiThap;
        @BindView(R.id.tv_dt_san_xd)
        TextView tvDtSanXd;
        @BindView(R.id.tr_dt_san_xd)
        TableRow trDtSanXd;
        @BindView(R.id.tv_dt_san_xd_tren_md)
        TextView tvDtSanXdTrenMd;
        @BindView(R.id.tr_dt_san_xd_tren_md)
        TableRow trDtSanXdTrenMd;
        @BindView(R.id.tv_dt_san_xd_duoi_md)
        TextView tvDtSanXdDuoiMd;
        @BindView(R.id.tr_dt_san_xd_duoi_md)
        TableRow trDtSanXdDuoiMd;
        @BindView(R.id.tv_dt_san_hd)
        TextView tvDtSanHd;
        @BindView(R.id.tr_dt_san_hd)
        TableRow trDtSanHd;
        @BindView(R.id.tv_dt_san_nha_o_hd)
        TextView tvDtSanNhaOHd;
        @BindView(R.id.tr_dt_san_nha_o_hd)
        TableRow trDtSanNhaOHd;
        @BindView(R.id.tv_tl_dt_san_nha_o_hd)
        TextView tvTlDtSanNhaOHd;
        @BindView(R.id.tr_tl_dt_san_nha_o_hd)
        TableRow trTlDtSanNhaOHd;
        @BindView(R.id.tv_dt_san_tm_hd)
        TextView tvDtSanTmHd;
        @BindView(R.id.tr_dt_san_tm_hd)
        TableRow trDtSanTmHd;
        @BindView(R.id.tv_tl_dt_san_tm_hd)
        TextView tvTlDtSanTmHd;
        @BindView(R.id.tr_tl_dt_san_tm_hd)
        TableRow trTlDtSanTmHd;
        @BindView(R.id.tv_mat_do_xd)
        TextView tvMatDoXd;
        @BindView(R.id.tr_mat_do_xd)
        TableRow trMatDoXd;
        @BindView(R.id.tv_he_so_san_hd)
        TextView tvHeSoSanHd;
        @BindView(R.id.tr_he_so_san_hd)
        TableRow trHeSoSanHd;
        @BindView(R.id.tv_he_so_sdd)
        TextView tvHeSoSdd;
        @BindView(R.id.tr_he_so_sdd)
        TableRow trHeSoSdd;
        @BindView(R.id.tv_tang_ham)
        TextView tvTangHam;
        @BindView(R.id.tr_tang_ham)
        TableRow trTangHam;
        @BindView(R.id.tv_nha_o_du_kien)
        TextView tvNhaODuKien;
        @BindView(R.id.tr_nha_o_du_kien)
        TableRow trNhaODuKien;
        @BindView(R.id.tv_dan_so_cu_tru)
        TextView tvDanSoCuTru;
        @BindView(R.id.tr_dan_so_cu_tru)
        TableRow trDanSoCuTru;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
