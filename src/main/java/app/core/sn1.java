package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Shrunk name for kotlin.collections.EmptyList: a = the empty list (CollectionsKt.emptyList()). */
public final class sn1 {
    public static final List a = CollectionsKt.emptyList();

    private sn1() {
    }
}
