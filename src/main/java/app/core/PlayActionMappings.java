// The switch table of the details page's play icon over PlaybackMode: Watch again is case 2 (the replay icon), the others case 1.
package app.core;

public final class PlayActionMappings {
    public static final int[] $SwitchMap$app$core$PlayAction = new int[PlaybackMode.values().length];

    static {
        $SwitchMap$app$core$PlayAction[PlaybackMode.PLAY.ordinal()] = 1;
        $SwitchMap$app$core$PlayAction[PlaybackMode.RESUME.ordinal()] = 1;
        $SwitchMap$app$core$PlayAction[PlaybackMode.WATCH_AGAIN.ordinal()] = 2;
    }

    private PlayActionMappings() {
    }
}
