/*
 * Acts as a callback that takes a Composer and an Integer and renders the live TV screen by
 * passing its seven captured references to LiveTvComposables.liveTvScreen. The kind value picks a
 * switch branch, but each branch makes the same call with the same constant flags, so every kind
 * behaves alike.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FocusCategoryAction implements Function2 {
    /**
     * Selects the switch branch in invoke; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;

    public final Function1 onFirstFocus;

    public final Function1 onRestore;

    public final LiveTvChannelLayout focusState;

    public final LiveTvHintsViewModel channelsHolder;

    public final Function0 onSelect;

    public final Function1 onDismiss;

    public final ChannelsViewModel scope;

    /**
     * The final int argument becomes kind, and the seven references are stored as given.
     */
    public FocusCategoryAction(Function1 function1, Function1 function12, LiveTvChannelLayout liveTvChannelLayout, LiveTvHintsViewModel liveTvHintsViewModel, Function0 function0, Function1 function13, ChannelsViewModel channelsViewModel, int i, int i2) {
        this.kind = i2;
        this.onFirstFocus = function1;
        this.onRestore = function12;
        this.focusState = liveTvChannelLayout;
        this.channelsHolder = liveTvHintsViewModel;
        this.onSelect = function0;
        this.onDismiss = function13;
        this.scope = channelsViewModel;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags come from a fixed constant rather than the incoming Integer,
                // so they are the same on every call.
                int i = Intrinsics.updateChangedFlags(1576961);
                LiveTvComposables.liveTvScreen(this.onFirstFocus, this.onRestore, this.focusState, this.channelsHolder, this.onSelect, this.onDismiss, this.scope, composer, i);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = Intrinsics.updateChangedFlags(1576961);
                LiveTvComposables.liveTvScreen(this.onFirstFocus, this.onRestore, this.focusState, this.channelsHolder, this.onSelect, this.onDismiss, this.scope, composer, i);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = Intrinsics.updateChangedFlags(1576961);
                LiveTvComposables.liveTvScreen(this.onFirstFocus, this.onRestore, this.focusState, this.channelsHolder, this.onSelect, this.onDismiss, this.scope, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
