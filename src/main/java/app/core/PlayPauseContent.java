/*
 * Supplies the content lambda of a Surface in two forms, chosen by kind. Kind 0 emits a full-size
 * node whose measure policy comes from Alignments.CenterAlign. That node holds either a
 * LoadingSpinner or a play or pause icon tinted by the Boolean in state. Any other kind renders
 * state as a String through TextLabel.render, with padding and sizing chosen by isPaused. Both
 * forms skip when their changed flags and the composer allow it, and both return mj7.INSTANCE.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import app.core.d60;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.hb4;
import androidx.compose.foundation.layout.BoxScope;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.sj0;
import app.core.sq0;
import app.core.tp2;

public final class PlayPauseContent implements TriFunction {

    public final int kind;
    public final boolean showProgress;
    public final boolean isPaused;
    public final Object state;

    public PlayPauseContent(int kind, Object state, boolean showProgress, boolean isPaused) {
        this.kind = kind;
        this.showProgress = showProgress;
        this.isPaused = isPaused;
        this.state = state;
    }

    @Override
    public Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // The type of state depends on kind: it is a MutableState of Boolean for kind 0 and a
        // String otherwise, and a mismatch fails the cast.
        switch (kind) {
            case 0: {
                BoxScope scope = (BoxScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                tp2.checkParam(scope, "$this$Surface");
                // 0x11 keeps the values 1 and 16, so the body is skipped only when 16 is set, 1 is
                // clear and the composer is skipping. For example, changed 16 can skip, while 17
                // or 0 always compose.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CenterAlignment arrangement = Alignments.CenterAlign;
                    Modifier align = hb4.DEFAULT;

                    Modifier fillCol = PaddingModifiers.fillSize(align, 1.0f);
                    MutableState activeState = (MutableState) state;
                    MeasurePolicy colMeasure = d60.policyFor(arrangement, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier mod = ComposeKey.materialize(composer, fillCol);
                    sq0.shared.getClass();

                    CompositionLocalDefaults layout = ThemeDefaults.nodeFactory;
                    // The node is created when the composer is inserting and reused otherwise. The
                    // measure policy, locals, key hash, refresh and modifier updaters run next,
                    // before any child is emitted, and endNode closes the node after the children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layout);
                    } else {
                        composer.useNode();
                    }
                    PlaybackUtils.setValue(colMeasure, composer, ThemeDefaults.measurePolicyUpdater);

                    PlaybackUtils.setValue(locals, composer, ThemeDefaults.localsUpdater);
                    PlaybackUtils.setInt(composer, keyHash, ThemeDefaults.keyHashUpdater);
                    PlaybackUtils.applyUpdate(composer, ThemeDefaults.refreshUpdater);
                    PlaybackUtils.setValue(mod, composer, ThemeDefaults.modifierUpdater);

                    // The spinner and icon branches sit in replace groups with different keys, so
                    // toggling showProgress swaps one group's slots for the other's.
                    if (showProgress) {
                        composer.startReplaceGroup(-1281007249);
                        LoadingSpinner.show(20, 48, 1, composer, null);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1280907584);
                        ImageVector icon = isPaused
                            ? AppUtils2.pauseIcon()
                            : UiHelpers3.playIcon();
                        String label = isPaused ? "Pause" : "Play";
                        // Reading the state during composition ties this content's recomposition
                        // to it: true picks sj0.activeColor and false picks
                        // RadioItemUi.inactiveColor.
                        long color = ((Boolean) activeState.getValue()).booleanValue()
                            ? sj0.activeColor
                            : RadioItemUi.inactiveColor;
                        Modifier iconMod = PaddingModifiers.size(align, 22);
                        IconView.draw(icon, label, iconMod, color, composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                return mj7.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                tp2.checkParam(scope, "$this$Surface");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // In this form showProgress only sets the alpha applied to ThemeColors.base,
                    // which is 1 when true and 0.45 when false.
                    long textColor = sj0.withAlpha(ThemeColors.base, showProgress ? 1.0f : 0.45f, 0.0f, 0.0f, 0.0f, 14);

                    // When isPaused is true the smaller set is used, InboxUtils.textSize(14) with
                    // 16 by 14 padding; otherwise it is textSize(16) with 24 by 16 padding.
                    long bgColor = isPaused
                            ? InboxUtils.textSize(14)
                            : InboxUtils.textSize(16);
                    float xPad = isPaused ? (float) 16 : (float) 24;
                    float yPad = isPaused ? (float) 14 : (float) 16;

                    Modifier align = hb4.DEFAULT;
                    Modifier paddedMod = BottomBar.padding(align, xPad, yPad);

                    // state must be a String in this form, and the other text options are passed
                    // as null, 0 or false.
                    TextLabel.render(
                            (String) state,
                            paddedMod,
                            textColor,
                            bgColor,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0, false, 0, 0,
                            null,
                            null,
                            composer, 0, 0, 131056
                    );
                }
                return mj7.INSTANCE;
            }
        }
    }
}
