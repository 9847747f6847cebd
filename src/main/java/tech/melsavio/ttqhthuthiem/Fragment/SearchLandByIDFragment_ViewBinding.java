/*
 * ButterKnife binding that sets SearchLandByIDFragment's edtLandId from the inflated view and
 * clears it again on unbind.
 */
package tech.melsavio.ttqhthuthiem.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tech.melsavio.ttqhthuthiem.R;

public class SearchLandByIDFragment_ViewBinding implements Unbinder {
  private SearchLandByIDFragment target;

  @UiThread
  public SearchLandByIDFragment_ViewBinding(SearchLandByIDFragment target, View source) {
    this.target = target;

    // Throws if edt_land_id is missing or is not an EditText.
    target.edtLandId = Utils.findRequiredViewAsType(source, R.id.edt_land_id, "field 'edtLandId'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLandByIDFragment target = this.target;
    // Calling unbind twice throws rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLandId = null;
  }
}
