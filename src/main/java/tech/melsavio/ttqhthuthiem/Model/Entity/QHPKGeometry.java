package tech.melsavio.ttqhthuthiem.Model.Entity;

/**
 * The GeoJSON geometry of one QHPK lot. The app draws lots from the API's JSON text, so nothing
 * is read from here.
 */
public class QHPKGeometry {
}
