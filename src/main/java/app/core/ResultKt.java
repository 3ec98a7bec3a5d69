package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/** Renamed kotlin.ResultKt merged with a few Compose statics: hands on to them. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static void Q(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    /** Modifier.paint(painter, alignment, contentScale, alpha, colorFilter); the mask marks defaulted arguments (4 = alignment, 16 = alpha). */
    public static Modifier paint(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int mask) {
        return PainterModifierKt.paint(modifier, painter, true,
                (mask & 4) != 0 || alignment == null ? Alignment.Companion.getCenter() : alignment,
                contentScale == null ? ContentScale.Companion.getInside() : contentScale,
                (mask & 16) != 0 ? 1.0f : alpha, colorFilter);
    }

    /** The music icon (Icons.Filled.MusicNote). */
    public static ImageVector musicIcon() { return MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE); }

    /** Shrunk name for kotlin.Result's static exceptionOrNull as Java sees a boxed result value. */
    public static final class Result {
        private Result() {
        }

        public static Throwable exceptionOrNull(Object result) {
            return ResultWrapper.exceptionOrNull(result);
        }
    }
}
