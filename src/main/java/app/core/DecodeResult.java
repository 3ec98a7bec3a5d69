/*
 * Immutable pair of a decoded image and whether it was sampled, with value equality over both
 * fields and a toString that labels the flag isSampled.
 */
package app.core;

import app.core.tp2;

public final class DecodeResult {
    public final CanvasRenderable image;
    public final boolean sampled;

    public DecodeResult(CanvasRenderable image, boolean sampled) {
        this.image = image;
        this.sampled = sampled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DecodeResult)) {
            return false;
        } else if (!tp2.g(this.image, ((DecodeResult) obj).image)) {
            return false;
        } else {
            return this.sampled == ((DecodeResult) obj).sampled;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal results hash equally; image.hashCode()
        // requires image to be non-null.
        return (this.image.hashCode() * 31 + Boolean.hashCode(this.sampled));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DecodeResult(image=");
        builder.append(this.image);
        builder.append(", isSampled=");
        builder.append(this.sampled);
        builder.append(")");
        return builder.toString();
    }
}
