package app.core;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk name of a holder the shrinker merged from static members of several libraries (lifecycle
 * ViewModelKt, Room SQLiteStatementUtil, Compose runtime/foundation/ui) and two app composables
 * (k: the loading spinner, l: the loading overlay, in LoadingIndicators.kt). Library members hand
 * on to the real API.
 */
public final class sp2 {
    private sp2() {
    }

    public static CoroutineScope T(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static int L(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int M(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** Runtime 1.8's long key hash; here the int hash, unsigned, so Long.hashCode gives it back. */
    public static long N(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0) & 0xFFFFFFFFL;
    }

    /** containsInclusive (private in foundation's CursorAnchorInfoBuilder): the edges count as inside. */
    public static boolean C(Rect rect, float x, float y) {
        return x >= rect.getLeft() && x <= rect.getRight() && y >= rect.getTop() && y <= rect.getBottom();
    }

    public static void c(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** The app's loading spinner (arguments in the order the shrinker left them). */
    public static void k(int sizeDp, int changed, int defaults, Composer composer, Modifier modifier) {
        LoadingIndicatorsKt.LoadingSpinner(sizeDp, modifier, composer, changed, defaults);
    }

    /** The app's loading overlay: while visible, a background over modifier's area with a centred spinner. */
    public static void l(boolean visible, Modifier modifier, int sizeDp, Object background, boolean dimmed,
            Composer composer, int changed, int defaults) {
        LoadingIndicatorsKt.LoadingOverlay(visible, modifier, sizeDp, background, dimmed, composer, changed, defaults);
    }
}
