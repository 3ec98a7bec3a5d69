// The main screen's shared view model's (ChannelRepository3.helper) pending direct-play request: the "direct-play" route plays what it holds.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InlineClassHelper {
    /** The stream the "direct-play" route plays (null when nothing is pending). */
    public final AtomicReference<DirectPlayRequest> state = new AtomicReference<>();
}
