/*
 * Graphic element named "line" that holds four mutable MarkerPoint fields, left unset until
 * assigned.
 */
package app.core;

public final class LineIndicatorTab extends GraphicElement {

    public MarkerPoint firstTab;

    public MarkerPoint secondTab;

    public MarkerPoint thirdTab;

    public MarkerPoint fourthTab;

    @Override
    public final String elementName() {
        return "line";
    }
}
