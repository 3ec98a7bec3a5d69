/*
 * Abstract base that holds two ints. It declares one abstract operation a over five collaborators,
 * an overridable b that returns null, and a toString taken from the class's ms5 name or "".
 */
package o;

public abstract class vy4 {
    public final int a;
    public final int b;

    public vy4(int i, int i2) {
        this.a = i;
        this.b = i2;
    }

    // Bits of the mask select the default value 0 for the matching argument.
    public vy4(int i, int i2, int i3) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public abstract void a(mh0 dataContext, lt allocator, om6 bufferState, qt5 readerState, wy4 bufferOptions);

    public za b(mh0 dataContext) {
        return null;
    }

    @Override
    public final String toString() {
        String d = ms5.a(getClass()).d();
        return d == null ? "" : d;
    }
}
