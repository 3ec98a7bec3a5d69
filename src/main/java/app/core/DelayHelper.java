/*
 * Draws a dialog over a dimmed full-screen backdrop that offers to update the playback components.
 * It observes four states: tpg's checkResult and applying, and ffs's progress and preparing. With
 * no check result it draws nothing and only registers itself to be run again. Otherwise a box
 * holds a card column with a title and body text. The column then shows either a progress bar and
 * a preparing note while ffs is preparing, or a row with a dismiss button and an apply button. The
 * back callback and the dismiss button call into tpg, and apply hands the current check result to
 * onApply.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import android.os.Looper;
import android.view.View;

import com.velranix.app.R;
import com.velranix.app.data.dto.NativeToolCheckDto;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/** The app's components-update dialog of the merged DelayHelper (its library copies are in DelayHelperOutOfBuild.java). */
public abstract class DelayHelper {
    public static final int NONE = 0;

    // Overlay dialog offering to update the playback components.
    public static final void showComponentsUpdate(UpdateCheckState tpg, FfmpegInstaller ffs, Function1 onApply, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(tpg, "tpg");
        Intrinsics.checkNotNullParameter(ffs, "ffs");
        Intrinsics.checkNotNullParameter(onApply, "onApply");
        composer.startRestartGroup(-314028032);
        // Adds change bits for each parameter on top of the caller's i: tpg adds 4 if changed or 2
        // if not, ffs adds 32 or 16, and onApply adds 256 or 128. With i = 0 and nothing changed,
        // flags is 2|16|128 = 146.
        int flags = i | (composer.changedInstance(tpg) ? 4 : 2) | (composer.changedInstance(ffs) ? 32 : 16) | (composer.changedInstance(onApply) ? 256 : 128);
        // 147 keeps the three unchanged bits plus bit 1, so the body is skipped only when all
        // three parameters are unchanged, bit 1 is clear and the composer allows skipping. A
        // changed tpg gives 148 & 147 = 144 and forces the body to run.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Observing these flows makes a later emission run this function again, which is how
            // the early returns below get another chance to draw.
            State checkResultState = StateFlowUtils.observeState(tpg.checkResult, composer);
            State applyingState = StateFlowUtils.observeState(tpg.applying, composer);
            MutableState progressState = StateFlowUtils.observeState(ffs.progress, composer);
            State preparingState = StateFlowUtils.observeState(ffs.preparing, composer);
            // While applying and preparing are both true with no check result, nothing is drawn.
            // The restart group is closed here and a restart lambda with the same arguments is
            // registered. The return skips the end of the method, which would otherwise close the
            // group a second time.
            if (((Boolean) applyingState.getValue()).booleanValue() && ((Boolean) preparingState.getValue()).booleanValue() && checkResultState.getValue() == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeRetryLambda(tpg, ffs, onApply, i, 0));
                    return;
                }
                return;
            }
            NativeToolCheckDto nativeToolCheckDto = (NativeToolCheckDto) checkResultState.getValue();
            // A null check result leaves nothing to show or apply, so the group is closed the same
            // way with restart variant 1.
            if (nativeToolCheckDto == null) {
                ScopeUpdateScope scope2 = composer.endRestartGroup();
                if (scope2 != null) {
                    scope2.updateScope(new ComposeRetryLambda(tpg, ffs, onApply, i, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(5004770);
            // Bits 1 to 3 of flags hold tpg's change state, where 4 means changed, so the composer
            // is asked again only when the caller did not already report a change.
            int tpgFlags = flags & 14;
            boolean tpgChanged = tpgFlags == 4 || composer.changedInstance(tpg);
            Object backAction = composer.rememberedValue();
            // ComposerConstants.empty marks a slot with no remembered value yet, so each callback
            // is built on first composition and rebuilt only when its keys change.
            Object byteStrings = ComposerConstants.empty;
            if (tpgChanged || backAction == byteStrings) {
                backAction = new ComposeCallbackLambda(tpg, 0);
                composer.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;
            composer.endReplaceGroup();
            BottomBar.handleBack(false, onBack, composer, 0, 1);
            Modifier modifierRoot = ModifierRoot.INSTANCE;
            Modifier overlayModifier = MovieUiUtils.withBackgroundColor(Size2.fillMaxSize(modifierRoot, 1.0f), ColorUtils.copy(ColorUtils.baseColor, 0.72f, 0.0f, 0.0f, 0.0f, 14), ComposeFlowUtils.emptyBuffer);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(AudioSinkModule.BoxAlign, false);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts. They are then applied in a fixed order: measure policy, locals, key hash,
            // effect, modifier. The card column and the button row repeat this sequence, and each
            // startReusableNode needs a matching endNode.
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposeKey.materialize(composer, overlayModifier);
            CompositionLocalDefaults defaultScheme = ThemeDefaults.defaultScheme;
            composer.startReusableNode();
            // A node is created only while inserting; on later runs the existing node is reused
            // and updated.
            if (composer.getInserting()) {
                composer.createNode(defaultScheme);
            } else {
                composer.useNode();
            }
            ThemeStyle accentStyle = ThemeDefaults.accentStyle;
            PlaybackUtils.updateAndEmit(boxPolicy, composer, accentStyle);
            ThemeStyle darkStyle = ThemeDefaults.darkStyle;
            PlaybackUtils.updateAndEmit(localMap, composer, darkStyle);
            ThemeStyle neutralStyle = ThemeDefaults.neutralStyle;
            PlaybackUtils.emitIfInserting(composer, Integer.valueOf(hashCode), neutralStyle);
            ShapeSpec shapeSpec = ThemeDefaults.defaultShape;
            PlaybackUtils.runEffect(composer, shapeSpec);
            ThemeStyle lightStyle = ThemeDefaults.lightStyle;
            PlaybackUtils.updateAndEmit(modifier2, composer, lightStyle);
            Modifier widthModifier = Size2.widthIn(modifierRoot, 0.0f, 520, 1);
            long cardColor = Palette.cardBackground;
            // The same 12 serves as the card's corner radius and as the gap between column and row
            // children.
            float spacing = 12;
            // The card combines the 0 to 520 width constraint, the card background with rounded
            // corners, and a padding of 24.
            Modifier cardModifier = BottomBar.padding(MovieUiUtils.withBackgroundColor(widthModifier, cardColor, CornerShapes.roundedCorners(spacing)), 24);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(spacing), AudioSinkModule.LinearStart, composer, 6);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier22 = ComposeKey.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultScheme);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateAndEmit(columnPolicy, composer, accentStyle);
            PlaybackUtils.updateAndEmit(localMap2, composer, darkStyle);
            EventHelpers.applyKeyHash(hashCode2, composer, neutralStyle, composer, shapeSpec);
            PlaybackUtils.updateAndEmit(modifier22, composer, lightStyle);
            TextComposable.text(StringResources.string(R.string.playback_components_update_title, composer), null, Palette.titleText, InboxUtils.packInt(20), AnimatedValue.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            String body = StringResources.string(R.string.playback_components_update_body, composer);
            long bodyColor = Palette.bodyText;
            TextComposable.text(body, null, bodyColor, InboxUtils.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // While ffs is preparing, a progress bar and a note replace the buttons. The two
            // branches use different replace-group keys, so switching between them swaps one set
            // of content for the other.
            if (((Boolean) preparingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1189401832);
                SpacerComposable.spacer(composer, Size2.height(modifierRoot, 4));
                composer.startReplaceGroup(5004770);
                boolean progressChanged = composer.changed(progressState);
                Object progressAction = composer.rememberedValue();
                // The progress lambda wraps progressState and is rebuilt only when a different
                // state object is passed, not on each progress value.
                if (progressChanged || progressAction == byteStrings) {
                    progressAction = new MutableStateAction(progressState, 3);
                    composer.updateRememberedValue(progressAction);
                }
                Function0 progress = (Function0) progressAction;
                composer.endReplaceGroup();
                ProgressBars.linear(progress, Size2.fillMaxWidth(modifierRoot, 1.0f), ((ColorUtils) composer.consume(ThemeLocals.accentColor)).value, 0L, 0, 0.0f, null, composer, 48, 120);
                TextComposable.text(StringResources.string(R.string.player_preparing_components, composer), null, bodyColor, InboxUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1188884163);
                Modifier rowModifier = Size2.fillMaxWidth(modifierRoot, 1.0f);
                MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Spacing.spacedBy(spacing), AudioSinkModule.BiasStart, composer, 6);
                int hashCode3 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifier23 = ComposeKey.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(defaultScheme);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.updateAndEmit(rowPolicy, composer, accentStyle);
                PlaybackUtils.updateAndEmit(localMap3, composer, darkStyle);
                EventHelpers.applyKeyHash(hashCode3, composer, neutralStyle, composer, shapeSpec);
                PlaybackUtils.updateAndEmit(modifier23, composer, lightStyle);
                composer.startReplaceGroup(5004770);
                // Dismiss is remembered with the same tpg key as the back callback but builds
                // variant 1.
                boolean dismissChanged = tpgFlags == 4 || composer.changedInstance(tpg);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == byteStrings) {
                    dismissAction = new ComposeCallbackLambda(tpg, 1);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 function0 = (Function0) dismissAction;
                composer.endReplaceGroup();
                ComposeButton.button(function0, null, null, false, 0.0f, null, AudioSinkModule.defaultContentColors(Palette.buttonBackground, 0L, 0L, 0L, composer, 6, 254), null, null, null, UpdateButtonContents.secondaryContent, composer, 0, 48, 1982);
                composer.startReplaceGroup(-1633490746);
                // Bits 7 to 9 of flags hold onApply's change state, where 256 means changed. With
                // 128, only a new check result rebuilds the apply callback.
                boolean onApplyChanged = (flags & 896) == 256;
                boolean applyChanged = composer.changed(nativeToolCheckDto) | onApplyChanged;
                Object applyAction = composer.rememberedValue();
                if (applyChanged || applyAction == byteStrings) {
                    // The apply callback captures the check result being shown, so it is recreated
                    // whenever that result changes.
                    applyAction = new LambdaAction(onApply, 28, nativeToolCheckDto);
                    composer.updateRememberedValue(applyAction);
                }
                Function0 apply = (Function0) applyAction;
                composer.endReplaceGroup();
                ComposeButton.button(apply, null, null, false, 0.0f, null, AudioSinkModule.defaultContentColors(((ColorUtils) composer.consume(ThemeLocals.accentColor)).value, 0L, 0L, 0L, composer, 0, 254), null, null, null, UpdateButtonContents.applyContent, composer, 0, 48, 1982);
                // Closes the button row; the two endNode calls after the branch close the card
                // column and then the backdrop box.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        }
        // On the normal path the group is closed here and restart variant 2 is registered, so the
        // function can run again with the same arguments.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new ComposeRetryLambda(tpg, ffs, onApply, i, 2));
        }
    }

}
