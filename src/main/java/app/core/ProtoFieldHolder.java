/*
 * Wraps an sm8 through rm8; getDisplayName returns o() of the base's b field cast to fh8.
 */
package app.core;

public final class ProtoFieldHolder extends rm8 {
    public final String getDisplayName() {
        return ((fh8) b).o();
    }

    public ProtoFieldHolder(sm8 playbackStateHolder) {
        super(playbackStateHolder);
    }
}
