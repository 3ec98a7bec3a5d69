/*
 * Supplies the body of two Compose content lambdas through one four-argument function, chosen by
 * the mode set in the constructor. Mode 0 draws an app-update screen inside AnimatedContent: the
 * string key picks which state holder to read, and each branch draws its part only when that state
 * is non-null. Mode 1 draws one radio list item by index, remembering its focus requester, click
 * handlers and modifiers so they are rebuilt only when their keys change. The same fields hold
 * different objects in each mode, so each field must be read as the mode that wrote it.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.AppUpdateDto;
import com.velranix.app.data.dto.RadioDto;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class UpdateStateContent implements kotlin.jvm.functions.Function4 {
    /**
     * The update-screen constructor sets 0 and the radio-item constructor sets 1; invoke sends any
     * value other than 0 down the radio-item path.
     */
    public final int mode;
    /**
     * Mode 0 stores the MutableState of ReadyToInstallState here, and mode 1 stores the List of
     * RadioDto indexed by item position.
     */
    public final Object radioList;
    /**
     * Mode 0 stores the MutableState of UnknownSourcesState here, and mode 1 stores the
     * FocusRequester given to item 0.
     */
    public final Object fallbackFlow;
    /**
     * Mode 0 stores the callback shared by the downloading and ready branches here, and mode 1
     * stores the Set of selected source urls.
     */
    public final Object selectedUrls;
    /**
     * Mode 0 reads UpdateAvailableState from it in the idle branch; mode 1 uses it only as a key
     * and capture for the retry lambda.
     */
    public final MutableState stateFlow;
    public final Function0 onRetry;
    /**
     * Mode 0 stores the install callback here, and mode 1 stores the RadioViewModel captured by
     * the click and item callbacks.
     */
    public final Object onInstall;
    /**
     * Mode 0 stores the unknown-sources cancel callback here, and mode 1 stores the FocusRequester
     * captured by the retry lambda.
     */
    public final Object onCancel;
    /**
     * The idle branch's remembered action captures it in mode 0, and the pointer callback captures
     * it in mode 1.
     */
    public final MutableState readyFlow;
    /**
     * Mode 0 stores the dismiss callback that is wrapped for the unknown-sources prompt, and mode
     * 1 stores a MutableIntState passed to the pointer callback.
     */
    public final Object onDismiss;
    /**
     * Mode 0 reads DownloadingState from it, and mode 1 hands it to the item callback.
     */
    public final MutableState progressFlow;


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        switch (this.mode) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                String str = (String) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Function0 function0 = (Function0) this.selectedUrls;
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(str, "current");
                // Each known key opens and closes its own replace group before returning, and a
                // null state still leaves an empty, balanced group. An unknown key gets an empty
                // group with its own key.
                switch (str) {
                    case "downloading":
                        composer.startReplaceGroup(-1056458103);
                        int i = AppUpdateScreenKt.ZERO_VALUE;
                        DownloadingState downloadingState = (DownloadingState) this.progressFlow.getValue();
                        if (downloadingState != null) {
                            AppUpdateDto appUpdateDto = downloadingState.update;
                            int i2 = downloadingState.progress;
                            long j = downloadingState.downloadedBytes;
                            long j2 = downloadingState.totalBytes;
                            composer.startReplaceGroup(-1633490746);
                            // The click action is rebuilt when the download state or the shared
                            // callback changes, so it never captures a stale pair; otherwise the
                            // remembered one is reused.
                            boolean zF = composer.changed(downloadingState) | composer.changed(function0);
                            Object objS = composer.rememberedValue();
                            Object composerConstants = ComposerConstants.EMPTY;
                            if (zF || objS == composerConstants) {
                                objS = new OnActionClicked(downloadingState, 16, function0);
                                composer.updateRememberedValue(objS);
                            }
                            composer.endReplaceGroup();
                            AppUpdateScreenKt.DownloadProgress(appUpdateDto, i2, j, j2, (Function0) objS, composer, 0);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    case "idle":
                        composer.startReplaceGroup(-1056471473);
                        int i3 = AppUpdateScreenKt.ZERO_VALUE;
                        UpdateAvailableState idleState = (UpdateAvailableState) ((State) this.stateFlow).getValue();
                        if (idleState != null) {
                            AppUpdateDto appUpdateDto2 = idleState.update;
                            Function0 function02 = this.onRetry;
                            composer.startReplaceGroup(5004770);
                            MutableState mutableState = this.readyFlow;
                            // Keyed on nothing: the action is created once, while the slot is
                            // empty, and reused on every later recomposition.
                            Object objS2 = composer.rememberedValue();
                            Object byteStrings = ComposerConstants.EMPTY;
                            if (objS2 == byteStrings) {
                                objS2 = new StateAction2(13, mutableState);
                                composer.updateRememberedValue(objS2);
                            }
                            composer.endReplaceGroup();
                            AppUpdateScreenKt.UpdateOptions(appUpdateDto2, function02, (Function0) objS2, composer, 384);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    case "ready":
                        composer.startReplaceGroup(-1056440528);
                        int i4 = AppUpdateScreenKt.ZERO_VALUE;
                        ReadyToInstallState readyToInstallState = (ReadyToInstallState) ((MutableState) this.radioList).getValue();
                        if (readyToInstallState != null) {
                            // Unlike the other branches, the ready branch passes its callbacks
                            // straight through without remembering a wrapper.
                            AppUpdateScreenKt.UpdateActions(readyToInstallState.update, (Function0) this.onInstall, function0, composer, 0);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    case "unknown_sources":
                        composer.startReplaceGroup(-1056428236);
                        int i5 = AppUpdateScreenKt.ZERO_VALUE;
                        UnknownSourcesState unknownSourcesState = (UnknownSourcesState) ((MutableState) this.fallbackFlow).getValue();
                        if (unknownSourcesState != null) {
                            Function0 function03 = (Function0) this.onCancel;
                            Function0 function04 = (Function0) this.onDismiss;
                            AppUpdateDto appUpdateDto3 = unknownSourcesState.update;
                            composer.startReplaceGroup(-1633490746);
                            // Only the dismiss callback is wrapped, and the wrapper is rebuilt
                            // when the state or that callback changes; the cancel callback is
                            // passed unchanged.
                            boolean zF2 = composer.changed(unknownSourcesState) | composer.changed(function04);
                            Object objS3 = composer.rememberedValue();
                            Object byteStrings2 = ComposerConstants.EMPTY;
                            if (zF2 || objS3 == byteStrings2) {
                                objS3 = new OnActionClicked(unknownSourcesState, 17, function04);
                                composer.updateRememberedValue(objS3);
                            }
                            composer.endReplaceGroup();
                            AppUpdateScreenKt.UnknownSourcesPrompt(appUpdateDto3, function03, (Function0) objS3, composer, 0);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    default:
                        composer.startReplaceGroup(1610858955);
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                }
            default:
                LazyItemScope2 lazyItemScope2 = (LazyItemScope2) obj;
                int iIntValue = ((Number) obj2).intValue();
                final Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Builds the dirty flags. When the caller left a parameter's bits at zero, the
                // composer is asked, giving 4 or 2 for the scope and 32 or 16 for the index.
                if ((iIntValue2 & 6) == 0) {
                    intValue = iIntValue2 | (composer2.changed(lazyItemScope2) ? 4 : 2);
                } else {
                    intValue = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    intValue |= composer2.changed(iIntValue) ? 32 : 16;
                }
                // The body runs unless the masked flags equal 146; with incoming flags 0 and
                // nothing changed, the value is 2 | 16 = 18, so it still runs.
                if (composer2.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    final RadioDto radioDto = (RadioDto) ((List) this.radioList).get(iIntValue);
                    composer2.startReplaceGroup(-527840191);
                    // True for indices 0, 6, 12 and so on; it keys and feeds the two modifier
                    // lambdas below.
                    final boolean z2 = iIntValue % 6 == 0;
                    // Only indices 0 to 5 get a retry lambda; later items pass null.
                    final boolean z3 = iIntValue < 6;
                    composer2.startReplaceGroup(1091354363);
                    // The first item reuses the shared focus requester; the others get their own per source url.
                    FocusRequester focusRequesterTarget;
                    if (iIntValue == 0) {
                        focusRequesterTarget = (FocusRequester) this.fallbackFlow;
                    } else {
                        String source_url = radioDto.getSource_url();
                        composer2.startReplaceGroup(-1633490746);
                        // The requester is rebuilt when the source url changes or the index counts
                        // as changed. Index bits 32 force a rebuild, bits 16 skip the index check,
                        // and unset bits ask the composer. A rebuild takes a new requester from
                        // createFocusRequester; otherwise the remembered one is reused.
                        boolean zF3 = composer2.changed(source_url) | ((((intValue & 112) ^ 48) > 32 && composer2.changed(iIntValue)) || (intValue & 48) == 32);
                        Object objS4 = composer2.rememberedValue();
                        Object composerConstants2 = ComposerConstants.EMPTY;
                        focusRequesterTarget = (FocusRequester) (zF3 || objS4 == composerConstants2 ? EventHelpers.createFocusRequester(composer2) : objS4);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                    // Whether this item's source url is in the selected set; it is passed as the
                    // card's second argument.
                    boolean zContains = ((Set) this.selectedUrls).contains(radioDto.getSource_url());
                    composer2.startReplaceGroup(1091389667);
                    Function0 retryLambda;
                    if (z3) {
                        composer2.startReplaceGroup(-1746271574);
                        // Keyed on the state holder and the retry callback that the lambda
                        // captures, so it is rebuilt when either changes.
                        boolean zF5 = composer2.changed(this.stateFlow) | composer2.changed(this.onRetry);
                        Object objS10 = composer2.rememberedValue();
                        if (zF5 || objS10 == ComposerConstants.EMPTY) {
                            objS10 = new RetryLambda((FocusRequester) this.onCancel, this.onRetry, (State) this.stateFlow, 3);
                            composer2.updateRememberedValue(objS10);
                        }
                        retryLambda = (Function0) objS10;
                        composer2.endReplaceGroup();
                    } else {
                        retryLambda = null;
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(5004770);
                    boolean zG = composer2.changed(z2);
                    Object objS5 = composer2.rememberedValue();
                    Object composerConstants3 = ComposerConstants.EMPTY;
                    if (zG || objS5 == composerConstants3) {
                        objS5 = new StateToggleLambda(z2);
                        composer2.updateRememberedValue(objS5);
                    }
                    Function1 function1 = (Function1) objS5;
                    composer2.endReplaceGroup();
                    Modifier modifierQ = CheckUtils.chainModifier(Modifier.Companion, function1);
                    composer2.startReplaceGroup(-1746271574);
                    boolean zG2 = composer2.changed(z2);
                    Object objS6 = composer2.rememberedValue();
                    if (zG2 || objS6 == composerConstants3) {
                        objS6 = new StateCallbackLambda(z2, (MutableState) this.readyFlow, (MutableIntState) this.onDismiss);
                        composer2.updateRememberedValue(objS6);
                    }
                    // The replace group opened before the pointer callback stays open across this
                    // helper, which receives the key -1633490746, and closes only after the first
                    // click lambda. These lines must move together to keep groups balanced.
                    Modifier modifier2HandlePointerEvent = UtilityHelpers.mapWithBranchAlt(-1633490746, composer2, (Function1) objS6, modifierQ, false);
                    // Two click lambdas are built from the same view model and item, differing
                    // only in the tag 2 or 3. Each is rebuilt when the view model instance or the
                    // item changes.
                    boolean zH = composer2.changedInstance((RadioViewModel) this.onInstall) | composer2.changed(radioDto);
                    Object objS7 = composer2.rememberedValue();
                    if (zH || objS7 == composerConstants3) {
                        objS7 = new ItemClickLambda((RadioViewModel) this.onInstall, radioDto, 2);
                        composer2.updateRememberedValue(objS7);
                    }
                    Function0 function02 = (Function0) objS7;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1633490746);
                    boolean zH2 = composer2.changedInstance((RadioViewModel) this.onInstall) | composer2.changed(radioDto);
                    Object objS8 = composer2.rememberedValue();
                    if (zH2 || objS8 == composerConstants3) {
                        objS8 = new ItemClickLambda((RadioViewModel) this.onInstall, radioDto, 3);
                        composer2.updateRememberedValue(objS8);
                    }
                    Function0 function03 = (Function0) objS8;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1224400529);
                    // The item callback also captures the chosen focus requester, so it is rebuilt
                    // when that requester changes too.
                    boolean zF4 = composer2.changed(focusRequesterTarget) | composer2.changedInstance((RadioViewModel) this.onInstall) | composer2.changed(radioDto);
                    final FocusRequester focusRequesterTarget3 = focusRequesterTarget;
                    Object objS9 = composer2.rememberedValue();
                    if (zF4 || objS9 == composerConstants3) {
                        objS9 = new ItemCallbackLambda(focusRequesterTarget3, (RadioViewModel) this.onInstall, radioDto, (MutableState) this.progressFlow, 3);
                        composer2.updateRememberedValue(objS9);
                    }
                    Function1 function12 = (Function1) objS9;
                    composer2.endReplaceGroup();
                    // The fifth argument is null and the two floats are 0; the trailing 0 and 1442
                    // are flag words for the card.
                    RadioItemUi.RadioItemCard(radioDto, zContains, function02, function03, null, modifier2HandlePointerEvent, 0.0f, 0.0f, focusRequesterTarget3, retryLambda, function12, composer2, 0, 1442);
                    composer2.endReplaceGroup();
                } else {
                    // Taken when the flags say nothing the body depends on has changed; the
                    // existing content is kept.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 takes the idle, ready-action, downloading, ready and unknown-sources states plus five
     * callbacks. function02 goes into selectedUrls and serves both the downloading and ready
     * branches.
     */
    public UpdateStateContent(MutableState mutableState, Function0 function0, MutableState mutableState2, MutableState mutableState3, Function0 function02, MutableState mutableState4, Function0 function03, MutableState mutableState5, Function0 function04, Function0 function05) {
        this.mode = 0;
        this.stateFlow = mutableState;
        this.onRetry = function0;
        this.readyFlow = mutableState2;
        this.progressFlow = mutableState3;
        this.selectedUrls = function02;
        this.radioList = mutableState4;
        this.onInstall = function03;
        this.fallbackFlow = mutableState5;
        this.onCancel = function04;
        this.onDismiss = function05;
    }

    /**
     * Mode 1 puts the list, the item-0 focus requester, the selected set and the view model into
     * fields named for mode 0, so the field names say nothing about their contents here.
     */
    public UpdateStateContent(List list, FocusRequester focusRequesterTarget, Set set, MutableState mutableState, Function0 function0, RadioViewModel radioViewModel, FocusRequester focusRequesterTarget2, MutableState mutableState2, MutableIntState parcelableIntState, MutableState mutableState3) {
        this.mode = 1;
        this.radioList = list;
        this.fallbackFlow = focusRequesterTarget;
        this.selectedUrls = set;
        this.stateFlow = mutableState;
        this.onRetry = function0;
        this.onInstall = radioViewModel;
        this.onCancel = focusRequesterTarget2;
        this.readyFlow = mutableState2;
        this.onDismiss = parcelableIntState;
        this.progressFlow = mutableState3;
    }
}
