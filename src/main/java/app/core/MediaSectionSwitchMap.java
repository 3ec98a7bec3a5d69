/*
 * Builds an int table indexed by MediaSection ordinal for use in switch statements. Slots 0, 1 and
 * 2 are set to 1, 2 and 3, and any other slot stays 0; a NoSuchFieldError is caught so only that
 * slot is skipped.
 */
package app.core;

/* Ordinal lookup table for switches over MediaSection. */
public abstract class MediaSectionSwitchMap {
    public static final int[] $SwitchMap$app$core$MediaSection;

    static {
        int[] is = new int[MediaSection.values().length];
        try {
            MediaSection section = MediaSection.MOVIES;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSection section = MediaSection.MOVIES;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSection section = MediaSection.MOVIES;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$MediaSection = is;
    }
}
