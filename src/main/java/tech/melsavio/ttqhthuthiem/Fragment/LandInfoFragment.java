/*
 * Shows the planning details of one land parcel. fillPlanningInfo decodes four JSON strings from a
 * PlanningInfo with the shared Gson instance and hands each part to a filler, which sets text,
 * shows or hides table rows and refreshes the two list adapters. Views are bound in onCreateView
 * and unbound in onDestroyView, so the fillers may run only between those two calls. Clicks on the
 * tv_land view and on the detailed-plan name reach the parent fragment through the listener
 * interface. The parcel code kept by fillLandInfo is what the download button passes to
 * FileHelper.downloadPDF, after storage permissions are granted where the platform asks for them
 * at run time.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tech.melsavio.ttqhthuthiem.Adapter.LoGioiAdapter;
import tech.melsavio.ttqhthuthiem.Adapter.QHPKAdapter;
import tech.melsavio.ttqhthuthiem.Application.MyApplication;
import tech.melsavio.ttqhthuthiem.Helper.FileHelper;
import tech.melsavio.ttqhthuthiem.Model.Entity.LandInfo;
import tech.melsavio.ttqhthuthiem.Model.Entity.LoGioi;
import tech.melsavio.ttqhthuthiem.Model.Entity.PlanningInfo;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHCT;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHCTProperties;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHPK;
import tech.melsavio.ttqhthuthiem.R;

public class LandInfoFragment extends Fragment {

    @BindView(R.id.tv_phuong)
    TextView tvPhuong;
    @BindView(R.id.tv_qhct)
    TextView tvQhct;
    @BindView(R.id.tr_qhct)
    TableRow trQhct;
    @BindView(R.id.tv_so_qd)
    TextView tvSoQd;
    @BindView(R.id.tr_so_qd)
    TableRow trSoQd;
    @BindView(R.id.tv_chu_dau_tu)
    TextView tvChuDauTu;
    @BindView(R.id.tr_chu_dau_tu)
    TableRow trChuDauTu;
    @BindView(R.id.lv_qhpk)
    ExpandableHeightListView lvQhpk;
    @BindView(R.id.lv_lo_gioi)
    ExpandableHeightListView lvLoGioi;
    @BindView(R.id.tr_phuong)
    TableRow trPhuong;
    @BindView(R.id.tv_lo_gioi_header)
    TextView tvLoGioiHeader;
    @BindView(R.id.tv_land_id)
    TextView tvLandId;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    private String[] wardIds;
    private String[] wardNames;

    /**
     * Backing lists handed to the adapters when they are created; later contents arrive only
     * through the adapters' clear and addAll calls in the fillers.
     */
    private ArrayList<QHPK> QHPKs;
    private ArrayList<LoGioi> loGiois;

    private QHPKAdapter qhpkAdapter;
    private LoGioiAdapter loGioiAdapter;

    private Unbinder unbinder;
    private OnFragmentInteractionListener listener;
    /**
     * Parcel code from the last fillLandInfo call, used by both download paths.
     */
    private String landID = "";

    /**
     * Implemented by the parent fragment, which onAttach casts to this type.
     */
    public interface OnFragmentInteractionListener {
        void onLandInfoFragmentBacked();

        void onQHCTShown();
    }

    public LandInfoFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_land_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        wardIds = getResources().getStringArray(R.array.town_ids);
        wardNames = getResources().getStringArray(R.array.town_arrays);

        QHPKs = new ArrayList<>();
        qhpkAdapter = new QHPKAdapter(getContext(), QHPKs);
        lvQhpk.setAdapter(qhpkAdapter);
        // Expanded mode lets the list take its full height, so all rows lay out inside the
        // enclosing ScrollView rather than scrolling separately.
        lvQhpk.setExpanded(true);

        loGiois = new ArrayList<>();
        loGioiAdapter = new LoGioiAdapter(getContext(), loGiois);
        lvLoGioi.setAdapter(loGioiAdapter);
        lvLoGioi.setExpanded(true);

        return view;
    }

    /**
     * Must run while the view is bound, since every filler touches bound views or adapters made in
     * onCreateView. Only the first detailed-plan entry is shown; for example, a parcel with two
     * entries shows just the first one's project, investor and decision number, and an empty array
     * passes null so those rows are hidden. fillQHCT runs last, so its scroll to the top follows
     * all the other updates.
     */
    public void fillPlanningInfo(PlanningInfo planningInfo){
        LandInfo landInfo = MyApplication.gson.fromJson(planningInfo.getThongTinChung(), LandInfo.class);
        List<QHPK> listQHPK = Arrays.asList(MyApplication.gson.fromJson(planningInfo.getQHPK(), QHPK[].class));
        List<LoGioi> listLoGioi = Arrays.asList(MyApplication.gson.fromJson(planningInfo.getLoGioi(), LoGioi[].class));
        List<QHCT> listQHCT = Arrays.asList(MyApplication.gson.fromJson(planningInfo.getQHChiTiet(), QHCT[].class));

        fillLandInfo(landInfo);
        fillQHPKs(listQHPK);
        fillLoGioi(listLoGioi);
        if(listQHCT.size() > 0){
            fillQHCT(listQHCT.get(0).getProperties());
        }else{
            fillQHCT(null);
        }
    }

    private void fillLandInfo(LandInfo landInfo){
        // Overwritten on every fill, so a download refers to the parcel shown now.
        this.landID = landInfo.getMaThuaDat();
        // A missing ward name hides the whole row rather than showing an empty label.
        if(landInfo.getTenPhuongXa() != null){
            trPhuong.setVisibility(View.VISIBLE);
            tvPhuong.setText(landInfo.getTenPhuongXa());
        }else{
            trPhuong.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the first entry's code for the id label, so the list must hold at least one entry; a
     * null code blanks the label so the previous parcel's id does not linger.
     */
    private void fillQHPKs(List<QHPK> qhpks){
        if(qhpks.get(0).getProperties().getMaSo() != null){
            tvLandId.setText(qhpks.get(0).getProperties().getMaSo());
        }else{
            tvLandId.setText("");
        }
        // Clearing before adding replaces the previous parcel's zones instead of appending to
        // them.
        qhpkAdapter.clear();
        qhpkAdapter.addAll(qhpks);
        qhpkAdapter.notifyDataSetChanged();
    }

    /**
     * The header is visible only when there is at least one entry. With none, the previous
     * parcel's entries are cleared.
     */
    private void fillLoGioi(List<LoGioi> loGiois){
        if(loGiois.size() > 0){
            tvLoGioiHeader.setVisibility(View.VISIBLE);
            loGioiAdapter.clear();
            loGioiAdapter.addAll(loGiois);
            loGioiAdapter.notifyDataSetChanged();
        }else{
            tvLoGioiHeader.setVisibility(View.GONE);
            loGioiAdapter.clear();
        }
    }

    private void fillQHCT(QHCTProperties properties){
        if(properties != null){
            trQhct.setVisibility(View.VISIBLE);
            trChuDauTu.setVisibility(View.VISIBLE);
            trSoQd.setVisibility(View.VISIBLE);
            tvQhct.setText(properties.getTenDuAn());
            tvChuDauTu.setText(properties.getChuDauTu());
            tvSoQd.setText(properties.getSoQuyetDinh());
            // The project name is coloured and clickable only while a detailed plan exists;
            // clicking it asks the parent to show that plan.
            tvQhct.setTextColor(Color.parseColor("#186BCC"));
            tvQhct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQHCTShown();
                }
            });
        }else{
            trQhct.setVisibility(View.GONE);
            trChuDauTu.setVisibility(View.GONE);
            trSoQd.setVisibility(View.GONE);
            // Colour and listener are reset too, or a parcel without a plan would keep the
            // previous parcel's clickable name.
            tvQhct.setTextColor(Color.BLACK);
            tvQhct.setOnClickListener(null);
        }
        // Returns the scroll position to the top, so a newly filled parcel is read from its
        // beginning.
        scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the parent fragment implements
        // OnFragmentInteractionListener.
        listener = (OnFragmentInteractionListener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its parent.
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the click listeners the binding set.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_land)
    public void onTvLandClicked() {
        listener.onLandInfoFragmentBacked();
    }

    @OnClick(R.id.btn_download)
    public void onBtnDownloadClicked() {
        // Storage permissions are requested at run time only from API 23 on; older versions grant
        // them at install, so the download starts directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            checkStoragePermission();
        }else{
            FileHelper.downloadPDF(getContext(), landID);
            // Reports the download through the application's trackEvent, with the parcel code in
            // the second argument.
            MyApplication.getInstance().trackEvent("Bản đồ", "Tải PDF thửa đất " + landID, "");
        }
    }

    /**
     * Requests both storage permissions through Dexter and downloads once both are granted.
     */
    private void checkStoragePermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // True only when both storage permissions are granted. Otherwise the
                        // request is made again, unless one is permanently denied: the system
                        // would refuse it at once, again and again.
                        if (report.areAllPermissionsGranted()) {
                            FileHelper.downloadPDF(getContext(), landID);
                        } else if (!report.isAnyPermissionPermanentlyDenied()) {
                            checkStoragePermission();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system dialog without showing any explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
