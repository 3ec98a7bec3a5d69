// Holder of Coil's AsyncImage as InAppMessageContent calls it: hands on to InAppMessageUi.kt.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class AsyncImageKt {
    private AsyncImageKt() {
    }

    /** AsyncImage(model, ..., contentDescription, modifier, contentScale, ...): the other arguments stay Coil's defaults. */
    public static void asyncImage(Object model, Object placeholder, String contentDescription, Modifier modifier, ContentScale contentScale,
            boolean clipToBounds, long tint, Object onLoading, Object onSuccess, Object onError, Composer composer, int changed, int defaults) {
        InAppMessageUiKt.inAppImage(model, contentDescription, modifier, contentScale, composer, 0);
    }
}
