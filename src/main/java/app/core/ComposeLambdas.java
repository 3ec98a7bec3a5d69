// The search screen's name for rememberComposableLambda(key, true, block): hands on to qm8.W.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return qm8.W(key, block, composer);
    }

    /** Icons.Default.Search (the search keyboard's query row). */
    public static androidx.compose.ui.graphics.vector.ImageVector searchIcon() {
        return SearchKeyboardJoinsKt.searchIconVector();
    }
}
