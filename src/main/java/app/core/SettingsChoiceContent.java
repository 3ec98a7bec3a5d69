/*
 * Renders one row of a lazy settings list, with the kind of row chosen by $kind. Kind 0 shows a
 * VideoDecoderMode option labeled Auto, Hardware or Software; any other kind shows a Boolean
 * option labeled on or off. Each call reads the item scope, index, composer and change bits, and
 * skips the row when the composer allows it. It then compares the option with the current
 * PlayerConfig value and gives the initial focus requester only to the row at $selectedIndex.
 * Finally it passes the label, the comparison, the requester and a remembered click action to
 * SettingsOptionRow.ActionButton.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SettingsChoiceContent implements ComposableContent {
    /**
     * 0 selects the decoder-mode rows; every other value selects the Boolean rows.
     */
    public final int $kind;
    /**
     * The element type must match $kind: VideoDecoderMode for 0 and Boolean otherwise, or the
     * casts in invoke throw ClassCastException.
     */
    public final List $options;
    public final PlayerConfig $state;
    public final int $selectedIndex;
    public final FocusRequester $initialFocus;
    public final OneArgFunction $onSelect;
    public final MutableState $currentSelectedMode;

    public SettingsChoiceContent(List options, PlayerConfig state, int selectedIndex, FocusRequester initialFocus, OneArgFunction onSelect, MutableState currentSelectedMode, int kind) {
        this.$kind = kind;
        this.$options = options;
        this.$state = state;
        this.$selectedIndex = selectedIndex;
        this.$initialFocus = initialFocus;
        this.$onSelect = onSelect;
        this.$currentSelectedMode = currentSelectedMode;
    }

    /** The settings list's placements' form (TrackSelectionContent): its focus target and its pick as a plain function. */
    public SettingsChoiceContent(List options, PlayerConfig state, int selectedIndex, app.core.compose.FocusRequesterTarget initialFocus, UnaryFunction onSelect, ObservableState currentSelectedMode, int kind) {
        // A null initialFocus becomes a null requester, so no row receives initial focus. onSelect
        // is adapted to OneArgFunction through a method reference.
        this(options, state, selectedIndex, initialFocus == null ? null : initialFocus.requester, (OneArgFunction) onSelect::invoke, currentSelectedMode, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        FocusRequester itemFocus;
        switch (this.$kind) {
            case 0:
                LazyItemScope items = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits are ORed into i according to whether the item scope and the index changed.
                // shouldExecute then decides from i whether the body runs or the group is skipped.
                int i = intValue2;
                if ((intValue2 & 6) == 0) {
                    i |= composer.changedInstance(items) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                if (!composer.shouldExecute((i & 147) != 146, i & 1)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The index selects the option; an index outside $options throws.
                VideoDecoderMode mode = (VideoDecoderMode) this.$options.get(intValue);
                composer.startReplaceGroup(-278550515);
                // True when this option is the configured default mode; this flag is passed on to
                // the row.
                boolean z = mode == this.$state.defaultMode;
                // Ordinals 0, 1 and 2 map to the three labels; any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = mode.ordinal();
                String str2;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str2 = "Software";
                    } else {
                        str2 = "Hardware";
                    }
                } else {
                    str2 = "Auto (recommended)";
                }
                // Only the row at $selectedIndex receives $initialFocus; every other row gets
                // null.
                if (intValue == this.$selectedIndex) {
                    itemFocus = this.$initialFocus;
                } else {
                    itemFocus = null;
                }
                composer.startReplaceGroup(-1746271574);
                // The remembered action is rebuilt when the callback instance or the mode's
                // ordinal has changed, or when nothing is remembered yet. Otherwise the row reuses
                // the same action across recompositions.
                boolean changed = composer.changedInstance(this.$onSelect) | composer.changed(mode.ordinal());
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = new ModeSelectAction(this.$onSelect, mode, this.$currentSelectedMode, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                NoArgFunction function0 = (NoArgFunction) rememberedValue;
                composer.endReplaceGroup();
                SettingsOptionRow.ActionButton(str2, null, null, z, itemFocus, function0, composer, 48, 4);
                composer.endReplaceGroup();
                return UnitValue.INSTANCE;
            default:
                LazyItemScope items2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i2 = intValue4;
                if ((intValue4 & 6) == 0) {
                    i2 |= composer2.changedInstance(items2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    i2 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (!composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    composer2.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // In this branch the options are Booleans, and the row matches when its value
                // equals $state.reduceLag.
                boolean booleanValue = ((Boolean) this.$options.get(intValue3)).booleanValue();
                composer2.startReplaceGroup(-1661737213);
                boolean z2 = booleanValue == this.$state.reduceLag;
                // true gets the longer lag-reduction label and false gets "Off".
                String str = booleanValue ? "On — reduce lag on some TVs" : "Off";
                if (intValue3 == this.$selectedIndex) {
                    itemFocus = this.$initialFocus;
                } else {
                    itemFocus = null;
                }
                composer2.startReplaceGroup(-1746271574);
                // Same remember pattern as the decoder branch, keyed on the callback instance and
                // the Boolean value.
                boolean changed2 = composer2.changedInstance(this.$onSelect) | composer2.changed(booleanValue);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerConstants.EMPTY) {
                    rememberedValue2 = new BooleanSelectAction(this.$onSelect, booleanValue, this.$currentSelectedMode, 1);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                NoArgFunction function02 = (NoArgFunction) rememberedValue2;
                composer2.endReplaceGroup();
                SettingsOptionRow.ActionButton(str, null, null, z2, itemFocus, function02, composer2, 48, 4);
                composer2.endReplaceGroup();
                return UnitValue.INSTANCE;
        }
    }
}
