/*
 * Holds nine strings describing a plan, each returned exactly as set, with no parsing, trimming or
 * defaults; any of them may be null.
 */
package tech.melsavio.ttqhthuthiem.Model.Entity;

public class QHCTProperties {
    private String TrangThaiQuyHoach;
    private String CoQuanPheDuyet;
    private String SoQuyetDinh;
    /**
     * Kept as raw text: no date parsing happens in this class, so callers must handle any format
     * check.
     */
    private String NgayDuyet;
    private String ChuDauTu;
    private String TenDuAn;
    /**
     * Reached only through the DienTichRanh accessors below, not through accessors named after the
     * field.
     */
    private String DienTich;
    private String TenPhuongXa;
    private String RanhLayer;

    public String getTenDuAn() {
        return TenDuAn;
    }

    public void setTenDuAn(String tenDuAn) {
        TenDuAn = tenDuAn;
    }

    /**
     * This accessor pair reads and writes the DienTich field, so code that looks for getDienTich
     * on this class will not find it.
     */
    public String getDienTichRanh() {
        return DienTich;
    }

    public void setDienTichRanh(String dienTichRanh) {
        DienTich = dienTichRanh;
    }

    public String getTrangThaiQuyHoach() {
        return TrangThaiQuyHoach;
    }

    public void setTrangThaiQuyHoach(String trangThaiQuyHoach) {
        TrangThaiQuyHoach = trangThaiQuyHoach;
    }

    public String getCoQuanPheDuyet() {
        return CoQuanPheDuyet;
    }

    public void setCoQuanPheDuyet(String coQuanPheDuyet) {
        CoQuanPheDuyet = coQuanPheDuyet;
    }

    public String getSoQuyetDinh() {
        return SoQuyetDinh;
    }

    public void setSoQuyetDinh(String soQuyetDinh) {
        SoQuyetDinh = soQuyetDinh;
    }

    public String getNgayDuyet() {
        return NgayDuyet;
    }

    public void setNgayDuyet(String ngayDuyet) {
        NgayDuyet = ngayDuyet;
    }

    public String getChuDauTu() {
        return ChuDauTu;
    }

    public void setChuDauTu(String chuDauTu) {
        ChuDauTu = chuDauTu;
    }

    public String getTenPhuongXa() {
        return TenPhuongXa;
    }

    public void setTenPhuongXa(String tenPhuongXa) {
        TenPhuongXa = tenPhuongXa;
    }

    public String getRanhLayer() {
        return RanhLayer;
    }

    public void setRanhLayer(String ranhLayer) {
        RanhLayer = ranhLayer;
    }
}
