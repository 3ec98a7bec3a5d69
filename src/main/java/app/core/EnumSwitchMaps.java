/*
 * Builds lookup tables from enum ordinal to case number for switches over PlaybackCommand and
 * VisibilityState. Each write sits in its own try block, so a NoSuchFieldError leaves only that
 * slot at zero and the other slots are still filled.
 */
package app.core;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by PlaybackCommand ordinal. A zero entry matches no case.
     */
    public static final int[] $SwitchMap$app$core$PlaybackCommand;

    // array indices are the enum ordinals
    static {
        // Sized from values() so every ordinal has a slot. Ordinal 1 gets case 1, ordinal 2 gets
        // case 2 and ordinal 0 gets case 3.
        int[] playbackMap = new int[PlaybackCommand.values().length];
        try {
            playbackMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PlaybackCommand command = PlaybackCommand.PLAY;
            playbackMap[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            PlaybackCommand command = PlaybackCommand.PLAY;
            playbackMap[0] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$core$PlaybackCommand = playbackMap;
        // Ordinals 1, 2, 4, 3 and 0 receive cases 1 through 5, in that order.
        int[] visibilityMap = new int[VisibilityState.values().length];
        try {
            visibilityMap[1] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            VisibilityState state = VisibilityState.Hidden;
            visibilityMap[2] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            VisibilityState state = VisibilityState.Hidden;
            visibilityMap[4] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            VisibilityState state = VisibilityState.Hidden;
            visibilityMap[3] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            VisibilityState state = VisibilityState.Hidden;
            visibilityMap[0] = 5;
        } catch (NoSuchFieldError unused8) {
        }
    }
}
