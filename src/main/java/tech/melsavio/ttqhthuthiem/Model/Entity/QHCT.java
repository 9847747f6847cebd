/*
 * Wraps one QHCTProperties object through a getter and setter; it stays null until set.
 */
package tech.melsavio.ttqhthuthiem.Model.Entity;

public class QHCT {
    private QHCTProperties properties;

    public QHCTProperties getProperties() {
        return properties;
    }

    public void setProperties(QHCTProperties properties) {
        this.properties = properties;
    }
}
