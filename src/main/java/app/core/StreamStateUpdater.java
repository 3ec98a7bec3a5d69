/*
 * Copies values arriving from flows into SettingsViewModel.uiState, one field group per collector.
 * The kind chosen at construction fixes which switch branch every emit takes: the branch casts the
 * value to its type, then most branches loop on compareAndSet, rebuilding a SettingsUiState copy
 * from the latest state until the swap succeeds. Kind 24 hands its list to
 * SettingsViewModel.mergeItems instead, and kind 28 calls SettingsViewModel.startSession and can
 * suspend the collecting coroutine. The only shared state is the view model's uiState, which
 * updaters of different kinds may write at the same time; the retry loop keeps their updates from
 * overwriting one another.
 */
package app.core;

import com.velranix.app.core.receiver.ReceiverStreamActivity;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Unified FlowCollector that updates SettingsViewModel.uiState.
 * Each instance handles one collection role via a kind discriminator.
 */
public final class StreamStateUpdater implements FlowCollector {

    /**
     * The view model whose uiState most branches rewrite directly; kinds 24 and 28 instead pass it
     * to static SettingsViewModel methods. Several updaters of different kinds can hold the same
     * view model.
     */
    public final SettingsViewModel viewModel;
    /**
     * Set once and read on every emit to pick the branch: 0 to 29 have their own cases, and any
     * other value, negative ones included, falls into the DataChange branch.
     */
    public final int kind;

