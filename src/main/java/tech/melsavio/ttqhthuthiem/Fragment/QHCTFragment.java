/*
 * Shows the properties of one detailed plan. fillQHCT writes them into views bound in
 * onCreateView, so it can run only between onCreateView and onDestroyView. Clicks on the tv_header
 * view go to the parent fragment through OnFragmentInteractionListener.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Locale;

import tech.melsavio.ttqhthuthiem.Model.Entity.QHCTProperties;
import tech.melsavio.ttqhthuthiem.R;

public class QHCTFragment extends Fragment {

    @BindView(R.id.tv_ten_du_an)
    TextView tvTenDuAn;
    @BindView(R.id.tv_phuong)
    TextView tvPhuong;
    @BindView(R.id.tv_chu_dau_tu)
    TextView tvChuDauTu;
    @BindView(R.id.tv_dien_tich)
    TextView tvDienTich;
    @BindView(R.id.tv_co_quan_pd)
    TextView tvCoQuanPd;
    @BindView(R.id.tv_so_qd)
    TextView tvSoQd;

    private Unbinder unbinder;
    private OnFragmentInteractionListener listener;

    public QHCTFragment() {
        // Required empty public constructor
    }

    public interface OnFragmentInteractionListener {
        void onQHCTFragmentBacked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qhct, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    public void fillQHCT(QHCTProperties properties){
        // The area string must parse as a number; German formatting groups thousands with dots and
        // uses a decimal comma, so "1234.5" shows as "Khoảng 1.234,50".
        tvDienTich.setText(String.format(Locale.GERMANY, "Khoảng %,.2f", Double.parseDouble(properties.getDienTichRanh())));
        tvTenDuAn.setText(properties.getTenDuAn());
        tvPhuong.setText(properties.getTenPhuongXa());
        // A null value or the literal text None counts as absent and shows the same placeholder
        // text; the two checks below follow the same rule.
        if(properties.getCoQuanPheDuyet() != null && !properties.getCoQuanPheDuyet().equals("None")){
            tvCoQuanPd.setText(properties.getCoQuanPheDuyet());
        }else{
            tvCoQuanPd.setText("Đang cập nhật");
        }
        if(properties.getSoQuyetDinh() != null && !properties.getSoQuyetDinh().equals("None")){
            tvSoQd.setText(properties.getSoQuyetDinh());
        }else{
            tvSoQd.setText("Đang cập nhật");
        }
        if(properties.getChuDauTu() != null && !properties.getChuDauTu().equals("None")){
            tvChuDauTu.setText(properties.getChuDauTu());
        }else{
            tvChuDauTu.setText("Đang cập nhật");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement OnFragmentInteractionListener, or the cast throws
        // ClassCastException.
        listener = (OnFragmentInteractionListener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the header click listener.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_header)
    public void onTvHeaderClicked() {
        listener.onQHCTFragmentBacked();
    }
}
