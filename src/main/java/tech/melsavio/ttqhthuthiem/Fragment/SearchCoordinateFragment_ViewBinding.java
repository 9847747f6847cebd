/*
 * ButterKnife binding that fills SearchCoordinateFragment's @BindView fields from the inflated
 * view and routes the new-search button to onBtnNewSearchClicked. The constructor does every
 * lookup at once and throws if a required id is missing or has the wrong type. unbind reverses all
 * of it: the fragment gets an instance from ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tech.melsavio.ttqhthuthiem.R;

public class SearchCoordinateFragment_ViewBinding implements Unbinder {
  private SearchCoordinateFragment target;

  /**
   * The button is kept so that unbind can detach the click listener from it.
   */
  private View btnNewSearchView;

  @UiThread
  public SearchCoordinateFragment_ViewBinding(final SearchCoordinateFragment target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the id is absent or the
    // view is not an EditText.
    target.edtX1 = Utils.findRequiredViewAsType(source, R.id.edt_X1, "field 'edtX1'", EditText.class);
    target.edtX2 = Utils.findRequiredViewAsType(source, R.id.edt_X2, "field 'edtX2'", EditText.class);
    target.edtX3 = Utils.findRequiredViewAsType(source, R.id.edt_X3, "field 'edtX3'", EditText.class);
    target.edtX4 = Utils.findRequiredViewAsType(source, R.id.edt_X4, "field 'edtX4'", EditText.class);
    target.edtY1 = Utils.findRequiredViewAsType(source, R.id.edt_Y1, "field 'edtY1'", EditText.class);
    target.edtY2 = Utils.findRequiredViewAsType(source, R.id.edt_Y2, "field 'edtY2'", EditText.class);
    target.edtY3 = Utils.findRequiredViewAsType(source, R.id.edt_Y3, "field 'edtY3'", EditText.class);
    target.edtY4 = Utils.findRequiredViewAsType(source, R.id.edt_Y4, "field 'edtY4'", EditText.class);
    target.layoutXCoordinates = Utils.findRequiredViewAsType(source, R.id.layout_X_coordinates, "field 'layoutXCoordinates'", LinearLayout.class);
    target.layoutYCoordinates = Utils.findRequiredViewAsType(source, R.id.layout_Y_coordinates, "field 'layoutYCoordinates'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_new_search, "method 'onBtnNewSearchClicked'");
    btnNewSearchView = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after an accepted one, so a
    // burst of taps does not reset the form repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNewSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCoordinateFragment target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtX1 = null;
    target.edtX2 = null;
    target.edtX3 = null;
    target.edtX4 = null;
    target.edtY1 = null;
    target.edtY2 = null;
    target.edtY3 = null;
    target.edtY4 = null;
    target.layoutXCoordinates = null;
    target.layoutYCoordinates = null;
    target.scrollView = null;
    target.layoutRoot = null;
    target.layoutSearch = null;

    // Clearing the listener stops the button from keeping a reference to the fragment through it.
    btnNewSearchView.setOnClickListener(null);
    btnNewSearchView = null;
  }
}
