/*
 * Renders one row through co6.b. Each call resolves the streamfree_all string and an f01.y icon,
 * builds two remembered callbacks, and passes them with the stored fields to co6.b. Instances are
 * Function3 values called with a scope argument, the Composer and change bits; the first argument
 * is not read.
 */
package app.core;

import com.velranix.app.R;
import androidx.compose.runtime.Composer;
import app.core.co6;
import app.core.f01;
import app.core.g52;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.hb4;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import app.core.mj7;
import app.core.uc8;
import androidx.compose.runtime.MutableIntState;
import app.core.vq0;
import app.core.yx;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FreeStreamItem implements Function3 {
    public final int labelRes;
    public final SnapshotStateMap icon;
    public final String subtitle;
    public final Function1 onSelect;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function1 onDismiss;
    public final MutableIntState theme;

    public FreeStreamItem(int labelRes, SnapshotStateMap icon, String subtitle, Function1 onSelect, Function0 onPrimary, Function0 onSecondary, Function1 onDismiss, MutableIntState theme) {
        this.labelRes = labelRes;
        this.icon = icon;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // Skips when bit 0 of the change bits is clear, bit 16 is set (17 masks both) and the
        // composer allows skipping.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String strStringResource = g52.n(R.string.streamfree_all, composer);
            ImageVector imageVectorIcon = f01.y();
            // Only this flag reaches co6.b; the subtitle text itself is not passed on.
            boolean noSubtitle = this.subtitle == null;
            composer.startReplaceGroup(5004770);
            Function1 actionCallback = this.onSelect;
            // The ActionWrapper is keyed on onSelect, so a new onSelect instance rebuilds it;
            // without the key the row would keep calling the first onSelect.
            boolean zChanged = composer.changed(actionCallback);
            Object objRememberedValue = composer.rememberedValue();
            Object byteStrings = vq0.a;
            if (zChanged || objRememberedValue == byteStrings) {
                objRememberedValue = new ActionWrapper(3, actionCallback);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 clickAction = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            MutableIntState currentTheme = this.theme;
            composer.startReplaceGroup(5004770);
            // Remembered with no key: the IntValueUpdater keeps the theme object seen on first
            // composition, even if a later FreeStreamItem supplies a different MutableIntState.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == byteStrings) {
                objRememberedValue2 = new IntValueUpdater(currentTheme, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 actionCallback2 = (Function1) objRememberedValue2;
            composer.endReplaceGroup();
            Modifier padding = uc8.S(hb4.b, 4, 0.0f, 0.0f, 0.0f, 14);
            co6.b(0, this.labelRes, this.icon, strStringResource, imageVectorIcon, noSubtitle, clickAction, this.onPrimary, this.onSecondary, actionCallback2, this.onDismiss, padding, composer, 805306758, 48, 0);
        }
        return mj7.a;
    }
}
