/*
 * Robolectric tests that build QHPK items with Gson from single-quoted JSON and inflate
 * QHPKAdapter rows against a plain FrameLayout parent, then read each row's text and visibility.
 * They cover number formatting, the land-use fallback, rows hidden for empty or missing values,
 * and a recycled row showing again what an earlier item hid.
 */
package tech.melsavio.ttqhthuthiem;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import tech.melsavio.ttqhthuthiem.Adapter.QHPKAdapter;
import tech.melsavio.ttqhthuthiem.Application.MyApplication;
import tech.melsavio.ttqhthuthiem.Model.Entity.QHPK;

/** QHPKAdapter's rows through a real item_qhpk: number formats, hidden rows, recycled rows. */
@RunWith(RobolectricTestRunner.class)
public class QHPKAdapterTest {
    private static QHPK lot(String properties) {
        // Gson reads the single quotes because its fromJson(String) parses leniently.
        return MyApplication.gson.fromJson("{'properties':" + properties + "}", QHPK.class);
    }

    private static QHPKAdapter adapter(QHPK... lots) {
        return new QHPKAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(lots)));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void valuesAreFormattedAndEmptyOnesHideTheirRows() {
        QHPKAdapter adapter = adapter(lot("{'MaSo':'1-11','DienTich':'1234.5','TangCao':'25000','HS_Thuan':'3.456','MatDo':'5-7','ChieuCao':''}"));
        // No convertView is passed, so the row is inflated fresh.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("1-11", text(row, R.id.tv_ma_lo_dat));
        // No land use is given, so the fallback text shows.
        assertEquals("Đất giao thông", text(row, R.id.tv_chuc_nang_sdd));
        // Decimals use "," and thousands use ".": area and ratio get two places ("1234.5" gives
        // "1.234,50", "3.456" gives "3,46"), while the floor count gets none ("25000" gives
        // "25.000").
        assertEquals("1.234,50", text(row, R.id.tv_dien_tich));
        assertEquals("25.000", text(row, R.id.tv_tang_cao_toi_da));
        assertEquals("3,46", text(row, R.id.tv_he_so_sdd));
        assertEquals("5-7", text(row, R.id.tv_mat_do_xd));
        // An empty ChieuCao and an absent population value both hide their rows.
        assertEquals(View.GONE, visibility(row, R.id.tr_chieu_cao));
        assertEquals(View.GONE, visibility(row, R.id.tr_dan_so_cu_tru));
    }

    @Test
    public void codeRowHidesForMissingOrRoadCodesAndRecycledRowsShowAgain() {
        // Items 0 to 2 have no code, an empty code and the road code GT-3, and each hides the code
        // row. Item 3 has a normal code and a height.
        QHPKAdapter adapter = adapter(lot("{'DienTich':'1'}"), lot("{'MaSo':'','DienTich':'1'}"),
                lot("{'MaSo':'GT-3','DienTich':'1'}"), lot("{'MaSo':'2-5','DienTich':'1','ChieuCao':'12'}"));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View row = null;
        for (int i = 0; i < 3; i++) {
            // The same row view is passed back each time, the way a ListView recycles it.
            row = adapter.getView(i, row, parent);
            assertEquals(View.GONE, visibility(row, R.id.tr_ma_lo_dat));
            assertEquals(View.GONE, visibility(row, R.id.tr_chieu_cao));
        }
        // Item 3 reuses a row that was hidden three times, so its code and height rows must be
        // made visible again, not only filled.
        row = adapter.getView(3, row, parent);
        assertEquals(View.VISIBLE, visibility(row, R.id.tr_ma_lo_dat));
        assertEquals("2-5", text(row, R.id.tv_ma_lo_dat));
        assertEquals(View.VISIBLE, visibility(row, R.id.tr_chieu_cao));
    }
}
