/*
 * Describes a focus-restoring node by its fallback target alone: createNode builds a
 * FocusRestoringNode for it, updateNode points an existing node at a new fallback, and equals and
 * hashCode compare only that fallback, so two elements with the same target count as equal.
 */
package app.core;

final class FocusRestorerElement extends NodeElement {
    public final FocusRequesterTarget fallback;

    public FocusRestorerElement(FocusRequesterTarget focusRequesterTarget) {
        fallback = focusRequesterTarget;
    }

    @Override
    public final ElementNode createNode() {
        return new FocusRestoringNode(fallback);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FocusRestorerElement)) {
            return false;
        }
        FocusRestorerElement focusrestorerelement = (FocusRestorerElement) object;
        if (!RuntimeChecks.areEqual(fallback, focusrestorerelement.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final void updateNode(ElementNode elementNode) {
        FocusRestoringNode focusRestoringNode = (FocusRestoringNode) elementNode;
        FocusRequesterTarget focusRequesterTarget = fallback;
        focusRestoringNode.fallback = focusRequesterTarget;
    }

    /**
     * equals uses RuntimeChecks.areEqual while this calls fallback.hashCode() directly; both
     * depend only on fallback, which keeps them consistent.
     */
    @Override
    public final int hashCode() {
        return fallback.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRestorerElement(fallback=" + fallback + ')';
    }
}
