package tech.melsavio.ttqhthuthiem.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import tech.melsavio.ttqhthuthiem.Helper.DialogHelper;
import tech.melsavio.ttqhthuthiem.R;

/**
 * Holds a single land ID input field.
 */
public class SearchLandByIDFragment extends Fragment {

    @BindView(R.id.edt_land_id) EditText edtLandId;
    Unbinder unbinder;

    public SearchLandByIDFragment() {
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
        View view = inflater.inflate(R.layout.fragment_search_land_by_id, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Returns the trimmed ID. When the field is empty or blank it shows an error dialog and returns "",
     * which callers must treat as no ID.
     */
    public String getLandID() {
        if (!edtLandId.getText().toString().trim().equals("")) {
            return edtLandId.getText().toString().trim();
        } else {
            DialogHelper.showErrorDialog(getActivity(), "", getString(R.string.land_id_input_error));
            return "";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound field. edtLandId must not be used until the view is created again.
        unbinder.unbind();
    }

}
