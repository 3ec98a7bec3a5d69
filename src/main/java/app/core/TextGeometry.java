/*
 * Immutable pair of a horizontal scale and a skew, compared by both fields; IDENTITY holds scale 1
 * and skew 0.
 */
package app.core;

public final class TextGeometry {
    public final float scaleX;
    public final float skewX;
    public static final TextGeometry IDENTITY = new TextGeometry(1.0f, 0.0f);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometry)) {
            return false;
        }
        TextGeometry textGeometry = (TextGeometry) obj;
        return this.scaleX == textGeometry.scaleX && this.skewX == textGeometry.skewX;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × hash(scaleX) + hash(skewX), so swapping the two values generally
        // changes the hash.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is TextGeometricTransform, not the class name.
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return BuilderAppendHelper.appendAndClose(sb, this.skewX, ')');
    }

    public TextGeometry(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
