package app.core;

import kotlin.jvm.functions.Function4;

/**
 * A lazy list's indexed item content (item scope, index, composer, changed flags), as SubtitleOptionContent draws its rows.
 * The first commit names it ComposeContentLambda, a name its merged content holder (ComposeContentLambda.java, out) takes.
 */
public interface IndexedRowContent extends Function4<Object, Object, Object, Object, Object> {
    Object content(Object scope, Object index, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object index, Object composer, Object changed) {
        return content(scope, index, composer, changed);
    }
}
