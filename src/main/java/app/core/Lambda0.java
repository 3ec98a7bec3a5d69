package app.core;

import kotlin.jvm.functions.Function0;

/** A lambda without parameters under the app's name (the search layout's callbacks and its own body): a Kotlin Function0. */
public interface Lambda0<R> extends Function0<R> {
}
