/*
 * Shows a list of items as rows with a road name and a value. It reuses recycled row views and
 * keeps each row's view holder in the view's tag. A missing road name falls back to the alley
 * name, and both get "Hẻm" replaced.
 */
package tech.melsavio.ttqhthuthiem.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tech.melsavio.ttqhthuthiem.Model.Entity.LoGioi;
import tech.melsavio.ttqhthuthiem.R;

public class LoGioiAdapter extends ArrayAdapter<LoGioi> {

    /**
     * This holds the item most recently rendered, and each getView call overwrites it.
     */
    private LoGioi loGioi;
    private ArrayList<LoGioi> loGiois;

    public LoGioiAdapter(Context context, ArrayList<LoGioi> loGiois) {
        super(context, 0, loGiois);
        this.loGiois = loGiois;
    }

    @Override
    public int getCount() {
        // The count comes from the same list that was passed to the superclass, so changes made to
        // that list are reflected here.
        return loGiois.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        loGioi = loGiois.get(position);
        ViewHolder holder;
        // A recycled view already has its holder in the tag, so inflating and binding happen only
        // for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lo_gioi, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();


        // If the road name is null, the alley name is used. In either case "Hẻm 12" becomes "Đường
        // nội bộ 12".
        if (loGioi.getProperties().getTenDuong() != null)
            holder.tvTenDuong.setText(loGioi.getProperties().getTenDuong().replace("Hẻm", "Đường nội bộ"));
        else
            holder.tvTenDuong.setText(loGioi.getProperties().getTenHem().replace("Hẻm", "Đường nội bộ"));

        // A decimal point becomes a comma, so "13.5" shows as "13,5".
        holder.tvLoGioi.setText(loGioi.getProperties().getLoGioi().replace(".", ","));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    /**
     * The holder is created once for each inflated row and stored in the row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_ten_duong)
        TextView tvTenDuong;
        @BindView(R.id.tv_lo_gioi)
        TextView tvLoGioi;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
