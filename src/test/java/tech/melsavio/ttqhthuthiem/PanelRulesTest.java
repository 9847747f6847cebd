/*
 * Robolectric tests of rules inside the search panel's child fragments, reached through
 * MapScreen's child(): the coordinate form's polygon text, LandInfoFragment refilled with a second
 * parcel, and QHCTFragment's number format and placeholders. Each test feeds values straight into
 * a fragment's fields or fill method and then reads the fragment's views back.
 */
package tech.melsavio.ttqhthuthiem;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tech.melsavio.ttqhthuthiem.Fragment.LandInfoFragment;
import tech.melsavio.ttqhthuthiem.Fragment.QHCTFragment;
import tech.melsavio.ttqhthuthiem.Fragment.SearchCoordinateFragment;
import tech.melsavio.ttqhthuthiem.Model.Entity.PlanningInfo;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHCTProperties;

/** The search panel's own rules: the posted polygon, the land info's refill and the detailed plan's placeholders. */
@RunWith(RobolectricTestRunner.class)
public class PanelRulesTest extends MapScreen {
    @Test
    public void coordinatesCloseThePolygonAndLeaveOutTheBlankLastRow() {
        // Three points give four pairs: the first point is repeated at the end to close the ring,
        // and the blank fourth row is left out.
        assertEquals("[[1.5,2.5],[3.5,4.5],[5.5,6.5],[1.5,2.5]]", coordinates("1.5", "2.5", "3.5", "4.5", "5.5", "6.5"));
        // A rectangle by its corners: the last point shares the first one's X.
        assertEquals("[[1.5,2.5],[3.5,2.5],[3.5,4.5],[1.5,4.5],[1.5,2.5]]",
                coordinates("1.5", "2.5", "3.5", "2.5", "3.5", "4.5", "1.5", "4.5"));
    }

    /** Types the values into X1, Y1, X2, Y2, … and reads the polygon back. */
    private String coordinates(String... values) {
        SearchCoordinateFragment coordinates = (SearchCoordinateFragment) child(R.id.search_coordinate_fragment_container);
        int[] ids = {R.id.edt_X1, R.id.edt_Y1, R.id.edt_X2, R.id.edt_Y2, R.id.edt_X3, R.id.edt_Y3, R.id.edt_X4, R.id.edt_Y4};
        // Only as many fields as there are values get text, so a shorter input leaves the later
        // rows untouched.
        for (int i = 0; i < values.length; i++) {
            ((TextView) coordinates.getView().findViewById(ids[i])).setText(values[i]);
        }
        return coordinates.getCoordinate();
    }

    @Test
    public void landInfoShowsTheWardAndRoadsOfEachNewParcel() {
        LandInfoFragment info = (LandInfoFragment) child(R.id.land_info_fragment_container);
        info.fillPlanningInfo(planningInfo("{\"MaThuaDat\":\"1-1\"}", "[{\"properties\":{\"TenDuong\":\"Đường A\",\"LoGioi\":\"20\"}}]"));
        // The first parcel has a road row and no ward, and the second has a ward and an empty road
        // list. Filling twice checks that the ward row shows and that no road from the first fill
        // remains.
        info.fillPlanningInfo(planningInfo("{\"MaThuaDat\":\"1-2\",\"TenPhuongXa\":\"Thủ Thiêm\"}", "[]"));
        assertEquals(View.VISIBLE, info.getView().findViewById(R.id.tr_phuong).getVisibility());
        assertEquals(0, ((ListView) info.getView().findViewById(R.id.lv_lo_gioi)).getAdapter().getCount());
    }

    /**
     * Only the general info and the road list vary; the other parts are held fixed.
     */
    private static PlanningInfo planningInfo(String landInfo, String loGioi) {
        PlanningInfo info = new PlanningInfo();
        info.setThongTinChung(landInfo);
        info.setQHPK("[{\"properties\":{\"MaSo\":\"1-1\",\"DienTich\":\"100\"}}]");
        info.setLoGioi(loGioi);
        info.setQHChiTiet("[]");
        return info;
    }

    @Test
    public void detailedPlanShowsPlaceholdersForMissingValues() {
        QHCTFragment plan = (QHCTFragment) child(R.id.QHCT_fragment_container);
        QHCTProperties properties = new QHCTProperties();
        properties.setDienTichRanh("12345.678");
        properties.setSoQuyetDinh("None");
        properties.setChuDauTu("Ban Quản lý");
        plan.fillQHCT(properties);
        // 12345.678 is rounded to two decimals, with "." grouping thousands and "," before the
        // decimals, after a fixed prefix. "None" and an unset value both show the same
        // placeholder, while a real value passes through unchanged.
        assertEquals("Khoảng 12.345,68", ((TextView) plan.getView().findViewById(R.id.tv_dien_tich)).getText().toString());
        assertEquals("Đang cập nhật", ((TextView) plan.getView().findViewById(R.id.tv_co_quan_pd)).getText().toString());
        assertEquals("Đang cập nhật", ((TextView) plan.getView().findViewById(R.id.tv_so_qd)).getText().toString());
        assertEquals("Ban Quản lý", ((TextView) plan.getView().findViewById(R.id.tv_chu_dau_tu)).getText().toString());
    }
}
