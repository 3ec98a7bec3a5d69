/*
 * A three-argument Compose content lambda with two bodies chosen by kind. Kind 0 fills a Surface
 * with a play or pause icon. Every other kind is a lazy-list item that shows an empty-state
 * message. The isPlaying flag picks between the two variants in both bodies.
 */
package app.core;

import androidx.compose.ui.Modifier;

import com.velranix.app.R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.hb4;
import app.core.il6;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.BoxScope;
import app.core.mj7;
import kotlin.jvm.functions.Function3;
import app.core.th2;
import app.core.tp2;
import app.core.uc8;
import app.core.zj0;

public final class StatusContentLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final boolean isPlaying;

    public StatusContentLambda(int i, boolean z) {
        this.kind = i;
        this.isPlaying = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                BoxScope Surface = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                tp2.p(Surface, "$this$Surface");
                // Content is emitted unless the change bits masked with 17 equal 16 and the
                // composer allows skipping; in that case skipToGroupEnd keeps the previous output.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // True shows the pause icon with the "Pause" label, and false shows the play
                    // arrow with "Play".
                    ImageVector icon = this.isPlaying ? AppUtils2.pauseIcon() : UiHelpers3.buildPlayArrowIcon();
                    th2.a(icon, this.isPlaying ? "Pause" : "Play", uc8.O(il6.n(hb4.b, 32), 4), zj0.e, composer, 384, 0);
                    return mj7.a;
                }
                composer.skipToGroupEnd();
                return mj7.a;
            // Any kind other than 0 runs this item body.
            default:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                tp2.p(item, "");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // True shows the no-favourites string, and false shows the no-channels string.
                    Surface2.EmptyMessage(this.isPlaying ? StringFormatter.groupedString(composer2, -907872151, R.string.live_tv_no_favourites, composer2, false) : StringFormatter.groupedString(composer2, -907733333, R.string.live_tv_no_channels, composer2, false), null, null, composer2, 0, 6);
                    return mj7.a;
                }
                composer2.skipToGroupEnd();
                return mj7.a;
        }
    }
}
