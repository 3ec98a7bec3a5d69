/*
 * Maps a Java Class to its Kotlin KClass through Kotlin's reflection factory, with no state of its
 * own.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Renamed kotlin.jvm.internal.Reflection: of = getOrCreateKotlinClass. */
public final class KClassFactory {
    private KClassFactory() {
    }

    public static KClass of(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
}
