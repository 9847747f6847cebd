/*
 * Holds many string values for one plan area, and most getters return them as stored. Two getters
 * differ: the land-use value falls back to a fixed label when null, and the area is cut to at most
 * two decimals. Nothing is parsed as a number, so each value keeps the text form it was set with.
 */
package tech.melsavio.ttqhthuthiem.Model.Entity;

public class QHPKProperties {
    /**
     * These fields have package-level access, so classes in this package can read and change them
     * directly, bypassing the accessors and their defaults.
     */
    String DienTich, DanSo, SLNhaO;
    String TangCao, ChieuCao, TDTS, TDTS_TMD, TDTS_DMD,TDTS_HD, TDTS_OHD, TDTS_TMHD,TLDTS_OHD, TLDTS_TMHD,HS_TDTS_HD, MatDo, MaSo,ChucNangSDD,HS_Thuan, TC_Thap, TC_De;

    public String getTC_De() {
        return TC_De;
    }

    public void setTC_De(String TC_De) {
        this.TC_De = TC_De;
    }

    public String getSLTangHam() {
        return SLTangHam;
    }

    public void setSLTangHam(String SLTangHam) {
        this.SLTangHam = SLTangHam;
    }

    /**
     * Declared here between accessors rather than with the other fields; like them it has
     * package-level access and starts as null.
     */
    String SLTangHam;
    public String getHS_Thuan() {
        return HS_Thuan;
    }

    public void setHS_Thuan(String HS_Thuan) {
        this.HS_Thuan = HS_Thuan;
    }

    public String getSLNhaO() {
        return SLNhaO;
    }

    public void setSLNhaO(String SLNhaO) {
        this.SLNhaO = SLNhaO;
    }

    public String getDanSo() {
        return DanSo;
    }

    public void setDanSo(String danSo) {
        DanSo = danSo;
    }

    public String getChieuCao() {
        return ChieuCao;
    }

    public void setChieuCao(String chieuCao) {
        ChieuCao = chieuCao;
    }

    public String getTC_Thap() {
        return TC_Thap;
    }

    public void setTC_Thap(String TC_Thap) {
        this.TC_Thap = TC_Thap;
    }

    public String getTDTS() {
        return TDTS;
    }

    public void setTDTS(String TDTS) {
        this.TDTS = TDTS;
    }

    public String getTDTS_TMD() {
        return TDTS_TMD;
    }

    public void setTDTS_TMD(String TDTS_TMD) {
        this.TDTS_TMD = TDTS_TMD;
    }

    public String getTDTS_DMD() {
        return TDTS_DMD;
    }

    public void setTDTS_DMD(String TDTS_DMD) {
        this.TDTS_DMD = TDTS_DMD;
    }

    public String getTDTS_HD() {
        return TDTS_HD;
    }

    public void setTDTS_HD(String TDTS_HD) {
        this.TDTS_HD = TDTS_HD;
    }

    public String getTDTS_OHD() {
        return TDTS_OHD;
    }

    public void setTDTS_OHD(String TDTS_OHD) {
        this.TDTS_OHD = TDTS_OHD;
    }

    public String getTLDTS_OHD() {
        return TLDTS_OHD;
    }

    public void setTLDTS_OHD(String TLDTS_OHD) {
        this.TLDTS_OHD = TLDTS_OHD;
    }

    public String getTDTS_TMHD() {
        return TDTS_TMHD;
    }

    public void setTDTS_TMHD(String TDTS_TMHD) {
        this.TDTS_TMHD = TDTS_TMHD;
    }

    public String getTLDTS_TMHD() {
        return TLDTS_TMHD;
    }

    public void setTLDTS_TMHD(String TLDTS_TMHD) {
        this.TLDTS_TMHD = TLDTS_TMHD;
    }

    public String getHS_TDTS_HD() {
        return HS_TDTS_HD;
    }

    public void setHS_TDTS_HD(String HS_TDTS_HD) {
        this.HS_TDTS_HD = HS_TDTS_HD;
    }

    public String getMatDo() {
        return MatDo;
    }

    public void setMatDo(String matDo) {
        MatDo = matDo;
    }

    public String getTangCao() {
        return TangCao;
    }

    public void setTangCao(String tangCao) {
        TangCao = tangCao;
    }

    public String getChucNangSDD() {
        // The null check runs on every read, so a null passed to setChucNangSDD is stored as null
        // and is replaced only in what this getter returns.
        if(ChucNangSDD == null)
            return "Đất giao thông";
        else
            return ChucNangSDD;
    }

    public void setChucNangSDD(String chucNangSDD) {
        ChucNangSDD = chucNangSDD;
    }

    // Truncates the area to two decimal places
    public String getDienTich() {
        // DienTich must be non-null. With "123.4567" the dot is at index 3 and 3 + 3 = 6 < 8,
        // giving "123.45", while "12.3" and "120" come back unchanged. Digits are dropped without
        // rounding, so "1.999" gives "1.99".
        if(DienTich.indexOf('.') >= 0 && DienTich.indexOf('.') + 3 < DienTich.length())
            return DienTich.substring(0, DienTich.indexOf('.') + 3);
        else
            return DienTich;
    }

    public void setDienTich(String dienTich) {
        DienTich = dienTich;
    }

    public String getMaSo() {
        return MaSo;
    }

    public void setMaSo(String maSo) {
        MaSo = maSo;
    }
}
