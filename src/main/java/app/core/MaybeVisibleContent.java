/*
 * Compose content lambda with two variants that render the same conditional block: variant 0 shows
 * ContentSingletons.primaryContent, and any other variant shows secondaryContent. On each
 * invocation it skips when Compose reports nothing changed. Otherwise it remembers a ContentLambda
 * built from the visibility state, the state holder and the view model. It passes that lambda to
 * CheckUtils.ShowContent along with a visible flag that is the inverse of the current state's
 * isHidden.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class MaybeVisibleContent implements Invokable2 {
    public final int variant;
    public final ObservableState isVisibleState;
    public final InboxViewModel onAction;
    public final ObservableState stateHolder;

    public MaybeVisibleContent(int i, ObservableState mutableState, ObservableState mutableState2, InboxViewModel inboxViewModel) {
        this.variant = i;
        this.isVisibleState = mutableState;
        this.onAction = inboxViewModel;
        this.stateHolder = mutableState2;
    }

    @Override // app.core.Invokable2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed mask equal 2 when no parameter changed. The body
                // is skipped only in that case and only when the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1746271574);
                    ObservableState mutableState = this.isVisibleState;
                    // The non-short-circuit | makes both change checks run every time, and a
                    // change in either one rebuilds the remembered lambda.
                    boolean f2 = composer.changed(mutableState) | composer.changedInstance(this.onAction);
                    Object S = composer.rememberedValue();
                    // ComposerConstants.EMPTY marks a slot with nothing remembered yet, as on the
                    // first composition.
                    if (f2 || S == ComposerConstants.EMPTY) {
                        S = new ContentLambda(0, mutableState, this.stateHolder, this.onAction);
                        composer.updateRememberedValue(S);
                    }
                    composer.endReplaceGroup();
                    // The visible flag is the inverse of isHidden, read from the state value at
                    // the moment this runs.
                    CheckUtils.ShowContent((Invokable0) S, null, !((InboxUiState) mutableState.getValue()).isHidden, null, null, null, ContentSingletons.primaryContent, composer, 805306368, 506);
                } else {
                    // Skipping leaves the previously emitted content in place.
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            // Same flow as variant 0, differing only in the ContentLambda variant and the content
            // passed to ShowContent.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1746271574);
                    ObservableState mutableState2 = this.isVisibleState;
                    boolean f3 = composer2.changed(mutableState2) | composer2.changedInstance(this.onAction);
                    Object S2 = composer2.rememberedValue();
                    if (f3 || S2 == ComposerConstants.EMPTY) {
                        S2 = new ContentLambda(1, mutableState2, this.stateHolder, this.onAction);
                        composer2.updateRememberedValue(S2);
                    }
                    composer2.endReplaceGroup();
                    CheckUtils.ShowContent((Invokable0) S2, null, !((InboxUiState) mutableState2.getValue()).isHidden, null, null, null, ContentSingletons.secondaryContent, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
        }
    }
}
