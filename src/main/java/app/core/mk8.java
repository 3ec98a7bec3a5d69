package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FamilyRestroomKt;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Shrunk name of a merged static holder (kotlinx.coroutines.flow.StateFlowKt and material icons): hands on to them. */
public final class mk8 {
    /** Cache of the power icon, filled by its first user. */
    public static ImageVector k;

    private mk8() {
    }

    public static <T> MutableStateFlow<T> e(T value) { return StateFlowKt.MutableStateFlow(value); }

    /** Icons.Filled.FamilyRestroom. */
    public static ImageVector w() { return FamilyRestroomKt.getFamilyRestroom(Icons.Filled.INSTANCE); }

    /** Icons.Filled.Pause. */
    public static ImageVector x() { return PauseKt.getPause(Icons.Filled.INSTANCE); }

    /** Icons.Filled.SkipNext. */
    public static ImageVector y() { return SkipNextKt.getSkipNext(Icons.Filled.INSTANCE); }
}
