package app.core;

import kotlin.jvm.functions.Function3;

/** A lambda of three parameters under the app's name (the search layout's callbacks and its own body): a Kotlin Function3. */
public interface Lambda3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
