/*
 * One composable callback class serves three screens, chosen by kind, which each constructor fixes
 * and invoke switches on. Kind 0 draws a header with two texts and three actions. Kind 1 lays out
 * a column of two subtitle options, always-on and off, of which exactly one is selected. Kind 2
 * shows a source picker fed from a player UI state. invoke casts the five Object fields back to
 * the types the matching constructor accepted, so each field's meaning depends on kind. Callbacks
 * live in the composer's remembered-value slots, so recomposition reuses them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import com.velranix.app.R;

import java.util.List;

public final class SubtitleLambda implements TriFunction {

    /**
     * Set to 0, 1 or 2 by the constructor used; invoke's branches assume the matching field types.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SubtitleLambda(String primary, String secondary, SimpleAction third, ValueAction fourth, SimpleAction fifth) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Arguments are stored in a different order than they are passed: fourth holds the option
     * handler and third the extra action, matching the field types used by kind 0.
     */
    public SubtitleLambda(SettingsUiState primary, androidx.compose.ui.focus.FocusRequester secondary, ValueAction fourth, SimpleAction third, List fifth) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * third holds the state whose value is a TvPlayerUiState, fifth the Boolean visibility state,
     * and fourth the state handed to StateLambda.
     */
    public SubtitleLambda(PlayerViewModel primary, androidx.compose.ui.focus.FocusRequester secondary, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fifth, androidx.compose.runtime.MutableState fourth) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object flagsArg) {
        int i = this.kind;
        Object unit = UnitValue.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                // Kind 2 ignores the change flags and always composes, reading the sources,
                // selected index and visibility from the states on every pass.
                VisibilityScope animatedVisibility = (VisibilityScope) receiver;
                Composer composer3 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                androidx.compose.runtime.State uiState = (androidx.compose.runtime.MutableState) this.third;
                List sources = ((TvPlayerUiState) uiState.getValue()).sources;
                int selectedIndex = ((TvPlayerUiState) uiState.getValue()).selectedSourceIndex;
                boolean visible = (Boolean) ((androidx.compose.runtime.State) this.fifth).getValue();

                PlayerViewModel playerViewModel = (PlayerViewModel) this.primary;
                composer3.startReplaceGroup(5004770);
                boolean instanceChanged = composer3.changedInstance(playerViewModel);
                Object remembered = composer3.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;

                // The selectSource reference is rebuilt only when the view model instance changes
                // or nothing is stored yet; otherwise the remembered one is reused.
                if (instanceChanged || remembered == empty) {
                    SettingAdapter reference = new SettingAdapter(1, playerViewModel, PlayerViewModel.class, "selectSource", "selectSource(I)V", 0, 28);
                    composer3.updateRememberedValue(reference);
                    remembered = reference;
                }
                CallableRef callable = (CallableRef) remembered;
                composer3.endReplaceGroup();
                ValueAction onSelectSource = (ValueAction) callable;

                composer3.startReplaceGroup(5004770);
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.fourth;
                Object remembered2 = composer3.rememberedValue();

                // Created only when the slot is empty, so it keeps the state it was first given
                // even if a later pass passes a different one.
                if (remembered2 == empty) {
                    remembered2 = new StateLambda(26, mutableState);
                    composer3.updateRememberedValue(remembered2);
                }
                SimpleAction stateAction = (SimpleAction) remembered2;

                composer3.endReplaceGroup();
                CoroutineStateMachine.SourcePicker(sources, selectedIndex, visible, onSelectSource, stateAction, (androidx.compose.ui.focus.FocusRequester) this.secondary, SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), composer3, 1794048);
            } else {
                ListItemScope item = (ListItemScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // With flags 16 (16 & 17 = 16) and a skipping composer, the body is skipped; flags
                // 0 always compose the column.
                if ((flags & 17) != 16 || !composer2.getSkipping()) {
                    androidx.compose.ui.Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 0.92f);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(10);
                    SettingsUiState state = (SettingsUiState) this.primary;
                    androidx.compose.ui.focus.FocusRequester focusTarget = (androidx.compose.ui.focus.FocusRequester) this.secondary;
                    ValueAction optionHandler = (ValueAction) this.fourth;
                    SimpleAction extraAction = (SimpleAction) this.third;
                    List targets = (List) this.fifth;

                    // column layout node holding the two subtitle options
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.START, composer2, 6);
                    int keyHash = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = Modifiers.materialize(composer2, modifier);
                    NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                    // The node has to be created or reused before its measure policy, locals, key
                    // hash, init block and modifier are set, and endNode closes it after both rows
                    // are emitted.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer2, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(locals, composer2, NodeSetters.SET_LOCALS);
                    NodeUpdater.setKeyHash(composer2, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.init(composer2, NodeSetters.INIT_BLOCK);
                    NodeUpdater.set(materialized, composer2, NodeSetters.SET_MODIFIER);

                    String alwaysOnTitle = StringResources.stringResource(R.string.settings_subtitles_always_on, composer2);
                    String alwaysOnSubtitle = StringResources.stringResource(R.string.settings_subtitles_english_when_available, composer2);
                    // The always-on row is selected when subtitlesAlwaysOn is true and takes the
                    // focus requester held in secondary.
                    boolean z = state.subtitlesAlwaysOn;
                    composer2.startReplaceGroup(5004770);
                    boolean changed = composer2.changed(optionHandler);
                    Object remembered = composer2.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    // ToggleLambda is rebuilt whenever the option handler changes, so the row
                    // calls the current handler; the two rows pass codes 1 and 2.
                    if (changed || remembered == empty) {
                        remembered = new ToggleLambda(1, optionHandler);
                        composer2.updateRememberedValue(remembered);
                    }
                    SimpleAction onAlwaysOn = (SimpleAction) remembered;

                    composer2.endReplaceGroup();
                    SettingsRouter.OptionRow(alwaysOnTitle, alwaysOnSubtitle, z, focusTarget, onAlwaysOn, extraAction, null, composer2, 0, 64);

                    String offTitle = StringResources.stringResource(R.string.settings_subtitles_off_default, composer2);
                    String offSubtitle = StringResources.stringResource(R.string.settings_subtitles_start_without, composer2);
                    // The off row takes the negation, so exactly one of the two rows shows as
                    // selected.
                    boolean z2 = state.subtitlesAlwaysOn ? false : true;
                    // Needs at least two focus requesters in the list; the one at index 1 goes to
                    // the off row.
                    androidx.compose.ui.focus.FocusRequester targetFocusRequester = (androidx.compose.ui.focus.FocusRequester) targets.get(1);
                    composer2.startReplaceGroup(5004770);
                    boolean changed2 = composer2.changed(optionHandler);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ToggleLambda(2, optionHandler);
                        composer2.updateRememberedValue(remembered2);
                    }
                    SimpleAction onOff = (SimpleAction) remembered2;
                    composer2.endReplaceGroup();
                    SettingsRouter.OptionRow(offTitle, offSubtitle, z2, targetFocusRequester, onOff, extraAction, null, composer2, 0, 64);

                    composer2.endNode();

                } else {
                    composer2.skipToGroupEnd();
                }
            }
        } else {
            DialogScope collapsingChromeHeader = (DialogScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = ((Number) flagsArg).intValue();
            // Uses the same skip rule as kind 1: masked flags of 16 with a skipping composer jump
            // to the group end.
            if ((flags & 17) != 16 || !composer.getSkipping()) {
                MediaUtils.HeaderWithActions((String) this.primary, (String) this.secondary, (SimpleAction) this.third, (ValueAction) this.fourth, (SimpleAction) this.fifth, false, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        }
        // Every kind returns the shared unit value.
        return unit;
    }
}
