// MobileDownloadContentLambda: MobileDownloadActivity's setContent block: the downloads screen, whose back action finishes the activity.
package app.core;

import androidx.compose.runtime.Composer;
import com.velranix.app.presentation.mobile.download.MobileDownloadActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MobileDownloadContentLambda implements Function2 {
    public final MobileDownloadActivity activity;
    public final int kind;

    public MobileDownloadContentLambda(MobileDownloadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The back action is remembered per activity instance (TaskInvoker 23 finishes it); the
        // view model comes from the screen's own Hilt lookup (dvm left out: $default bit 2).
        composer.startReplaceGroup(5004770);
        boolean changed = composer.changed(activity);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new TaskInvoker(23, activity);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        SizeModifier.DownloadsScreen(onBack, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
