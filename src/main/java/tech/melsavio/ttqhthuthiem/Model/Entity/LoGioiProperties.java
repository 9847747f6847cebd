/*
 * Holds three strings: two are returned as stored, while LoGioi is reformatted through a double on
 * every read.
 */
package tech.melsavio.ttqhthuthiem.Model.Entity;

public class LoGioiProperties {
    private String TenDuong;
    private String TenHem;

    private String LoGioi;

    public String getTenDuong() {
        return TenDuong;
    }

    public void setTenDuong(String tenDuong) {
        TenDuong = tenDuong;
    }

    public String getTenHem() {
        return TenHem;
    }

    public void setTenHem(String tenHem) {
        TenHem = tenHem;
    }

    /**
     * The stored text must parse as a double or this throws; for example "12" comes back as "12.0"
     * and "12.50" as "12.5".
     */
    public String getLoGioi() {
        return String.valueOf(Double.parseDouble(LoGioi));
    }

    public void setLoGioi(String loGioi) {
        LoGioi = loGioi;
    }
}
