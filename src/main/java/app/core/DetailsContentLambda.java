/*
 * Composable body for the details screen, with two variants chosen by variant. Variant 0 draws
 * AppUiUtils.ConfirmSheet for the source and external ids, with a confirm action remembered per
 * activity. Any other variant builds a new variant-0 lambda from the same values and wraps it in
 * AppTheme, so the theme encloses the sheet.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import com.velranix.app.presentation.details.DetailsActivity;
import kotlin.Unit;

public final class DetailsContentLambda implements Function2 {
    public final int variant;
    public final String $sourceId;
    public final String $externalId;
    public final DetailsActivity $activity;

    public DetailsContentLambda(String sourceId, String externalId, DetailsActivity detailsActivity, int variant) {
        this.variant = variant;
        this.$sourceId = sourceId;
        this.$externalId = externalId;
        this.$activity = detailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and the composer reports it
                // can skip, this group is reused as it stands and is not drawn again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(5004770);
                    DetailsActivity detailsActivity = this.$activity;
                    boolean changed = composer.changed(detailsActivity);
                    Object remembered = composer.rememberedValue();
                    // The confirm action is rebuilt only when the activity changed since the last
                    // composition or nothing has been remembered yet. Otherwise the same
                    // TaskInvoker instance is reused, so ConfirmSheet gets an equal callback.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new TaskInvoker(12, detailsActivity);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    composer.endReplaceGroup();
                    AppUiUtils.ConfirmSheet(this.$sourceId, this.$externalId, onConfirm, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DetailsActivity detailsActivity = this.$activity;
                    // The inner lambda gets the same ids and activity with variant 0. The fixed
                    // key given to rememberComposableLambda lets the composer find the same lambda
                    // across recompositions.
                    AppTheme.wrap(ComposableLambdas.rememberComposableLambda(-784276412, new DetailsContentLambda(this.$sourceId, this.$externalId, detailsActivity, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
