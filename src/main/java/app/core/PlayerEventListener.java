// The player listener the app's PlaybackEventListener implements: Media3's Player.Listener, with the tracks handed on as the
// app's TimelineSnapshot.
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

public interface PlayerEventListener extends Player.Listener {
    void onTracksChanged(TimelineSnapshot tracks);

    @Override
    default void onTracksChanged(Tracks tracks) {
        onTracksChanged(new TimelineSnapshot(tracks));
    }
}
