/*
 * Stores a relative line-to step as its dx and dy offsets, passing 3 to the TransitionSpec
 * constructor. It is a value type: equality and hash cover both floats, and toString prints them
 * as RelativeLineTo(dx=..., ...).
 */
package app.core;

public final class RelativeLineTo extends TransitionSpec {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * Float.compare is used, so NaN equals NaN while 0.0f and -0.0f differ, matching
     * Float.hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo other2 = (RelativeLineTo) other;
        if (Float.compare(this.dx, other2.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, other2.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // 31 * hash(dx) + hash(dy), the usual two-field mix.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.dx);
        sb.append("");
        return BuilderAppendHelper.appendFloatAndClose(sb, this.dy, ')');
    }
}
