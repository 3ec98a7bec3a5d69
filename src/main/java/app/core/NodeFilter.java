/*
 * Predicate over SVG elements with three fixed behaviours chosen by variant; toString gives each
 * behaviour's name.
 */
package app.core;

public final class NodeFilter implements NodePredicate {
    public final int variant;

    public NodeFilter(int i) {
        this.variant = i;
    }

    @Override // app.core.NodePredicate
    public final boolean matches(SvgBaseElement svgBaseElement) {
        switch (this.variant) {
            case 0:
                // Matches leaves: any element that is not a container, or a container with zero
                // children.
                return !(svgBaseElement instanceof SvgContainer) || ((SvgContainer) svgBaseElement).getChildren().size() == 0;
            case 1:
                return svgBaseElement.parent == null;
            default:
                // Variants other than 0 and 1 match no element.
                return false;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
