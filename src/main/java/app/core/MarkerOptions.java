/*
 * A mutable marker description holding a flag, four points and a nullable Float amount, whose
 * getMarkerType always reports "marker".
 */
package app.core;

public final class MarkerOptions extends MarkerBase implements MarkerElement {
    public boolean flag;
    public MarkerPoint firstPoint;
    public MarkerPoint secondPoint;
    public MarkerPoint thirdPoint;
    public MarkerPoint fourthPoint;
    public Float amount;

    @Override
    public final String getMarkerType() {
        return "marker";
    }
}
