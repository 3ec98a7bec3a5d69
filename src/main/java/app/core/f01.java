// Shrunk name of an R8-merged class: the base of ConstantText (E() gives its text) and, in its statics, y() = the Filled.LiveTv icon
// (material-icons-extended) that StreamFree's "all" chip and the live TV layout setting show.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LiveTvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class f01 {
    public abstract String E();

    public static ImageVector y() { return LiveTvKt.getLiveTv(Icons.Filled.INSTANCE); }
    /** Icons.Filled.CardMembership (material-icons-extended): the settings' subscription row. */
    public static ImageVector A() { return androidx.compose.material.icons.filled.CardMembershipKt.getCardMembership(Icons.Filled.INSTANCE); }
}
