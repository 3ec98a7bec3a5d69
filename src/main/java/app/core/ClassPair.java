/*
 * Pairs a boxed class with a primitive class as a value object. Two pairs are equal when both
 * classes are equal, and hashCode is built from the same two fields. toString reads, for example,
 * "Integer with primitive type: int".
 */
package app.core;

import java.util.Objects;

public final class ClassPair {
    public final Class boxedType;
    public final Class primitiveType;

    public ClassPair(Class boxedType, Class primitiveType) {
        this.boxedType = boxedType;
        this.primitiveType = primitiveType;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false rather than throwing.
        if (!(o instanceof ClassPair)) return false;
        ClassPair other = (ClassPair) o;
        return other.boxedType.equals(this.boxedType)
            && other.primitiveType.equals(this.primitiveType);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.boxedType, this.primitiveType);
    }

    @Override
    public final String toString() {
        return this.boxedType.getSimpleName()
            + " with primitive type: "
            + this.primitiveType.getSimpleName();
    }
}
