/*
 * Shows a search panel whose two input tabs (land ID when tabPosition is 0, coordinate when it is
 * 1) and two result views each sit in their own child FrameLayout, and moves between screens by
 * toggling the visibility of those four containers. A search click hands the input to
 * PlanningInteractor, which reports back through onLoadPlanningSuccess or onLoadPlanningFailure.
 * On success the general info is parsed with Gson, LandInfoFragment is filled, the first QHCT
 * entry's properties are kept for later, and the host is told to draw and zoom. Back callbacks
 * from the child fragments restore the earlier screen, and nearly every path calls the host
 * listener set in onAttach.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Arrays;

import tech.melsavio.ttqhthuthiem.Application.MyApplication;
import tech.melsavio.ttqhthuthiem.Helper.LocationHelper;
import tech.melsavio.ttqhthuthiem.Model.Entity.LandInfo;
import tech.melsavio.ttqhthuthiem.Model.Entity.PlanningInfo;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHCT;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHCTProperties;
import tech.melsavio.ttqhthuthiem.Model.Interactor.PlanningInteractor;
import tech.melsavio.ttqhthuthiem.Model.Listener.LoadPlanningListener;
import tech.melsavio.ttqhthuthiem.R;

public class SearchPanelFragment extends Fragment
        implements
        LoadPlanningListener,
        QHCTFragment.OnFragmentInteractionListener,
        LandInfoFragment.OnFragmentInteractionListener{
    @BindView(R.id.loading_indicator)
    AVLoadingIndicatorView loadingIndicator;

    @BindView(R.id.btn_search)
    TextView btnSearch;

    @BindView(R.id.tv_so_to)
    TextView tvSoTo;

    @BindView(R.id.tv_toa_do)
    TextView tvToaDo;

    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;

    @BindView(R.id.search_land_id_fragment_container)
    FrameLayout searchLandIdFragmentContainer;

    @BindView(R.id.search_coordinate_fragment_container)
    FrameLayout searchCoordinateFragmentContainer;

    @BindView(R.id.land_info_fragment_container)
    FrameLayout landInfoFragmentContainer;

    @BindView(R.id.QHCT_fragment_container)
    FrameLayout QHCTFragmentContainer;

   //Intance variables
    private int tabPosition = 0;
    /**
     * The four child fragments and the interactor are created again on each onCreateView, so they
     * exist only once a view has been built.
     */
    private SearchLandByIDFragment searchLandByIDFragment;
    private SearchCoordinateFragment searchCoordinateFragment;
    private LandInfoFragment landInfoFragment;
    private QHCTFragment QHCTFragment;
    private PlanningInteractor interactor;
    /**
     * Set from the parsed land info on success and cleared to "" on back; it only feeds the
     * VIEW_LAND tracking label.
     */
    private String landID = "";
    /**
     * Holds the first QHCT entry's properties for the land on screen; null means none, and
     * onQHCTShown then does nothing.
     */
    private QHCTProperties QHChiTiet = null;

    //Interface
    private Unbinder unbinder;
    /**
     * The hosting activity, set in onAttach and cleared in onDetach; click handlers and load
     * callbacks call it without a null check.
     */
    private OnFragmentInteractionListener listener;

    public SearchPanelFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_panel, container, false);

        // Must run before anything touches the @BindView fields; the returned unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        searchLandByIDFragment = new SearchLandByIDFragment();
        searchCoordinateFragment = new SearchCoordinateFragment();
        landInfoFragment = new LandInfoFragment();
        QHCTFragment = new QHCTFragment();
        // The interactor reports results back to this fragment as its LoadPlanningListener.
        interactor = new PlanningInteractor(this);

        // Each call commits its own transaction; commits run asynchronously, so the children's
        // views appear after this method returns.
        setUpFragment(R.id.search_land_id_fragment_container, searchLandByIDFragment);
        setUpFragment(R.id.search_coordinate_fragment_container, searchCoordinateFragment);
        setUpFragment(R.id.QHCT_fragment_container, QHCTFragment);
        setUpFragment(R.id.land_info_fragment_container, landInfoFragment);
        // Starts on tab 0; this already calls the listener, which works because onAttach runs
        // before onCreateView.
        onTvSoToClicked();
        return view;
    }

    //Cài đặt các Fragment có trong Fragment này
    private void setUpFragment(int id, Fragment fragment)
    {
        // The child manager ties these nested fragments to this fragment's lifecycle rather than
        // the activity's.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(id, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement the callback interface, instead of failing
        // on the first click.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onQHCTFragmentBacked() {
        // Returns from the QHCT view to the land info view and asks the host to remove the outline
        // drawn in onQHCTShown.
        QHCTFragmentContainer.setVisibility(View.GONE);
        landInfoFragmentContainer.setVisibility(View.VISIBLE);
        searchCoordinateFragmentContainer.setVisibility(View.GONE);
        searchLandIdFragmentContainer.setVisibility(View.GONE);
        listener.onRemoveRanhQHCT();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_close)
    public void onBtnCloseClicked() {
        hideKeyboard();
        listener.onSearchPanelClosed();
    }

    @OnClick(R.id.btn_search)
    public void onBtnSearchClicked() {
        hideKeyboard();
        // Reads input from the visible tab; empty input sends nothing and the loading indicator is
        // not shown. Only 0 and 1 are ever assigned.
        switch (tabPosition) {
            case 0:
                if (!searchLandByIDFragment.getLandID().isEmpty()) {
                    loadingIndicator.smoothToShow();
                    interactor.getPlanningInfoByID(searchLandByIDFragment.getLandID());
                }

                break;
            case 1:
                if (!searchCoordinateFragment.getCoordinate().isEmpty()) {
                    loadingIndicator.smoothToShow();
                    // The tracking label joins the current location and the typed coordinate with
                    // "::".
                    interactor.getPlanngInfoByCoordinate(searchCoordinateFragment.getCoordinate());
                    //Gửi Event để tracking
                    MyApplication.getInstance().trackEvent("FIND_COORDS", MyApplication.CLIENT_ID,
                            MyApplication.CURRENT_LOCATION + "::" + searchCoordinateFragment.getCoordinate());
                }
                break;
        }
    }

    @OnClick(R.id.tv_so_to)
    public void onTvSoToClicked() {
        tabPosition = 0;
        tvToaDo.setBackgroundResource(R.drawable.tab_bg_normal);
        tvSoTo.setBackgroundResource(R.drawable.tab_bg_selected);
        // Tab 0 asks for a half-expanded bottom sheet, while tab 1 asks for a fully expanded one.
        listener.onBottomSheetHaflExpended();
        searchLandIdFragmentContainer.setVisibility(View.VISIBLE);
        searchCoordinateFragmentContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_toa_do)
    public void onTvToaDoClicked() {
        tabPosition = 1;
        tvSoTo.setBackgroundResource(R.drawable.tab_bg_normal);
        tvToaDo.setBackgroundResource(R.drawable.tab_bg_selected);
        listener.onBottomSheetFullExpanded();
        searchLandIdFragmentContainer.setVisibility(View.GONE);
        searchCoordinateFragmentContainer.setVisibility(View.VISIBLE);
    }

    private void hideKeyboard() {
        // Only acts if some view has focus; its window token is needed to hide the keyboard.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

//Implement interface LoadPlanningListener
    @Override
    public void onLoadPlanningSuccess(PlanningInfo info) {
        // A reply that arrives after the view is gone has nowhere to be shown.
        if (getView() == null) return;
        // The indicator is hidden for both the success and the not-found outcome.
        loadingIndicator.smoothToHide();
        // A reply counts as found only if it is non-null and neither its general info is "{}" nor
        // its QHPK list is "[]"; for example general info "{}" leads to the no_land_error toast.
        if ((info != null) && (!info.getThongTinChung().equals("{}") && !info.getQHPK().equals("[]"))) {
            // The general info JSON becomes a LandInfo whose MaThuaDat is stored as landID and
            // whose Ranh is passed to the host for zooming.
            LandInfo landInfo = MyApplication.gson.fromJson(info.getThongTinChung(), LandInfo.class);
            landID = landInfo.getMaThuaDat();
            landInfoFragmentContainer.setVisibility(View.VISIBLE);
            QHCTFragmentContainer.setVisibility(View.GONE);
            searchLandIdFragmentContainer.setVisibility(View.GONE);
            searchCoordinateFragmentContainer.setVisibility(View.GONE);
            // The tab bar and search button stay hidden until onLandInfoFragmentBacked shows them
            // again.
            layoutTab.setVisibility(View.GONE);
            btnSearch.setVisibility(View.GONE);
            landInfoFragment.fillPlanningInfo(info);
            listener.onDrawQHPKs(info.getQHPK());
            listener.onLandZoomed(landInfo.getRanh());
            // The QHChiTiet JSON is read as a QHCT array and only the first entry's properties are
            // kept; an empty array "[]" leaves QHChiTiet null.
            if (Arrays.asList(MyApplication.gson.fromJson(info.getQHChiTiet(), QHCT[].class)).size() > 0) {
                QHChiTiet = Arrays.asList(MyApplication.gson.fromJson(info.getQHChiTiet(), QHCT[].class)).get(0).getProperties();
            } else {
                QHChiTiet = null;
            }
            MyApplication.getInstance().trackEvent("VIEW_LAND", MyApplication.CLIENT_ID,
                    MyApplication.CURRENT_LOCATION + "::" + landID);
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_land_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadPlanningFailure(String status) {
        if (getView() == null) return;
        loadingIndicator.smoothToHide();
        // With no network the no-connection message is shown; otherwise the failure is reported as
        // a server error.
        if (!LocationHelper.isNetworkConnected(getContext())) {
            Toast.makeText(getActivity(), getString(R.string.no_connect_error), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
    }
//End implement interface LoadPlanningListener

//Implement interface LandInfoFragment.OnFragmentInteractionListener
    @Override
    public void onLandInfoFragmentBacked() {
        // Tells the host a new search starts, then clears the result state and brings back the
        // input tab recorded in tabPosition.
        listener.onSearchNew();
        landID = "";
        landInfoFragmentContainer.setVisibility(View.GONE);
        QHCTFragmentContainer.setVisibility(View.GONE);
        btnSearch.setVisibility(View.VISIBLE);
        layoutTab.setVisibility(View.VISIBLE);
        switch (tabPosition) {
            case 0:
                searchLandIdFragmentContainer.setVisibility(View.VISIBLE);
                searchCoordinateFragmentContainer.setVisibility(View.GONE);
                break;
            case 1:
                searchLandIdFragmentContainer.setVisibility(View.GONE);
                searchCoordinateFragmentContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onQHCTShown() {
        // Nothing changes when the current land has no QHCT data.
        if (QHChiTiet != null) {
            QHCTFragment.fillQHCT(QHChiTiet);
            // The host draws the QHCT outline here and removes it in onQHCTFragmentBacked.
            listener.onDrawRanhQHCT(QHChiTiet.getRanhLayer());
            QHCTFragmentContainer.setVisibility(View.VISIBLE);
            landInfoFragmentContainer.setVisibility(View.GONE);
            searchLandIdFragmentContainer.setVisibility(View.GONE);
            searchCoordinateFragmentContainer.setVisibility(View.GONE);
        }
    }
//End implement interface LandInfoFragment.OnFragmentInteractionListener

    //-------Giao tiếp để vẽ/xóa các polygon
    public interface OnFragmentInteractionListener{
        /**
         * Implemented by the hosting activity, which draws, zooms and resizes the bottom sheet on
         * request.
         */
        void onDrawQHPKs(String QHPKsString);
        void onSearchPanelClosed();
        void onDrawRanhQHCT(String ranh);
        void onRemoveRanhQHCT();
        void onLandZoomed(String Ranh);
        void onSearchNew();
        void onBottomSheetFullExpanded();
        void onBottomSheetHaflExpended();
    }

    /**
     * Shows the indicator and resets the panel to its search state (which also calls onSearchNew),
     * then requests planning info with latitude and longitude passed as strings; a null position
     * sends no request.
     */
    public void searchPlanningInfoByLatLng(LatLng position) {
        loadingIndicator.smoothToShow();
        this.onLandInfoFragmentBacked();
        if (position != null){
            interactor.getPlanningInfoByLatLng(String.valueOf(position.getLatitude()), String.valueOf(position.getLongitude()));
        }
    }

    /**
     * Returns the container's View visibility constant, VISIBLE or GONE as set by this fragment's
     * toggles.
     */
    public int landInfoFragmentVisiblity() {
        return landInfoFragmentContainer.getVisibility();
    }

    public int QHCTFragmentVisiblity() {
        return QHCTFragmentContainer.getVisibility();
    }
}
