package app.core;

import kotlin.jvm.functions.Function1;

/** A lambda of one parameter under the app's name (the search layout's callbacks and its own body): a Kotlin Function1. */
public interface Lambda1<P1, R> extends Function1<P1, R> {
}
