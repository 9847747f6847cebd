/*
 * Collects a polygon as rows of X/Y number fields and turns them into a JSON array of points. Four
 * rows come from the layout. A TextWatcher kept on the last Y field adds a row each time that
 * field gets text, so one empty row trails the filled ones. getCoordinate reads the rows in order,
 * skips incomplete ones and closes the ring. The new-search button drops the added rows and clears
 * the fixed four, and a layout listener pads the search bar and scroll view when the visible
 * window frame shrinks.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import tech.melsavio.ttqhthuthiem.Helper.DeviceSizeHelper;
import tech.melsavio.ttqhthuthiem.Helper.DialogHelper;
import tech.melsavio.ttqhthuthiem.R;

public class SearchCoordinateFragment extends Fragment {

    @BindView(R.id.edt_X1) EditText edtX1;
    @BindView(R.id.edt_X2) EditText edtX2;
    @BindView(R.id.edt_X3) EditText edtX3;
    @BindView(R.id.edt_X4) EditText edtX4;
    @BindView(R.id.edt_Y1) EditText edtY1;
    @BindView(R.id.edt_Y2) EditText edtY2;
    @BindView(R.id.edt_Y3) EditText edtY3;
    @BindView(R.id.edt_Y4) EditText edtY4;
    @BindView(R.id.layout_X_coordinates) LinearLayout layoutXCoordinates;
    @BindView(R.id.layout_Y_coordinates) LinearLayout layoutYCoordinates;
    @BindView(R.id.scroll_view) ScrollView scrollView;
    @BindView(R.id.layout_root) LinearLayout layoutRoot;
    @BindView(R.id.layout_search) LinearLayout layoutSearch;

    /**
     * Parallel lists where index i of edtXs and edtYs is one row; the first four entries are
     * always the bound fields edtX1..edtX4 and edtY1..edtY4.
     */
    private List<EditText> edtXs;
    private List<EditText> edtYs;
    /**
     * Holds only the headers made by createCoordinateInput, stored as X header then Y header for
     * each added row; onBtnNewSearchClicked removes them two at a time in that order.
     */
    private List<TextView> tvHeaders;

    private Unbinder unbinder;

    public SearchCoordinateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_coordinate, container, false);

        unbinder = ButterKnife.bind(this, view);

        edtXs = new ArrayList<>();
        edtYs = new ArrayList<>();
        tvHeaders = new ArrayList<>();

        edtXs.add(edtX1);
        edtXs.add(edtX2);
        edtXs.add(edtX3);
        edtXs.add(edtX4);

        edtYs.add(edtY1);
        edtYs.add(edtY2);
        edtYs.add(edtY3);
        edtYs.add(edtY4);

        // Only the current last Y field carries filterTextWatcher, and filling it is what grows
        // the form by one row.
        edtYs.get(edtYs.size() - 1).addTextChangedListener(filterTextWatcher);

        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                layoutRoot.getWindowVisibleDisplayFrame(r);
                int screenHeight = layoutRoot.getRootView().getHeight();

                // This is the window height below the visible frame, minus the navigation bar. For
                // example, a root view of 1920 px, r.bottom of 1100 and a bar of 0 give 820, which
                // is above the 150 threshold, so layoutSearch gets 820 px of bottom padding and
                // the scroll view 410.
                int heightDifference = screenHeight - (r.bottom) - DeviceSizeHelper.getNavigationBarHeight(getActivity(), 0);
                if (heightDifference > 150) {
                    layoutSearch.setPadding(0, 0, 0, heightDifference);
                    scrollView.setPadding(8, 8, 8, heightDifference / 2);
                } else {
                    layoutSearch.setPadding(0, 0, 0, 0);
                    scrollView.setPadding(8, 8, 8, 8);
                }
            }
        });

        return view;
    }

    /**
     * Returns the rows as a JSON string such as [[1.0,2.0],[3.0,4.0],[5.0,6.0],[1.0,2.0]], or ""
     * after a failure. Every row but the last must have both values, or an error dialog is shown;
     * the last row is not checked here and is simply skipped below if incomplete.
     */
    public String getCoordinate() {
        boolean incompleteData = false;
        for (int i = 0; i < edtXs.size() - 1; i++) {
            if (edtXs.get(i).getText().toString().equals("") || edtYs.get(i).getText().toString().equals("")) {
                incompleteData = true;
                break;
            }
        }

        if (incompleteData) {
            DialogHelper.showErrorDialog(getActivity(), "", getString(R.string.coordinate_input_error));
            return "";
        } else {
            try {
                JSONArray jaCoordinate = new JSONArray();

                // A row with either value empty is left out; once the check above passes, at least
                // the first three rows remain, so index 0 below exists.
                for (int i = 0; i < edtXs.size(); i++) {
                    if (edtXs.get(i).getText().toString().equals("") || edtYs.get(i).getText().toString().equals("")) {
                        continue;
                    }

                    JSONArray jaItem = new JSONArray();
                    // Float.parseFloat throws NumberFormatException for text like "." or "1.2.3",
                    // which leads to the error-dialog branch.
                    jaItem.put(Float.parseFloat(edtXs.get(i).getText().toString()));
                    jaItem.put(Float.parseFloat(edtYs.get(i).getText().toString()));
                    jaCoordinate.put(jaItem);
                }

                // Close the polygon by repeating the first point
                if (jaCoordinate.getJSONArray(0).getDouble(0) != jaCoordinate.getJSONArray(jaCoordinate.length() - 1).getDouble(0)
                        || jaCoordinate.getJSONArray(0).getDouble(1) != jaCoordinate.getJSONArray(jaCoordinate.length() - 1).getDouble(1)) {
                    // A copy of the first point is appended when the last point differs, so the
                    // ring starts and ends on the same point; input that is already closed is left
                    // as is.
                    JSONArray jaItem = new JSONArray();
                    jaItem.put(jaCoordinate.getJSONArray(0).getDouble(0));
                    jaItem.put(jaCoordinate.getJSONArray(0).getDouble(1));
                    jaCoordinate.put(jaItem);
                }

                return jaCoordinate.toString();
            } catch (NumberFormatException e) {
                DialogHelper.showErrorDialog(getActivity(), "", getString(R.string.coordinate_input_error));
                return "";
            } catch (JSONException e) {
                // A JSON failure shows no dialog, only a stack trace and the empty result.
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Fires on every edit of the last Y field but acts only when the field becomes non-empty, so
     * clearing fields, as onBtnNewSearchClicked does, passes through with no effect.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                // The watcher is detached first so that this field, which is no longer last after
                // the new row, cannot add another row on later edits; the new Y field gets the
                // watcher instead.
                edtYs.get(edtYs.size() - 1).removeTextChangedListener(filterTextWatcher);

                // The label number is the next row index counted from 1, so 4 rows give "5".
                createCoordinateInput(String.valueOf(edtXs.size() + 1));
                layoutYCoordinates.requestFocus();
                // Size minus 2 is the field just typed into, now second to last, so the cursor
                // stays where the user is typing.
                edtYs.get(edtYs.size() - 2).requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the view fields set by ButterKnife.bind in onCreateView; the binding throws if
        // this runs a second time.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_new_search)
    public void onBtnNewSearchClicked() {
        // More than four rows means createCoordinateInput ran at least once, so the added headers
        // and fields must leave the layouts.
        if (edtXs.size() > 4) {
            for (int i = 0; i < tvHeaders.size(); i+=2) {
                layoutXCoordinates.removeView(tvHeaders.get(i));
                layoutYCoordinates.removeView(tvHeaders.get(i + 1));
            }
            tvHeaders.clear();

            // Indexes from 4 upward are the added rows; the bound four stay in the layout and the
            // lists are rebuilt around them.
            for (int i = 4; i < edtXs.size(); i++) {
                layoutXCoordinates.removeView(edtXs.get(i));
                layoutYCoordinates.removeView(edtYs.get(i));
            }
            edtXs.clear();
            edtXs.add(edtX1);
            edtXs.add(edtX2);
            edtXs.add(edtX3);
            edtXs.add(edtX4);

            edtYs.clear();
            edtYs.add(edtY1);
            edtYs.add(edtY2);
            edtYs.add(edtY3);
            edtYs.add(edtY4);
        }

        // setText("") fires the watcher if it is still on edtY4, and its empty-text check makes
        // that a no-op.
        edtXs.get(0).setText("");
        edtXs.get(1).setText("");
        edtXs.get(2).setText("");
        edtXs.get(3).setText("");

        edtYs.get(0).setText("");
        edtYs.get(1).setText("");
        edtYs.get(2).setText("");
        edtYs.get(3).setText("");
        // Avoid registering the watcher twice on the same field
        edtYs.get(3).removeTextChangedListener(filterTextWatcher);
        // After rows were added the watcher sits only on a removed field, so edtY4 must take it
        // back for the form to grow again.
        edtYs.get(3).addTextChangedListener(filterTextWatcher);
    }

    /**
     * Adds one row: a numbered header and a decimal EditText under the X column, then the same
     * under the Y column, and records them in the row lists.
     */
    private void createCoordinateInput(String headerId) {
        // X coordinate
        TextView tvEDTxHeader = new TextView(getActivity());
        tvEDTxHeader.setText(headerId + ". Toạ độ X");
        tvEDTxHeader.setTextColor(Color.parseColor("#00406C"));
        tvEDTxHeader.setTextSize(16);
        tvEDTxHeader.setTypeface(Typeface.DEFAULT_BOLD);

        EditText edtX = new EditText(getActivity());
        edtX.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edtX.setHint("Vd: 1199748.84");
        edtX.setTextSize(16);
        edtX.setBackgroundResource(R.drawable.button3_bg);
        // Converts 8 dp to pixels, rounded; a density of 2.0 gives 16.5, which is cast to 16.
        int dp = (int)(8 * getResources().getDisplayMetrics().density + 0.5f);
        edtX.setPadding(dp, dp, dp, dp);

        layoutXCoordinates.addView(tvEDTxHeader);
        layoutXCoordinates.addView(edtX);
        layoutYCoordinates.requestFocus();
        // Focus goes to the old last Y field, which is still last here because edtY is not yet in
        // edtYs.
        edtYs.get(edtYs.size() - 1).requestFocus();

        tvHeaders.add(tvEDTxHeader);
        edtXs.add(edtX);
        // Layout params exist only after addView, when the LinearLayout assigns its own, so the
        // margin is set after the view is added.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tvEDTxHeader.getLayoutParams();
        layoutParams.setMargins(0, dp, 0, dp);
        tvEDTxHeader.setLayoutParams(layoutParams);

        // Y coordinate
        TextView tvEDTyHeader = new TextView(getActivity());
        tvEDTyHeader.setText(headerId + ". Toạ độ Y");
        tvEDTyHeader.setTextColor(Color.parseColor("#00406C"));
        tvEDTyHeader.setTextSize(16);
        tvEDTyHeader.setTypeface(Typeface.DEFAULT_BOLD);

        EditText edtY = new EditText(getActivity());
        edtY.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edtY.setHint("Vd: 611245.93");
        edtY.setTextSize(16);
        edtY.setBackgroundResource(R.drawable.button3_bg);
        edtY.setPadding(dp, dp, dp, dp);
        // This new field becomes the last Y field and so the only one carrying the watcher.
        edtY.addTextChangedListener(filterTextWatcher);

        layoutYCoordinates.addView(tvEDTyHeader);
        layoutYCoordinates.addView(edtY);
        layoutYCoordinates.requestFocus();
        edtYs.get(edtYs.size() - 1).requestFocus();

        // The field is added only after the focus call above, which keeps focus on the previous
        // row's Y field.
        edtYs.add(edtY);
        tvHeaders.add(tvEDTyHeader);
        layoutParams = (LinearLayout.LayoutParams)tvEDTyHeader.getLayoutParams();
        layoutParams.setMargins(0, dp, 0, dp);
        tvEDTyHeader.setLayoutParams(layoutParams);

        // Scroll to new item
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

}
