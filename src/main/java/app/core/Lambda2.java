package app.core;

import kotlin.jvm.functions.Function2;

/** A lambda of two parameters under the app's name (the search layout's callbacks and its own body): a Kotlin Function2. */
public interface Lambda2<P1, P2, R> extends Function2<P1, P2, R> {
}
