// Mode 1 of UpdateStateContent (a radio list item: RadioItemCard with its focus, retry and click lambdas) left out of the
// build: it names classes that exist nowhere (LazyItemScope2, Modifier2, RetryLambda, StateToggleLambda, StateCallbackLambda,
// ItemClickLambda, ItemCallbackLambda) and FocusRequesterTarget (a copy of Compose's FocusRequester that stays out); the radio
// screen draws its items through RadioScreenParts, and nothing on the app's start path constructs this mode.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.RadioDto;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

// The mode 1 constructor and the default branch of UpdateStateContent.invoke (switch (this.mode)), moved here unchanged.
    /**
     * Builds mode 1, which renders one radio list item per call. Here radioList is the item list,
     * fallbackFlow is the first item's focus requester and selectedUrls is the set of marked
     * source urls.
     */
    public UpdateStateContent(List list, FocusRequesterTarget focusRequesterTarget, Set set, MutableState mutableState, Function0 function0, RadioViewModel radioViewModel, FocusRequesterTarget focusRequesterTarget2, MutableState mutableState2, ParcelableIntState parcelableIntState, MutableState mutableState3) {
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
                LazyItemScope2 lazyItemScope2 = (LazyItemScope2) obj;
                int iIntValue = ((Number) obj2).intValue();
                final Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Callers may leave the change bits for a parameter unset. In that case the
                // composer is asked: 4 means changed and 2 means unchanged for the scope, and 32
                // or 16 mean the same for the index.
                if ((iIntValue2 & 6) == 0) {
                    intValue = iIntValue2 | (composer2.changed(lazyItemScope2) ? 4 : 2);
                } else {
                    intValue = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    intValue |= composer2.changed(iIntValue) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146 and bit 0 does not
                // force execution.
                if (composer2.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    // The index must lie within the list, or get throws.
                    final RadioDto radioDto = (RadioDto) ((List) this.radioList).get(iIntValue);
                    composer2.startReplaceGroup(-527840191);
                    // z2 holds for indices 0, 6, 12 and so on. z3 holds only for indices 0 through
                    // 5.
                    final boolean z2 = iIntValue % 6 == 0;
                    final boolean z3 = iIntValue < 6;
                    composer2.startReplaceGroup(1091354363);
                    // The first item reuses the shared focus requester; the others get their own per source url.
                    FocusRequesterTarget focusRequesterTarget;
                    if (iIntValue == 0) {
                        focusRequesterTarget = (FocusRequesterTarget) this.fallbackFlow;
                    } else {
                        String source_url = radioDto.getSource_url();
                        composer2.startReplaceGroup(-1633490746);
                        // A new focus requester is created when the item's source url changes or
                        // the index is reported changed.
                        boolean zF3 = composer2.changed(source_url) | ((((intValue & 112) ^ 48) > 32 && composer2.changed(iIntValue)) || (intValue & 48) == 32);
                        Object objS4 = composer2.rememberedValue();
                        Object composerConstants2 = ComposerConstants.EMPTY;
                        focusRequesterTarget = (FocusRequesterTarget) (zF3 || objS4 == composerConstants2 ? EventHelpers.createFocusRequester(composer2) : objS4);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                    boolean zContains = ((Set) this.selectedUrls).contains(radioDto.getSource_url());
                    composer2.startReplaceGroup(1091389667);
                    Function0 retryLambda;
                    // Only the first six items receive a retry handler. All later items pass null.
                    if (z3) {
                        composer2.startReplaceGroup(-1746271574);
                        boolean zF5 = composer2.changed(this.stateFlow) | composer2.changed(this.onRetry);
                        Object objS10 = composer2.rememberedValue();
                        if (zF5 || objS10 == ComposerConstants.EMPTY) {
                            objS10 = new RetryLambda((FocusRequesterTarget) this.onCancel, this.onRetry, (State) this.stateFlow, 3);
                            composer2.updateRememberedValue(objS10);
                        }
                        retryLambda = (Function0) objS10;
                        composer2.endReplaceGroup();
                    } else {
                        retryLambda = null;
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(5004770);
                    // The toggle depends only on z2, so items sharing z2 rebuild it under the same
                    // condition.
                    boolean zG = composer2.changed(z2);
                    Object objS5 = composer2.rememberedValue();
                    Object composerConstants3 = ComposerConstants.EMPTY;
                    if (zG || objS5 == composerConstants3) {
                        objS5 = new StateToggleLambda(z2);
                        composer2.updateRememberedValue(objS5);
                    }
                    Function1 function1 = (Function1) objS5;
                    composer2.endReplaceGroup();
                    Modifier2 modifierQ = CheckUtils.chainModifier(Alignment.base, function1);
                    composer2.startReplaceGroup(-1746271574);
                    boolean zG2 = composer2.changed(z2);
                    Object objS6 = composer2.rememberedValue();
                    if (zG2 || objS6 == composerConstants3) {
                        objS6 = new StateCallbackLambda(z2, (MutableState) this.readyFlow, (ParcelableIntState) this.onDismiss);
                        composer2.updateRememberedValue(objS6);
                    }
                    Modifier2 modifier2HandlePointerEvent = UtilityHelpers.mapWithBranchAlt(-1633490746, composer2, (Function1) objS6, modifierQ, false);
                    // Both click handlers are rebuilt when the view model instance or the item
                    // changes.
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
                    // The focus requester is part of the key, so a new requester also yields a new
                    // callback.
                    boolean zF4 = composer2.changed(focusRequesterTarget) | composer2.changedInstance((RadioViewModel) this.onInstall) | composer2.changed(radioDto);
                    final FocusRequesterTarget focusRequesterTarget3 = focusRequesterTarget;
                    Object objS9 = composer2.rememberedValue();
                    if (zF4 || objS9 == composerConstants3) {
                        objS9 = new ItemCallbackLambda(focusRequesterTarget3, (RadioViewModel) this.onInstall, radioDto, (MutableState) this.progressFlow, 3);
                        composer2.updateRememberedValue(objS9);
                    }
                    Function1 function12 = (Function1) objS9;
                    composer2.endReplaceGroup();
                    RadioItemUi.RadioItemCard(radioDto, zContains, function02, function03, null, modifier2HandlePointerEvent, 0.0f, 0.0f, focusRequesterTarget3, retryLambda, function12, composer2, 0, 1442);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
