/*
 * Plain holder of four strings that PlanningInteractor hands to LoadPlanningListener after a
 * successful lookup; each getter returns its value exactly as set, including null.
 */
package tech.melsavio.ttqhthuthiem.Model.Entity;

public class PlanningInfo {
    private String ThongTinChung;
    private String QHChiTiet;
    private String QHPK;
    private String LoGioi;

    public String getThongTinChung() {
        return ThongTinChung;
    }

    public void setThongTinChung(String thongTinChung) {
        ThongTinChung = thongTinChung;
    }

    public String getQHChiTiet() {
        return QHChiTiet;
    }

    public void setQHChiTiet(String QHChiTiet) {
        this.QHChiTiet = QHChiTiet;
    }

    public String getQHPK() {
        return QHPK;
    }

    public void setQHPK(String QHPK) {
        this.QHPK = QHPK;
    }

    /**
     * Unlike LoGioiProperties.getLoGioi, this getter does no numeric reformatting of its value.
     */
    public String getLoGioi() {
        return LoGioi;
    }

    public void setLoGioi(String loGioi) {
        LoGioi = loGioi;
    }
}
