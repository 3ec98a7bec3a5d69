/*
 * Composable lambda that shows the notification pin label, switching to the unpin label when the
 * item is already pinned.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import kotlin.Unit;

public final class NotificationPinToggle implements Function2 {
    public final boolean pinned;

    public NotificationPinToggle(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // group is skipped instead of being emitted again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(StringResources.stringResource(this.pinned ? R.string.notifications_unpin : R.string.notifications_pin, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
