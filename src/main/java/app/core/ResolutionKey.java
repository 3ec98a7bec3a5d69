/*
 * Immutable pair of a resolution and a label, with value equality on both fields. value always
 * equals resolution and is left out of equals and hashCode.
 */
package app.core;

import app.core.tp2;

public final class ResolutionKey extends Mode {

    public final String label;

    public final int resolution;

    /** The height the quality sheet's pick hands on (PlayerActionLambda case 1): the resolution. */
    public final int value;

    public ResolutionKey(int i, String str) {
        tp2.p(str, "label");
        this.resolution = i;
        this.value = i;
        this.label = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolutionKey)) {
            return false;
        }
        ResolutionKey resolutionKey = (ResolutionKey) obj;
        if (this.resolution != resolutionKey.resolution) {
            return false;
        }
        return tp2.g(this.label, resolutionKey.label);
    }

    public final int hashCode() {
        // label must be non-null here. For example, resolution 720 contributes 720 * 31 = 22320,
        // which is added to the label's hash.
        return this.label.hashCode() + (Integer.hashCode(this.resolution) * 31);
    }

    public final String toString() {
        // The output begins with "Api(" and lists only resolution and label.
        return "Api(resolution=" + this.resolution + ", label=" + this.label + ")";
    }
}
