package app.core;

/** The system clock, the one Clock2 of the graph (binding 74). */
public final class DefaultClock implements Clock2 {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
