/*
 * Wraps one LoGioiProperties object through a getter and setter; the reference stays null until
 * set.
 */
package tech.melsavio.ttqhthuthiem.Model.Entity;

public class LoGioi {
    private LoGioiProperties properties;

    public LoGioiProperties getProperties() {
        return properties;
    }

    public void setProperties(LoGioiProperties properties) {
        this.properties = properties;
    }
}
