package tech.melsavio.ttqhthuthiem;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tech.melsavio.ttqhthuthiem.Fragment.QHCTFragment;
import tech.melsavio.ttqhthuthiem.Fragment.SearchCoordinateFragment;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHCTProperties;

/** The search panel's own rules: the posted polygon and the detailed plan's placeholders. */
@RunWith(RobolectricTestRunner.class)
public class PanelRulesTest extends MapScreen {
    @Test
    public void coordinatesCloseThePolygonAndLeaveOutTheBlankLastRow() {
        SearchCoordinateFragment coordinates = (SearchCoordinateFragment) child(R.id.search_coordinate_fragment_container);
        int[] ids = {R.id.edt_X1, R.id.edt_Y1, R.id.edt_X2, R.id.edt_Y2, R.id.edt_X3, R.id.edt_Y3};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) coordinates.getView().findViewById(ids[i])).setText(String.valueOf(i + 1.5));
        }
        assertEquals("[[1.5,2.5],[3.5,4.5],[5.5,6.5],[1.5,2.5]]", coordinates.getCoordinate());
    }

    @Test
    public void detailedPlanShowsPlaceholdersForMissingValues() {
        QHCTFragment plan = (QHCTFragment) child(R.id.QHCT_fragment_container);
        QHCTProperties properties = new QHCTProperties();
        properties.setDienTichRanh("12345.678");
        properties.setSoQuyetDinh("None");
        properties.setChuDauTu("Ban Quản lý");
        plan.fillQHCT(properties);
        assertEquals("Khoảng 12.345,68", ((TextView) plan.getView().findViewById(R.id.tv_dien_tich)).getText().toString());
        assertEquals("Đang cập nhật", ((TextView) plan.getView().findViewById(R.id.tv_co_quan_pd)).getText().toString());
        assertEquals("Đang cập nhật", ((TextView) plan.getView().findViewById(R.id.tv_so_qd)).getText().toString());
        assertEquals("Ban Quản lý", ((TextView) plan.getView().findViewById(R.id.tv_chu_dau_tu)).getText().toString());
    }
}
