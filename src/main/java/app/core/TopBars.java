// Shrunk holder of the material3 TopAppBar call, handed on to topBarOf.
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBars {
    private TopBars() {
    }

    /** title and navigationIcon: composable lambdas; actions: a RowScope one; defaults: the call's default bits. */
    @SuppressWarnings("unchecked")
    public static void topBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        TopBarSupportKt.topBarOf(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, defaults,
                composer, 0);
    }
}
