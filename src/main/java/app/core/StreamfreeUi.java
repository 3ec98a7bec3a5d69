// The StreamFree screen's statics under the name RouteContent calls them: hand on to StreamfreeUtilKt.
package app.core;

import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.StreamfreeStreamDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StreamfreeUi {
    /**
     * Static forwarders only; the private constructor keeps the class from being instantiated.
     */
    private StreamfreeUi() {
    }

    /**
     * Passes every argument unchanged, the composer and changed flags included, to
     * StreamfreeUtilKt.StreamfreeScreen.
     */
    public static void streamfreeScreen(Function1 onNavigateToPlayer, Function0 onMoveUp, Function1 onRegisterBack,
            StreamfreeCategoriesViewModel model, Composer composer, int changed) {
        StreamfreeUtilKt.StreamfreeScreen(onNavigateToPlayer, onMoveUp, onRegisterBack, model, composer, changed);
    }

    /**
     * Returns StreamfreeUtilKt.streamCacheKey for dto, the key the screen matches streams by and
     * registers card focus requesters under.
     */
    public static String streamKey(StreamfreeStreamDto dto) {
        return StreamfreeUtilKt.streamCacheKey(dto);
    }
}
