package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Shrunk name of a read-only iterator base (a KMappedMarker iterator of the Kotlin stdlib): remove() is not supported. */
public abstract class oj7 implements KMappedMarker {
    public final int kind;

    public oj7(int kind) {
        this.kind = kind;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
