/*
 * Applies a fixed set of writes to two Compose states, chosen by the action code, when called with
 * no argument. Called with one argument, it stores that argument into primary whatever the code
 * is.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.mj7;
import androidx.compose.runtime.MutableState;

public final class StateAction implements Function0, kotlin.jvm.functions.Function1 {
    public final int action;
    public final MutableState primary;
    public final MutableState secondary;

    /**
     * The two-state form takes its states before the code; the one-state form below puts the code
     * first and leaves secondary null, which fits codes that write only primary.
     */
    public StateAction(MutableState primary, MutableState secondary, int action) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The one-state actions (codes 18 and up): MainNavigation's clearOverlay and resetContentFocus. */
    public StateAction(int action, MutableState state) {
        this(state, null, action);
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Codes 0 to 2, and likewise 5, 7, 8 and 9, follow one order: the secondary flag
                // is switched off first, then the primary one on, each through its own helper
                // class.
                StateToggles.setFlagValue(this.secondary, false);
                StateToggles.setPrimaryVisible(this.primary, true);
                return mj7.a;
            case 1:
                StateToggles.setFlagValue(this.secondary, false);
                StateToggles.setPrimaryActive(this.primary, true);
                return mj7.a;
            case 2:
                StateToggles.setFlagValue(this.secondary, false);
                StateToggles.setPrimarySelected(this.primary, true);
                return mj7.a;
            case 3:
                MutableState state1 = this.primary;
                // primary must hold a non-null Boolean; it is flipped, read back, and secondary
                // gets the opposite, so false becomes true and secondary turns false, or true
                // becomes false and secondary turns true. Code 6 repeats this exactly.
                state1.setValue(Boolean.valueOf(!((Boolean) state1.getValue()).booleanValue()));
                if (((Boolean) state1.getValue()).booleanValue()) {
                    MutableState toggle = this.secondary;
                    toggle.setValue(false);
                    return mj7.a;
                } else {
                    MutableState toggle1 = this.secondary;
                    toggle1.setValue(true);
                    return mj7.a;
                }
            case 4:
                MediaUtils.setBooleanState(this.primary, true);
                // Code 4 sets the boolean first and then switches secondary to the CHANNELS tab,
                // so secondary must be able to hold a ChannelTab.
                ChannelTab channelsTab = ChannelTab.CHANNELS;
                this.secondary.setValue(channelsTab);
                return mj7.a;
            case 5:
                AppUiUtils.setStateFlag(this.secondary, false);
                AppUiUtils.setStateValue(this.primary, true);
                return mj7.a;
            case 6:
                MutableState state = this.primary;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                if (((Boolean) state.getValue()).booleanValue()) {
                    MutableState controller = this.secondary;
                    controller.setValue(false);
                    return mj7.a;
                } else {
                    MutableState controller = this.secondary;
                    controller.setValue(true);
                    return mj7.a;
                }
            case 7:
                AppUiUtils.setStateFlag(this.secondary, false);
                AppUiUtils.setStateVisible(this.primary, true);
                return mj7.a;
            case 8:
                AppUiUtils.setStateFlag(this.secondary, false);
                AppUiUtils.setStateActive(this.primary, true);
                return mj7.a;
            case 9:
                AppUiUtils.setStateFlag(this.secondary, false);
                AppUiUtils.setStateSelected(this.primary, true);
                return mj7.a;
            case 10:
                Boolean bFalse = Boolean.FALSE;
                // Code 10 writes both states directly, primary false and secondary true, with no
                // helper involved.
                this.primary.setValue(bFalse);
                Boolean bTrue = Boolean.TRUE;
                this.secondary.setValue(bTrue);
                return mj7.a;
            case 11:
                ScreenMode qualityMode = ScreenMode.Quality;
                // Codes 11 and 12 store the screen mode before the sheet flag in secondary is
                // shown, so the mode is already in place when the sheet appears.
                this.primary.setValue(qualityMode);
                SheetStates.setShown(this.secondary, true);
                return mj7.a;
            case 12:
                ScreenMode subtitleMode = ScreenMode.Subtitle;
                this.primary.setValue(subtitleMode);
                SheetStates.setShown(this.secondary, true);
                return mj7.a;
            case 13:
                // Code 13 reverses this: the sheet flag held in primary goes false, then the mode
                // in secondary is cleared to null.
                SheetStates.setShown(this.primary, false);
                MutableState state4 = this.secondary;
                state4.setValue(null);
                return mj7.a;
            case 18:
                // Closes MainNavigation's overlay.
                this.primary.setValue(null);
                return mj7.a;
            case 19:
                // Focus goes back to the content.
                this.primary.setValue(Boolean.TRUE);
                return mj7.a;
            default:
                // Every code not listed above, including 14 to 17, 20 upward and negatives, lands
                // here: the primary flag goes off and the secondary flag goes on.
                DialogStates.setPrimaryFlag(this.primary, false);
                DialogStates.setSecondaryFlag(this.secondary, true);
                return mj7.a;
        }
    }

    /** Codes 26 to 29 as onChange callbacks (ComposeContentLambda cases 1 and 3): the value goes into the state. */
    @Override
    public final Object invoke(Object value) {
        // The action code plays no part here, and secondary is left untouched.
        this.primary.setValue(value);
        return mj7.a;
    }
}
