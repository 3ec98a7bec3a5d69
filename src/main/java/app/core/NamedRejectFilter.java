/*
 * A NodePredicate that rejects every SvgBaseElement, because matches returns false for any input.
 * Its string form is the name it was built with.
 */
package app.core;

public final class NamedRejectFilter implements NodePredicate {
    public final String name;

    public NamedRejectFilter(String str) {
        this.name = str;
    }

    @Override
    public final boolean matches(SvgBaseElement svgBaseElement) {
        return false;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
