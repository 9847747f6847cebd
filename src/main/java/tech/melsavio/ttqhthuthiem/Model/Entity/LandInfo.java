/*
 * Plain holder for three string values of a land parcel, set and read through accessors with no
 * checking or conversion; any of them may be null.
 */
package tech.melsavio.ttqhthuthiem.Model.Entity;

public class LandInfo {
    private String MaThuaDat;
    private String Ranh;
    private String TenPhuongXa;

    public String getTenPhuongXa() {
        return TenPhuongXa;
    }

    public void setTenPhuongXa(String tenPhuongXa) {
        TenPhuongXa = tenPhuongXa;
    }

    public String getMaThuaDat() {
        return MaThuaDat;
    }

    public void setMaThuaDat(String maThuaDat) {
        MaThuaDat = maThuaDat;
    }

    public String getRanh() {
        return Ranh;
    }

    public void setRanh(String ranh) {
        Ranh = ranh;
    }
}
