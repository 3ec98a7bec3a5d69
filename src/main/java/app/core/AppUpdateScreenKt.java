/*
 * Builds the update prompt UI. AppUpdateDialog reads the current UpdateState and keeps a
 * remembered Boolean flag and the latest state of each non-idle kind. It passes them, with every
 * callback, to AppUpdateDialogContent, which is handed to qs2.c with a visibility flag that is
 * false only for IdleUpdateState. DownloadProgress, UpdateOptions, UpdateActions, SnoozeOptions
 * and UnknownSourcesPrompt each read theme colours from e77 and wrap a content object in
 * UpdateCard, which emits the shared layout node. Every function follows the same composer
 * pattern: collect change bits, skip when nothing changed, and register an object holding its
 * arguments with the restart scope.
 */
package app.core;

import com.velranix.app.data.dto.AppUpdateDto;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import app.core.co6;
import app.core.d06;
import app.core.d60;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.core.e77;
import app.core.ep6;
import app.core.fp1;
import app.core.gk;
import app.core.gk0;
import app.core.hb4;
import app.core.il6;
import app.core.jk0;
import app.core.k41;
import app.core.lj0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qj8;
import app.core.qk0;
import app.core.qm8;
import app.core.qs2;
import app.core.qz7;
import app.core.rq0;
import androidx.compose.runtime.ScopeUpdateScope;
import app.core.sj0;
import app.core.tk0;
import app.core.tp2;
import app.core.uc8;
import app.core.v80;
import app.core.vq0;
import app.core.wt;
import app.core.yx;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AppUpdateScreenKt {
    public static final int ZERO = 0;
    /** The same constant under the name UpdateStateContent reads. */
    public static final int ZERO_VALUE = ZERO;
    public static final long ACCENT_COLOR = v80.g(4294946848L);

    /**
     * The last argument i carries the caller's change bits. Each parameter then ORs in its own
     * slot: for example, state adds 4 when it differs from the previous composition and 2 when it
     * is the same, and onUpdateNow adds 32 or 16.
     */
    public static final void AppUpdateDialog(final UpdateState state, final Function0 onUpdateNow, final Function0 onLater, final Function1 onSnooze, final Function0 onInstall, final Function0 onOpenUnknownSourcesSettings, final Function0 onDismiss, Composer composer, final int i) {
        composer.startRestartGroup(1121108557);
        int dirty = i | (composer.changed(state) ? 4 : 2);
        dirty |= composer.changedInstance(onUpdateNow) ? 32 : 16;
        dirty |= composer.changedInstance(onLater) ? 256 : 128;
        dirty |= composer.changedInstance(onSnooze) ? 2048 : 1024;
        dirty |= composer.changedInstance(onInstall) ? 16384 : 8192;
        dirty |= composer.changedInstance(onOpenUnknownSourcesSettings) ? 131072 : 65536;
        dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        // Skips only when the composer is skipping, bit 0 of dirty is clear and all seven 'same'
        // bits are set; 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 is exactly 599186.
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isIdleUpdate = state instanceof IdleUpdateState;
            boolean isVisible = !isIdleUpdate;
            composer.startReplaceGroup(1849434622);
            // On first composition the slot holds the vq0.a sentinel, so a false Boolean state is
            // created and stored; later compositions get the same MutableState object back.
            Object objRememberedValue = composer.rememberedValue();
            Object byteStrings = vq0.a;
            if (objRememberedValue == byteStrings) {
                objRememberedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // The four holders keep the most recent state of each non-idle kind. Remembered slots
            // are matched by position, so these calls must keep this order inside the replace
            // group, or a holder would come back with another kind's value.
            Object rememberedIdle = HashUtils.rememberHashed(1849434622, composer, false);
            if (rememberedIdle == byteStrings) {
                rememberedIdle = co6.s(null);
                composer.updateRememberedValue(rememberedIdle);
            }
            MutableState mutableStateRememberHashed = (MutableState) rememberedIdle;
            Object rememberedDownloading = HashUtils.rememberHashed(1849434622, composer, false);
            if (rememberedDownloading == byteStrings) {
                rememberedDownloading = co6.s(null);
                composer.updateRememberedValue(rememberedDownloading);
            }
            MutableState mutableStateRememberHashed2 = (MutableState) rememberedDownloading;
            Object rememberedReady = HashUtils.rememberHashed(1849434622, composer, false);
            if (rememberedReady == byteStrings) {
                rememberedReady = co6.s(null);
                composer.updateRememberedValue(rememberedReady);
            }
            MutableState mutableStateRememberHashed3 = (MutableState) rememberedReady;
            Object rememberedUnknownSources = HashUtils.rememberHashed(1849434622, composer, false);
            if (rememberedUnknownSources == byteStrings) {
                rememberedUnknownSources = co6.s(null);
                composer.updateRememberedValue(rememberedUnknownSources);
            }
            MutableState mutableStateRememberHashed4 = (MutableState) rememberedUnknownSources;
            composer.endReplaceGroup();
            boolean isIdleState = state instanceof UpdateAvailableState;
            // Only the four update-carrying kinds can be forced; IdleUpdateState and any other
            // subtype give false.
            boolean zIsForced = isIdleState ? ((UpdateAvailableState) state).update.isForced() : state instanceof DownloadingState ? ((DownloadingState) state).update.isForced() : state instanceof ReadyToInstallState ? ((ReadyToInstallState) state).update.isForced() : state instanceof UnknownSourcesState ? ((UnknownSourcesState) state).update.isForced() : false;
            // Only the holder for the current kind is written and the rest keep their last value,
            // so after a move to another kind or to idle the content still sees, for example, the
            // last DownloadingState.
            if (isIdleState) {
                mutableStateRememberHashed.setValue((UpdateAvailableState) state);
            } else if (state instanceof DownloadingState) {
                mutableStateRememberHashed2.setValue((DownloadingState) state);
            } else if (state instanceof ReadyToInstallState) {
                mutableStateRememberHashed3.setValue((ReadyToInstallState) state);
            } else if (state instanceof UnknownSourcesState) {
                mutableStateRememberHashed4.setValue((UnknownSourcesState) state);
            }
            // Clears the flag whenever the state is idle or forced; a forced UpdateAvailableState
            // arriving while the flag is true sets it back to false in this same composition.
            if (isIdleUpdate || zIsForced) {
                setBooleanState(mutableState, false);
            }
            // Equal to zIsForced in every case, since zIsForced is already false for
            // IdleUpdateState.
            boolean forcedAndVisible = !isIdleUpdate && zIsForced;
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == byteStrings) {
                objRememberedValue2 = new StaticCallback(24);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 clickAction2 = (Function0) objRememberedValue2;
            composer.endReplaceGroup();
            uc8.a(forcedAndVisible, clickAction2, composer, 48, 0);
            // The flag is read during composition, so writing it recomposes this function;
            // StateAction2 is remembered without a key because mutableState is the same object on
            // every pass.
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.startReplaceGroup(5004770);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == byteStrings) {
                objRememberedValue3 = new StateAction2(11, mutableState);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 clickAction3 = (Function0) objRememberedValue3;
            composer.endReplaceGroup();
            uc8.a(zBooleanValue, clickAction3, composer, 48, 0);
            // Visibility follows isVisible, while the content object gets the current state
            // together with the four holders, so it can render from a holder when state no longer
            // has that kind.
            qs2.c(isVisible, null, fp1.b(qj8.U(220, 0, null, 6), 2), fp1.c(qj8.U(180, 0, null, 6), 2), null,
                    qm8.W(1268863781,
                    new AppUpdateDialogContent(zIsForced, onDismiss, mutableState, onSnooze, state, mutableStateRememberHashed, onUpdateNow, mutableStateRememberHashed2, onLater, mutableStateRememberHashed3, onInstall, mutableStateRememberHashed4,
                    onOpenUnknownSourcesSettings), composer), composer, 200064, 18);
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the scope stores an AppUpdateDialogRestart with all arguments so this function can be
        // re-run on its own.
        ScopeUpdateScope composerScopeEndRestartGroup = composer.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new AppUpdateDialogRestart(state, onUpdateNow, onLater, onSnooze, onInstall, onOpenUnknownSourcesSettings, onDismiss, i));
        }
    }

    /**
     * Stores z as a boxed Boolean; AppUpdateDialog reads the flag back with a Boolean cast and
     * booleanValue(), so any other value type here would fail there.
     */
    public static final void setBooleanState(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * progress is treated as a percentage and divided by 100 before animation, so 45 becomes
     * 0.45F; downloadedBytes and totalBytes reach DownloadProgressContent unchanged.
     */
    public static final void DownloadProgress(AppUpdateDto dto, int progress, long downloadedBytes, long totalBytes, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(1738932420);
        // Five parameters are compared; skipping needs bit 0 clear and their 'same' bits 2 + 16 +
        // 128 + 1024 + 8192 = 9362 all set.
        if (((changed | (composer.changed(dto) ? 4 : 2) | (composer.changed(progress) ? 32 : 16) | (composer.changed(downloadedBytes) ? 256 : 128) | (composer.changed(totalBytes) ? 2048 : 1024)
                | (composer.changedInstance(action) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long primaryColor = sj0.a(composer.consume(e77.a));
            long secondaryColor = sj0.a(composer.consume(e77.b));
            // The animated value is passed on as a State, not read here, so it is read wherever
            // DownloadProgressContent reads it rather than in this function's scope.
            State progressState = gk.b(progress / 100.0F, qj8.U(300, 0, null, 6), "mobile_dl_progress", composer, 3120, 20);
            UpdateCard(qm8.W(-826149001, new DownloadProgressContent(dto, action, secondaryColor, primaryColor, progressState, totalBytes, downloadedBytes, progress), composer), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DownloadProgressRestart(dto, progress, downloadedBytes, totalBytes, action, changed));
        }
    }

    /**
     * Only dto and firstAction are compared; of the 'same' bits in 146 = 2 + 16 + 128, bit 128 can
     * come only from changed.
     */
    public static final void UpdateOptions(AppUpdateDto dto, Function0 firstAction, Function0 secondAction, Composer composer, int changed) {
        composer.startRestartGroup(-1206957535);
        if ((((composer.changed(dto) ? 4 : 2) | changed | (composer.changedInstance(firstAction) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long primaryColor = sj0.a(composer.consume(e77.a));
            long secondaryColor = sj0.a(composer.consume(e77.b));
            // Same content class as UpdateActions, but with dto first and secondaryColor second.
            // The differing first argument type selects a different UpdateSheetContent
            // constructor, so this order must be kept.
            UpdateCard(qm8.W(1164608846, new UpdateSheetContent(dto, secondaryColor, primaryColor, firstAction, secondAction), composer), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The last PromptRestart argument is 2 here, 0 in UpdateActions and 1 in
            // UnknownSourcesPrompt; the other arguments have the same types in all three, so this
            // value is what sets the restart objects apart.
            scope.updateScope(new PromptRestart(dto, firstAction, secondAction, changed, 2));
        }
    }

    // The ready-to-install card (UpdateSheetContent kind 1), under the name UpdateStateContent calls it by.
    public static final void UpdateActions(AppUpdateDto dto, Function0 firstAction, Function0 secondAction, Composer composer, int changed) {
        composer.startRestartGroup(-1261645038);
        if ((((composer.changed(dto) ? 4 : 2) | changed | (composer.changedInstance(firstAction) ? 32 : 16) | (composer.changedInstance(secondAction) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long primaryColor = sj0.a(composer.consume(e77.a));
            long secondaryColor = sj0.a(composer.consume(e77.b));
            UpdateCard(qm8.W(-757531259, new UpdateSheetContent(secondaryColor, dto, primaryColor, firstAction, secondAction), composer), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PromptRestart(dto, firstAction, secondAction, changed, 0));
        }
    }

    /**
     * content is not compared for skipping; the body is skipped only when the low two bits of
     * changed equal 2. The callers here pass 6, and 6 & 3 = 2, so they allow skipping whenever the
     * composer is skipping.
     */
    public static final void UpdateCard(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(712272601);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long primaryColor = sj0.a(composer.consume(e77.a));
            Modifier modifier = hb4.b;
            Modifier fullWidth = il6.g(modifier, 1.0F);
            float spacing = 28;
            Modifier clipped = qz7.m(fullWidth, d06.c(spacing, spacing, 0.0F, 0.0F, 12));
            composer.startReplaceGroup(537477907);
            ProvidableCompositionLocal colorsLocal = jk0.a;
            long cardColor = gk0.p(composer.consume(colorsLocal));
            composer.endReplaceGroup();
            Shape shape = k41.i;
            Modifier withBackground = pw7.o(clipped, cardColor, shape);
            composer.startReplaceGroup(5004770);
            // The draw callback is rebuilt whenever primaryColor differs from the last
            // composition, because DrawCallback captures the colour value; without that key the
            // first colour would stay in use.
            boolean colorChanged = composer.changed(primaryColor);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == vq0.a) {
                remembered = new DrawCallback(primaryColor, 5);
                composer.updateRememberedValue(remembered);
            }
            Function1 drawAction = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier padded = uc8.P(pf3.k0(tp2.y(withBackground, drawAction)), 24, spacing);
            MeasurePolicy measurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = pf3.i0(composer, padded);
            Function0 factory = rq0.b;
            // Must be matched by the endNode at the end of this branch; everything emitted in
            // between, the handle bar and content, becomes a child of this node.
            composer.startReusableNode();
            // Create the layout node on insertion, otherwise reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // After creation or reuse, the node receives, in this order, the measure policy, the
            // composition locals, the compound key hash and the materialized modifier, each
            // through ep6 with a setter from rq0.
            ep6.n(measurePolicy, composer, rq0.e);
            ep6.n(localMap, composer, rq0.d);
            ep6.i(composer, hashCode, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(materialized, composer, rq0.c);
            Alignment.Horizontal horizontalAlignment = pb2.H;
            tk0 columnScope = tk0.a;
            // A bar built from the sizes 40 and 4, with a d06.b(2) shape and the gk0.A colour, is
            // emitted before content, so it is always the node's first child.
            Modifier handle = qz7.m(il6.o(uc8.S(columnScope.a(modifier, horizontalAlignment), 0.0F, 0.0F, 0.0F, 20, 7), 40, 4), d06.b(2));
            composer.startReplaceGroup(1802746081);
            long handleColor = gk0.A(composer.consume(colorsLocal));
            composer.endReplaceGroup();
            d60.a(pw7.o(handle, handleColor, shape), composer, 0);
            content.invoke(columnScope, composer, Integer.valueOf(54));
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateCardRestart(content, changed, 4));
        }
    }

    /**
     * Only onSnooze is compared; skipping needs its 'same' bit 2 and bit 16 from changed, and 2 +
     * 16 = 18.
     */
    public static final void SnoozeOptions(Function1 onSnooze, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(-65100011);
        if ((((composer.changedInstance(onSnooze) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long primaryColor = sj0.a(composer.consume(e77.a));
            long secondaryColor = sj0.a(composer.consume(e77.b));
            // The option values 2, 3, 7 and 30 are fixed here and handed, in that order, to
            // UpdateSheetContent along with onSnooze.
            List options = lj0.H0(new Integer[]{2, 3, 7, 30});
            UpdateCard(qm8.W(14198280, new UpdateSheetContent(options, action, onSnooze, secondaryColor, primaryColor), composer), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackRestart(onSnooze, action, changed, 12));
        }
    }

    // The install-permission card (unknown sources), under the name UpdateStateContent calls it by.
    public static final void UnknownSourcesPrompt(AppUpdateDto dto, Function0 firstAction, Function0 secondAction, Composer composer, int changed) {
        composer.startRestartGroup(1928889127);
        if ((((composer.changed(dto) ? 4 : 2) | changed | (composer.changedInstance(firstAction) ? 32 : 16) | (composer.changedInstance(secondAction) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long primaryColor = sj0.a(composer.consume(e77.a));
            UpdateCard(qm8.W(737765908, new InstallPromptContent(dto, primaryColor, firstAction, secondAction), composer), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PromptRestart(dto, firstAction, secondAction, changed, 1));
        }
    }

    /**
     * Values under 1024, negatives included, come back as their plain decimal digits, so 512 gives
     * "512". Larger values are divided by 1024 and, if still at least 1024, divided once more. For
     * example, 2048 gives 2.0 to the first format call, while 3145728 gives 3072.0 and then 3.0 to
     * the second. There is no third step, so very large sizes stay in the second unit.
     */
    public static final String formatBytes(long j) {
        if (j < 1024L) {
            return j + "";
        }
        double d = j / 1024.0d;
        if (d < 1024.0d) {
            return String.format("", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        }
        return String.format("", Arrays.copyOf(new Object[]{Double.valueOf(d / 1024.0d)}, 1));
    }
}
