/*
 * Holds a static composition local whose default factory is a ChannelSelectionAction built with
 * 17. It is created once, when this class is initialized.
 */
package app.core;

import androidx.compose.runtime.CompositionLocal;

public abstract class SharedLimiterHolder {

    public static final CompositionLocal compositionLocal;

    static {
        ChannelSelectionAction channelSelectionAction = new ChannelSelectionAction(17);
        compositionLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(channelSelectionAction);
    }
}
