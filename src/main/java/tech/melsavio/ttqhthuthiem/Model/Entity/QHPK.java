/*
 * Pairs a QHPKProperties object with a QHPKGeometry object; both are plain references that stay
 * null until their setters are called.
 */
package tech.melsavio.ttqhthuthiem.Model.Entity;

public class QHPK {
    private QHPKProperties properties;
    private QHPKGeometry geometry;

    public QHPKProperties getProperties() {
        return properties;
    }

    public void setProperties(QHPKProperties properties) {
        this.properties = properties;
    }

    public QHPKGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(QHPKGeometry geometry) {
        this.geometry = geometry;
    }
}
