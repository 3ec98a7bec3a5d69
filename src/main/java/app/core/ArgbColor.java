/*
 * Wraps a packed ARGB color int. BLACK (-16777216, which is 0xFF000000: full alpha, zero color
 * channels) and TRANSPARENT (all bits zero) are shared instances.
 */
package app.core;

public final class ArgbColor extends ColorBase {
    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
    public final int value;

    public ArgbColor(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.format("", Integer.valueOf(value));
    }
}
