/*
 * Renders the inbox notification detail screen and its buttons as expanded Compose composer calls.
 * inboxDetail finds the notification with the given id in the view model's state, falling back to
 * the current notification. It wires back handling, a one-time disposable effect and two launched
 * effects. Then it emits a scrolling column with a title, an optional image and body, and a row of
 * action buttons built by actionButton. Both functions follow the composer protocol: every start
 * group or startReusableNode is matched by its end call on every path, changed bitmasks decide
 * whether a call may skip, and the restart scope re-runs a call with the same arguments.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.compose.Alignment;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.android.apksig.apk.ApkFormatException;
import com.android.apksig.internal.apk.SignatureNotFoundException;
import com.velranix.app.R;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.core.compose.FocusRequesterTarget;
import androidx.compose.ui.focus.FocusRequester;

public abstract class OffsetUtil {

    /**
     * Draws one rounded button labelled str that runs function0 and tracks its own focus in
     * remembered state to pick its container color. A given focusRequesterTarget is attached to
     * the button's modifier. changed carries the caller's per-parameter change bits, and bit 4 of
     * changed1 marks the focus parameter as defaulted to null.
     */
    public static final void actionButton(String str, Function0 function0, FocusRequesterTarget focusRequesterTarget, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1966246440);
        // Packs three bits per parameter slot starting at bit 1: str adds 4 when changed or 2 when
        // the same, function0 adds 32 or 16, and the caller's own bits are kept.
        int changed2 = (composer.changed(str) ? 4 : 2) | changed | (composer.changedInstance(function0) ? 32 : 16);
        int focusDefault = changed1 & 4;
        FocusRequesterTarget focusRequesterTarget2;
        // A defaulted focus parameter is marked static (384) so it never forces recomposition;
        // otherwise its bits are computed only when the caller left them unknown.
        if (focusDefault != 0) {
            changed2 |= 384;
            focusRequesterTarget2 = focusRequesterTarget;
        } else if ((changed & 384) == 0) {
            focusRequesterTarget2 = focusRequesterTarget;
            changed2 |= composer.changed(focusRequesterTarget) ? 256 : 128;
        } else {
            focusRequesterTarget2 = focusRequesterTarget;
        }
        // 147 keeps the force bit plus the same-bit of each slot; for example str, function0 and
        // target all the same gives 2|16|128 = 146 and may skip, while a changed str gives
        // 4|16|128 = 148, which masks to 144 and recomposes.
        if ((changed2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only once the body runs, after the skip check, so the
            // parameter is copied before the check.
            if (focusDefault != 0) {
                focusRequesterTarget2 = null;
            }
            composer.startReplaceableGroup(1849434622);
            // The first composition sees EMPTY and creates the focus flag as false; later
            // recompositions reuse it, so the flag survives recomposition.
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            long contentColor = ((ColorUtils) composer.consume(ContentLocals.contentColor)).value;
            Modifier2 modifier2 = Alignment.INSTANCE;
            // Without a target the button gets no focus-request modifier.
            if (focusRequesterTarget2 != null) {
                modifier2 = ComposeUiHelpers.withPointerInput(modifier2, focusRequesterTarget2);
            }
            composer.startReplaceableGroup(5004770);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Created once and sharing the same MutableState that the color choice below
                // reads.
                rememberedValue2 = new BooleanStateLambda(25, mutableState);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 focusCallback = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            Modifier2 modifier2Kb = FontLoader.onFocusChanged(modifier2, focusCallback);
            // Focused buttons use the content color as their container color.
            ButtonColors buttonColors = AudioSinkModule.defaultContentColors(((Boolean) mutableState.getValue()).booleanValue() ? contentColor : AppColors.buttonIdle, contentColor, 0L, 0L, composer, 0, 250);
            // One shape with a value of 12 fills all five ButtonShapes slots.
            CornerShape c = CornerShapes.roundedCorners(12);
            // (changed2 >> 3) & 14 moves function0's bits from slot 1 (16 or 32) into the callee's
            // slot 0 (2 or 4); for example 32 >> 3 = 4 marks the onClick as changed.
            ButtonComposables.button(function0, modifier2Kb, null, false, 0.0f, new ButtonShapes(c, c, c, c, c), buttonColors, null, null, null,
                    ComposableLambdas.composableLambda(1860344391, new StringContentLambda(str, 6), composer), composer, (changed2 >> 3) & 14, 48, 1948);
        }
        // Registers a lambda holding the original arguments so the composer can re-run only this
        // call; null means no restart is needed.
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new RestartGroupLambda(str, function0, focusRequesterTarget2, changed, changed1, 4));
        }
    }

    /**
     * Shows notification j, or the empty message if none matches. function0 feeds the back
     * handler, the key-event handler and the Back button, and function1 feeds the Open button's
     * action.
     */
    public static final void inboxDetail(long j, Function0 function0, Function1 function1, InboxViewModel inboxViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(function0, "onBack");
        Intrinsics.checkNotNullParameter(function1, "onOpenDestination");
        Intrinsics.checkNotNullParameter(inboxViewModel, "viewModel");
        composer.startRestartGroup(-404917738);
        // Slots 0 to 3 hold j, function0, function1 and the view model, which add 4 or 2, 32 or
        // 16, 256 or 128, and 2048 or 1024 for changed or the same.
        int changed2 = changed | (composer.changed(j) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128)
                | (composer.changedInstance(inboxViewModel) ? 2048 : 1024);
        // 1170 = 2+16+128+1024, meaning all four parameters are the same and the force bit is
        // clear; a changed view model instead gives 2+16+128+2048, which masks with 1171 to 146
        // and recomposes.
        if ((changed2 & 1171) != 1170 || !composer.getSkipping()) {
            MutableState lifecycleState = UiHelpers.rememberLifecycleState(inboxViewModel.stateFlow, composer);
            // A linear search for the first item whose id equals j; the do-while leaves obj null
            // once the list is exhausted.
            Iterator it = ((Iterable) ((InboxUiState) lifecycleState.getValue()).items).iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (((OrizonInboxNotificationDto) obj).getId() != j);
            OrizonInboxNotificationDto orizonInboxNotificationDtoH = (OrizonInboxNotificationDto) obj;
            // The fallback counts only if the current notification's id also equals j; for
            // example, looking for 7 while the current id is 8 yields null and the empty message.
            if (orizonInboxNotificationDtoH == null) {
                OrizonInboxNotificationDto orizonInboxNotificationDto = ((InboxUiState) lifecycleState.getValue()).currentNotification;
                if (orizonInboxNotificationDto == null || orizonInboxNotificationDto.getId() != j) {
                    orizonInboxNotificationDto = null;
                }
                orizonInboxNotificationDtoH = orizonInboxNotificationDto;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // Wraps the remembered FocusRequester, or one newly created through EventHelpers on
            // first composition, in a fresh target.
            FocusRequesterTarget focusRequesterTarget = new FocusRequesterTarget((FocusRequester) (rememberedValue == empty ? EventHelpers.createFocusRequester(composer) : rememberedValue));
            composer.endReplaceGroup();
            // Keeps function0's slot bits; == 32 below means the caller marked onBack changed, and
            // the same bits pass to callees that take it as their second parameter.
            int onBackChanged = changed2 & 112;
            BottomBar.backHandler(false, function0, composer, onBackChanged, 1);
            composer.startReplaceableGroup(5004770);
            // 7168 masks the view model's slot; 2048 there means the caller already reported a
            // change, otherwise the composer compares the instance.
            boolean zChanged = (changed2 & 7168) == 2048 || composer.changedInstance(inboxViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (zChanged || rememberedValue2 == empty) {
                rememberedValue2 = new InboxViewModelAction(inboxViewModel, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1Effect = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // Keyed on Unit, so the effect is set up once while this call stays in the composition
            // and is not restarted by recomposition.
            ComposeKey.disposableEffect(Unit.INSTANCE, function1Effect, composer);
            Long longValueOf = j;
            Boolean boolValueOf2 = ((InboxUiState) lifecycleState.getValue()).loading;
            Boolean boolValueOf3 = orizonInboxNotificationDtoH == null;
            composer.startReplaceableGroup(-1746271574);
            boolean zChanged2 = composer.changed(lifecycleState) | composer.changedInstance(orizonInboxNotificationDtoH) | onBackChanged == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (zChanged2 || rememberedValue3 == empty) {
                rememberedValue3 = new InboxEffectLambda(orizonInboxNotificationDtoH, function0, lifecycleState, null, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 function2H = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            // Restarts whenever j, the loading flag or the found/not-found flag changes; the
            // lambda is rebuilt when the state, the notification or onBack changes.
            ComposeKey.launchedEffect(longValueOf, boolValueOf2, boolValueOf3, function2H, composer);
            // The key is null while no notification is shown, so the focus effect restarts when a
            // notification appears or its id changes.
            Long longValueOf4 = orizonInboxNotificationDtoH != null ? Long.valueOf(orizonInboxNotificationDtoH.getId()) : null;
            composer.startReplaceableGroup(-1633490746);
            boolean zChangedInstance = composer.changedInstance(orizonInboxNotificationDtoH);
            Object rememberedValue4 = composer.rememberedValue();
            if (zChangedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new MultiStepSuspendLambda(orizonInboxNotificationDtoH, focusRequesterTarget, null, 7);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 function2J = (Function2) rememberedValue4;
            composer.endReplaceGroup();
            ComposeKey.launchedEffectWithKey(longValueOf4, composer, function2J);
            Alignment baseModifier = Alignment.INSTANCE;
            Modifier2 modifier2Background = MovieUiUtils.background(Size2.fillMaxSize(baseModifier, 1.0f), AppColors.background, BasicShapes.RECTANGLE);
            composer.startReplaceableGroup(5004770);
            boolean zChanged3 = onBackChanged == 32;
            Object rememberedValue5 = composer.rememberedValue();
            if (zChanged3 || rememberedValue5 == empty) {
                rememberedValue5 = new KeyEventHandler2(15, function0);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 keyHandler = (Function1) rememberedValue5;
            composer.endReplaceGroup();
            // The modifier chain runs background, then key handling, then vertical scroll, then 48
            // padding inside the scroll.
            Modifier2 modifier2Scroll = BottomBar.padding(EpisodeComposables.verticalScroll(MediaUtils.onKeyEvent(modifier2Background, keyHandler), EpisodeComposables.rememberScrollState(composer), true), 48);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, AudioSinkModule.columnHorizontalAlignment, composer, 0);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 modifier2Column = ComposeKey.materializeModifier(composer, modifier2Scroll);
            UiNode.COMPANION.getClass();
            CompositionLocalDefaults nodeFactory = ThemeDefaults.nodeFactory;
            // Node emission creates the node on first insert and reuses it otherwise, then pushes
            // measure policy, local map, key hash and modifier; the final endNode closes this
            // column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ThemeDefaults.setMeasurePolicy;
            PlaybackUtils.updateAndEmit(columnMeasurePolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ThemeDefaults.setLocalMap;
            PlaybackUtils.updateAndEmit(compositionLocalMap, composer, setLocalMap);
            Integer keyHash = iHashCode;
            NodeSetter setCompositeKeyHash = ThemeDefaults.setCompositeKeyHash;
            PlaybackUtils.updateCompositeKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeApplier applyNode = new NodeApplier(ThemeDefaults.applyNode);
            PlaybackUtils.runEffect(composer, applyNode);
            NodeSetter setModifier = ThemeDefaults.setModifier;
            PlaybackUtils.updateAndEmit(modifier2Column, composer, setModifier);
            composer.startReplaceableGroup(1457674057);
            String strN = StringResources.stringResource(R.string.notifications_title, composer);
            long j2 = AppColors.titleText;
            TextComposables.text(strN, null, j2, TextUnits.sp(28), AnimatedValue.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            float spacing = 20;
            SpacerComposable.spacer(composer, Size2.height(baseModifier, spacing));
            composer.startReplaceableGroup(-1754088729);
            // The empty branch closes both this group and the group opened before the title,
            // because the non-null branch closes that outer group only after the row node.
            if (orizonInboxNotificationDtoH == null) {
                TextComposables.text(StringResources.stringResource(R.string.notifications_empty, composer), null, AppColors.bodyText, TextUnits.sp(16), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // Closed at once so the remaining content sits directly inside the group opened
                // before the title.
                composer.endReplaceGroup();
                String strExtractPasscode = orizonInboxNotificationDtoH.extractPasscode();
                // The copy button is shown only for payment-thanks notifications whose extracted
                // passcode is non-null and not blank.
                boolean z3 = orizonInboxNotificationDtoH.isPaymentThanks() && strExtractPasscode != null && !TextChecks.isBlank(strExtractPasscode);
                composer.startReplaceableGroup(-1754076823);
                if (NotificationImages.hasImage(orizonInboxNotificationDtoH)) {
                    NotificationImages.notificationImage(orizonInboxNotificationDtoH.getImageUrl(), orizonInboxNotificationDtoH.getTitle(), null, 320, ContentScales.imageScale, 12, composer, 224256);
                    SpacerComposable.spacer(composer, Size2.height(baseModifier, spacing));
                }
                composer.endReplaceGroup();
                TextComposables.text(orizonInboxNotificationDtoH.getTitle(), null, j2, TextUnits.sp(24), AnimatedValue.HEADING_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 131026);
                SpacerComposable.spacer(composer, Size2.height(baseModifier, 16));
                composer.startReplaceableGroup(-1754059485);
                // A blank body skips both the body text and its 28 spacer.
                if (!TextChecks.isBlank(orizonInboxNotificationDtoH.getBody())) {
                    TextComposables.text(orizonInboxNotificationDtoH.getBody(), null, AppColors.bodyText, TextUnits.sp(16), null, null, 0L, null, TextUnits.sp(24), 0, false, 0, 0, null,
                            null, composer, 3456, 6, 130034);
                    SpacerComposable.spacer(composer, Size2.height(baseModifier, 28));
                }
                composer.endReplaceGroup();
                Modifier2 modifier2Row = Size2.fillMaxWidth(baseModifier, 1.0f);
                RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(12), AudioSinkModule.rowVerticalAlignment, composer, 6);
                int iHashCode2 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier2 modifier2RowMaterialized = ComposeKey.materializeModifier(composer, modifier2Row);
                // The row node follows the same create-or-reuse sequence as the column and is
                // closed by the endNode after the Back button.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.updateAndEmit(rowMeasurePolicy, composer, setMeasurePolicy);
                PlaybackUtils.updateAndEmit(compositionLocalMap2, composer, setLocalMap);
                EventHelpers.updateKeyHashAndApply(iHashCode2, composer, setCompositeKeyHash, composer, applyNode);
                PlaybackUtils.updateAndEmit(modifier2RowMaterialized, composer, setModifier);
                composer.startReplaceableGroup(505896272);
                if (orizonInboxNotificationDtoH.hasOpenDestination()) {
                    String string = StringResources.stringResource(R.string.notifications_open, composer);
                    composer.startReplaceableGroup(-1633490746);
                    // 896 masks function1's slot; 256 means the caller marked it changed.
                    boolean z1 = (changed2 & 896) == 256;
                    boolean zChanged7 = composer.changedInstance(orizonInboxNotificationDtoH) | z1;
                    Object rememberedValue7 = composer.rememberedValue();
                    if (zChanged7 || rememberedValue7 == empty) {
                        rememberedValue7 = new DisplayLambda(function1, orizonInboxNotificationDtoH, 1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composer.endReplaceGroup();
                    // 384 marks the focus argument static, so actionButton does not compare the
                    // target on recomposition.
                    actionButton(string, function07, focusRequesterTarget, composer, 384, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceableGroup(505906148);
                if (z3) {
                    String string2 = StringResources.stringResource(R.string.notifications_copy_passcode, composer);
                    // Only the first visible button requests focus.
                    if (orizonInboxNotificationDtoH.hasOpenDestination()) {
                        focusRequesterTarget = null;
                    }
                    composer.startReplaceableGroup(-1633490746);
                    boolean z2 = composer.changedInstance(context) | composer.changed(strExtractPasscode);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (z2 || rememberedValue8 == empty) {
                        // Rebuilt when the context or the passcode changes, so the action captures
                        // the current passcode.
                        rememberedValue8 = new LambdaAction(context, 29, strExtractPasscode);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function08 = (Function0) rememberedValue8;
                    composer.endReplaceGroup();
                    actionButton(string2, function08, focusRequesterTarget, composer, 0, 0);
                }
                composer.endReplaceGroup();
                // The Back button takes no focus: its target is null and changed1 = 4 marks that
                // parameter as defaulted. onBackChanged passes onBack's bits unchanged because
                // onBack is actionButton's second parameter too.
                actionButton(StringResources.stringResource(R.string.notifications_back, composer), function0, null, composer, onBackChanged, 4);
                // Closes the row node, then the group opened before the title.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda re-invokes inboxDetail with the same id, callbacks, view model and
        // caller bits.
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new NotificationRestartLambda(j, function0, function1, inboxViewModel, changed, 1));
        }
    }

}