    /**
     * The kind must match the upstream flow's value type, since each branch casts without
     * checking; a mismatch shows up only on the first emit, as a ClassCastException or, for
     * unboxing casts, a NullPointerException on null.
     */
    public StreamStateUpdater(SettingsViewModel viewModel, int kind) {
        // Both fields are final, so an updater's kind and view model never change after
        // construction.
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Each emit replaces only the fields its kind owns and keeps the rest of uiState. The last two
     * copy arguments are bit masks over the argument positions after old. A cleared bit applies
     * the argument at that position, and a set bit keeps the field from old. The first mask covers
     * positions 0 to 31 and the second covers positions 32 onward, so the filler zeros, falses and
     * nulls are never applied. For example, -513 is all ones except bit 9, so case 7 writes only
     * mobilePlayerOrientation, the argument at position 9.
     */
    @Override
    public Object emit(Object value, Continuation $completion) {
        // One branch runs per emit. All of them return Unit.INSTANCE except case 28, which may
        // return the coroutine-suspended marker instead.
        switch (kind) {
            case 0: {
                // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
                // ClassCastException, both before uiState is touched; the same applies to every
                // boolean kind below.
                final boolean hostRadiobutton =
                        (boolean) value;
                // Fetched once per emit; the loop reads its current value on each pass rather than
                // reusing a snapshot taken outside the loop.
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    // A fresh snapshot on every pass; reusing an older one would write back stale
                    // values for all the fields the masks keep.
                    SettingsUiState old = state.getValue();
                    // 16776959 is 16777215 minus 256, so bit 8 of the second mask is cleared and
                    // position 40, hostRadiobutton, is applied; first mask -1 keeps every position
                    // from 0 to 31, leaving it the only field written.
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, hostRadiobutton, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -1, 16776959);
                    // MutableStateFlow.compareAndSet compares old with the current value by
                    // equals; if another emit swapped in a different state meanwhile it returns
                    // false and the loop rebuilds from the newer state, so no kind's write is
                    // lost.
                    if (state.compareAndSet(old, next)) break;
                }
                // Returning Unit.INSTANCE tells the flow machinery that this emit completed
                // without suspending.
                return Unit.INSTANCE;
            }
            case 1: {
                // hostMenu is the next slot, position 41: 16776703 is 16777215 minus 512, clearing
                // bit 9 of the second mask. Each host flag has its own slot, so these kinds never
                // overwrite one another.
                final boolean hostMenu =
                        (boolean) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, hostMenu, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -1, 16776703);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Position 42, hostOverlay: 16776191 is 16777215 minus 1024, clearing bit 10.
                final boolean hostOverlay =
                        (boolean) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, hostOverlay, null, false, null, 0, null, null, 0, null, null, false, null, null, -1, 16776191);
                    // Under heavy concurrent writes the loop simply repeats; it has no retry limit
                    // or back-off.
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Plain reference cast, so a null value passes and is stored as hostText. Position
                // 43 is picked by 16775167, which is 16777215 minus 2048, bit 11.
                final String hostText =
                        (String) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, hostText, false, null, 0, null, null, 0, null, null, false, null, null, -1, 16775167);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Any Number is accepted and converted with longValue, so an Integer 8080 arrives
                // as 8080L and a Double 80.9 as 80. First mask -1 keeps positions 0 to 31, leaving
                // the second mask to choose what changes.
                final long hostPort =
                        ((Number) value).longValue();
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, hostPort, null, null, 0, null, null, false, null, null, -1, 16744447);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // One emit fills three fields from a single ReceiverStreamActivity: its state,
                // channel title and progress, passed in the three slots after hostPort. The
                // getters run inside the loop, so every retry calls them again, and a null value
                // throws on getState.
                final ReceiverStreamActivity hostRunningInfo =
                        (ReceiverStreamActivity) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, hostRunningInfo.getState(), hostRunningInfo.getChannelTitle(), hostRunningInfo.getProgress(), null, null, false, null, null, -1, 16318463);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Boolean running flag, unboxed like the other boolean kinds; first mask -1 keeps
                // positions 0 to 31 and the second mask alone decides the write.
                final boolean hostRunningState =
                        (boolean) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, hostRunningState, null, 0, null, null, 0, null, null, false, null, null, -1, 16764927);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Reference cast, so null passes and would be written as the orientation; any
                // other type throws ClassCastException.
                final MobilePlayerOrientation mobilePlayerOrientation =
                        (MobilePlayerOrientation) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, mobilePlayerOrientation, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -513, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Position 10: -1025 is every bit but 1024, bit 10, and 16777215 keeps all
                // positions from 32 up, so only this flag changes.
                final boolean themeUseMaterialYou =
                        (boolean) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, themeUseMaterialYou, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -1025, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Three fields change in one emit: textColor, textSize and background fill
                // positions 2, 3 and 4. Mask -29 is the complement of 28, which is 4 + 8 + 16, so
                // exactly bits 2, 3 and 4 are cleared; the three fields are read again on each
                // retry.
                final SubtitleStyle subtitleStyle =
                        (SubtitleStyle) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, subtitleStyle.textColor, subtitleStyle.textSize, subtitleStyle.background, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -29, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // intValue truncates, so a Long keeps only its low 32 bits and a Double 90.7
                // becomes 90. Rotation is position 0, the first argument after old, and -2 clears
                // only bit 0.
                final int rotation =
                        ((Number) value).intValue();
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, rotation, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -2, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Position 11 via -2049, the complement of 2048, bit 11.
                final NavItemType currentTab =
                        (NavItemType) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, currentTab, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -2049, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The raw List cast checks only that the value is a List; element types are not
                // checked here. Position 12 via -4097, bit 12 (4096).
                final List categories =
                        (List) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, categories, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -4097, 16777215);
                    // When two collectors race, the order in which their swaps succeed decides the
                    // interleaving, but each field ends with the last value its own kind wrote.
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Position 13 via -8193, bit 13 (8192).
                final Language language =
                        (Language) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, language, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -8193, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Position 14 via -16385, bit 14 (16384).
                final AccentColor accentColor =
                        (AccentColor) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    // AccentColor and ThemeMode sit in adjacent slots but are written by separate
                    // kinds, so changing one never resets the other.
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, accentColor, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -16385, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Position 15 via -32769, bit 15 (32768); this is the last slot before the float.
                final ThemeMode themeMode =
                        (ThemeMode) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, themeMode, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -32769, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // floatValue rounds doubles to the nearest float and narrows other Numbers. The
                // float sits at position 16, and -65537 clears bit 16 (65536), so the 0f filler in
                // every other branch is never applied.
                final float volume =
                        ((Number) value).floatValue();
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, volume, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -65537, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Position 17 via -131073, bit 17 (131072); an AppFontType value, stored as given.
                final AppFontType programInfoCard =
                        (AppFontType) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, programInfoCard, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -131073, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Position 18 via -262145, bit 18 (262144).
                final boolean applyingAppLanguage =
                        (boolean) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, applyingAppLanguage, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -262145, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Position 21 via -2097153, bit 21 (2097152). Positions 19 and 20 belong to kinds
                // 26 and 27, so kind numbers do not follow field order.
                final boolean brightnessControl =
                        (boolean) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, brightnessControl, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -2097153, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Position 22, right after brightnessControl, via -4194305, bit 22 (4194304).
                final boolean isLoading =
                        (boolean) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, isLoading, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -4194305, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // A DataPlan on its own, with first mask -1 keeping positions 0 to 31; the default
                // branch writes a plan too, but together with usage from a DataChange.
                final DataPlan selectedTrack =
                        (DataPlan) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, selectedTrack, null, -1, 12582911);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Position 23 via -8388609, bit 23 (8388608). Raw Set cast, so element types are
                // unchecked.
                final Set favoriteIds =
                        (Set) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, favoriteIds, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -8388609, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Position 25 via -33554433, bit 25 (33554432); position 24 between the two sets
                // is kept from old.
                final Set hiddenIds =
                        (Set) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, hiddenIds, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -33554433, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            // No retry loop here: the list is handed to SettingsViewModel.mergeItems with null as
            // the second argument, and whatever is done with it happens inside that call.
            case 24: {
                final List liveGroups =
                        (List) value;
                SettingsViewModel.mergeItems(this.viewModel, null, liveGroups);
                return Unit.INSTANCE;
            }
            case 25: {
                // Position 26 via -67108865, bit 26 (67108864); a LockState, stored as given.
                final LockState autoSubtitle =
                        (LockState) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, autoSubtitle, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -67108865, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Position 19 via -524289, bit 19 (524288).
                final LiveTvChannelLayout portUrl =
                        (LiveTvChannelLayout) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, portUrl, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -524289, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Position 20 via -1048577, bit 20 (1048576).
                final MobileLiveTvCategoryView controlsVisibilityTimeout =
                        (MobileLiveTvCategoryView) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, controlsVisibilityTimeout, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -1048577, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // The Unit payload is only cast and never read; a non-Unit value throws
                // ClassCastException before any session work. The emit continuation goes to
                // startSession unchanged, so the session runs in the collector's coroutine.
                final Unit sessionStart =
                        (Unit) value;
                Object sessionStartResult = SettingsViewModel.startSession(
                        this.viewModel,
                        $completion
                );

                // startSession returning the COROUTINE_SUSPENDED marker means it has suspended;
                // passing that marker back lets the collector suspend and resume later through
                // $completion. Any other result means it already finished, and emit reports Unit.
                return sessionStartResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? sessionStartResult
                        : Unit.INSTANCE;
            }
            case 29: {
                // The channels play mode (position 8, mask -257), which PreferenceFlowCollector's mode 26 reads from the
                // player settings store. The first commit has no kind for it; written as the other single-field kinds.
                final CategoryOrder channelsPlayMode =
                        (CategoryOrder) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    // -257 clears only bit 8, and 16777215 keeps positions 32 and up, so the other
                    // 54 arguments are all taken from old.
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, channelsPlayMode, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null, -257, 16777215);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every kind outside 0 to 29. The cast requires a DataChange, and a
                // null value throws when plan is read.
                final DataChange myDataChange =
                        (DataChange) value;
                MutableStateFlow<SettingsUiState> state = this.viewModel.uiState;
                while (true) {
                    SettingsUiState old = state.getValue();
                    // plan and usage are read on every pass, so a retry copies them again; first
                    // mask -1 keeps positions 0 to 31 and the second mask selects the writes.
                    SettingsUiState next = SettingsUiState.copy(old, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0f, null, false, null, null, false, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, myDataChange.plan, myDataChange.usage, -1, 4194303);
                    if (state.compareAndSet(old, next)) break;
                }
                return Unit.INSTANCE;
            }
        }
    }

}
