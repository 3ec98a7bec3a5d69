// The main screen's shared view model: MainNavigation asks the activity for it and hands it to the nav graph (AppNavGraph's navHostArgs).
// Only what the navigation files call is here; the route contents' members (dispatch, play, helper) come with those contents.
package app.core;

public final class ChannelRepository3 extends BaseViewModel {
    /** Runs a route action that the live TV and StreamFree lists hand over (ChannelActionHandler's channel picks). */
    public final void dispatch(kotlin.jvm.functions.Function0 action) {
        action.invoke();
    }

    public ChannelRepository3() {
        super();
    }

    /**
     * Starts a play request handed on from a notification or dialog action (PlayHandler): the
     * action itself opens the player, which runs its own access checks.
     */
    public final void play(kotlin.jvm.functions.Function0 play) {
        play.invoke();
    }

    /** The pending direct-play request (the "direct-play" route, ComposableRouteBuilder). */
    public final InlineClassHelper helper = new InlineClassHelper();
}
