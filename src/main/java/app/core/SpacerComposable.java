// Shrunk holder of Compose foundation's Spacer as the staff page calls it: hands on to SpacerKt.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerComposable {
    private SpacerComposable() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) { androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0); }

    /** Spacer(modifier), as the settings page column ends with one. */
    public static void render(Composer composer, Modifier modifier) { androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0); }

    /** Spacer(modifier), under the name ListItemLambda's gaps call. */
    public static void Spacer(Composer composer, Modifier modifier) { androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0); }

    /** Spacer(modifier) under the phone settings cards' name. */
    public static void place(Composer composer, Modifier modifier) { spacer(composer, modifier); }
}
