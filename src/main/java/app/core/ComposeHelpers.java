package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposeHelpers {
    /**
     * material3's DropdownMenu (this was a copy of it): expanded, onDismissRequest, modifier and content;
     * offset, scroll state, popup properties, shape, colour and elevations stay the menu's defaults.
     */
    public static final void ProgressIndicatorContent(boolean z, Function0 function0, Modifier modifier2, long j, ScrollState composeColor, PopupProperties dimension2, Shape composeTextStyle, long j2, float f, float f2, Function3 contentSlot, Composer composer, int i) {
        DropdownMenus.dropdownMenu(z, function0, modifier2 != null ? modifier2 : Modifier.Companion, contentSlot, composer, 0);
    }

    /**
     * material3's DropdownMenuItem (this was a copy of it): text, onClick, modifier, leading icon and
     * enabled; the trailing icon, colours, padding and interaction source stay the item's defaults.
     */
    public static final void ScaffoldContent(Function2 contentSlot, Function0 function0, Modifier modifier2, Function2 function2, boolean z, MenuItemColors colorScheme2, PaddingValues insetValues, Composer composer, int i, int i2) {
        AndroidMenu_androidKt.DropdownMenuItem(contentSlot, function0, modifier2 != null ? modifier2 : Modifier.Companion, function2, null, z, colorScheme2, insetValues, null, composer, 0, (1 << 4) | (colorScheme2 == null ? 1 << 6 : 0) | (insetValues == null ? 1 << 7 : 0) | (1 << 8));
    }

    /** Modifier materialization for a layout node (ComposedModifierKt.materializeModifier). */
    public static androidx.compose.ui.Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Compose's Dialog(onDismissRequest, properties, content): changed/defaults are that call's own bits. */
    public static void dialog(kotlin.jvm.functions.Function0<kotlin.Unit> onDismissRequest,
            androidx.compose.ui.window.DialogProperties properties, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        ComposeEffects.disposableEffect(key, effect, composer);
    }
}
