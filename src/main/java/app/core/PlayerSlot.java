package app.core;

/**
 * Pairs a primary and a secondary source with a mutable mode, index and position.
 */
public final class PlayerSlot {
    public final ContextCache primary;
    public final SecondarySource secondary;
    public int index;
    public long position;
    public PlayerMode mode;

    public PlayerSlot(ContextCache primary, SecondarySource secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // A new slot always starts in INITIAL, with index 0 and position 0 by field defaults.
        this.mode = PlayerMode.INITIAL;
    }
}
