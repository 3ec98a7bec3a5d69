/*
 * Node predicate for SVG elements. It is true when an element is the only child of its parent, or,
 * with ofType, the only child of its type name. toString gives the selector text.
 */
package app.core;

import java.util.List;

public final class OnlyOfTypePseudoClass implements NodePredicate {

    public final boolean ofType;

    public final String typeName;

    public OnlyOfTypePseudoClass(boolean ofType, String typeName) {
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(SvgBaseElement svgBaseElement) {
        boolean ofType = this.ofType;
        String typeName = this.typeName;
        // With ofType set and no type name given, the element's own type name is used, so it
        // matches when no sibling shares its type.
        if (ofType && typeName == null) {
            typeName = svgBaseElement.getTypeName();
        }
        SvgContainer svgContainer = svgBaseElement.parent;
        int count;
        if (svgContainer != null) {
            // Counts the siblings of the wanted type, or all siblings when no type is set.
            count = 0;
            for (SvgNode node : (List<SvgNode>) svgContainer.getChildren()) {
                SvgBaseElement child = (SvgBaseElement) node;
                if (typeName != null && !child.getTypeName().equals(typeName)) {
                    continue;
                }
                count++;
            }
        } else {
            // An element without a parent counts as an only child, so it always matches.
            count = 1;
        }
        return count == 1;
    }

    @Override
    public final String toString() {
        if (this.ofType) {
            return StringFormatter.format("only-of-type <", this.typeName, ">");
        }
        return "only-child";
    }
}
