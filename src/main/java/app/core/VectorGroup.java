/*
 * Immutable group node in a vector image tree: a name, rotation with pivot, scale and translation,
 * clip path data and child nodes. Iterating a group walks its children through
 * VectorGroupIterator. equals and hashCode both use every field, so two groups built from equal
 * values compare equal and get the same hash.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends VectorNode implements Iterable<VectorNode>, KMappedMarker {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
    public final List children;

    /**
     * children is declared as an ArrayList here but stored as a plain List; both lists are kept by
     * reference, not copied.
     */
    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof VectorGroup)) {
            return false;
        }
        VectorGroup group = (VectorGroup) obj;
        // Any differing field makes the groups unequal, with the name, clip data and children
        // compared through Intrinsics.g and the floats compared directly.
        if (!Intrinsics.g(this.name, group.name) || this.rotation != group.rotation || this.pivotX != group.pivotX || this.pivotY != group.pivotY || this.scaleX != group.scaleX || this.scaleY != group.scaleY || this.translateX != group.translateX || this.translateY != group.translateY || !Intrinsics.g(this.clipPathData, group.clipPathData) || !Intrinsics.g(this.children, group.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 seeds the chain. Rotation, pivotX, pivotY, scaleX, scaleY,
        // translateX and translateY are then each passed with 31 to EventHelpers.a in that order.
        // clipPathData is combined next, and the children's hash is added last.
        return this.children.hashCode() + UtilityHelpers.hashCombineList(EventHelpers.a(this.translateY, EventHelpers.a(this.translateX, EventHelpers.a(this.scaleY, EventHelpers.a(this.scaleX, EventHelpers.a(this.pivotY, EventHelpers.a(this.pivotX, EventHelpers.a(this.rotation, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.clipPathData);
    }

    @Override
    public final Iterator iterator() {
        return new VectorGroupIterator(this);
    }
}
