package app.core;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Shrunk name for kotlin.collections.EmptySet: a = the empty set (SetsKt.emptySet()). */
public final class xn1 {
    public static final Set a = SetsKt.emptySet();

    private xn1() {
    }
}
