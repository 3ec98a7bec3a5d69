package app.core;

public interface StartupGate {
    /**
     * Evaluated once when the interface initialises; always true.
     */
    boolean started = beginStartup();

    // Touches StartupState so that it is initialised together with this interface.
    static boolean beginStartup() {
        StartupState state = StartupState.INSTANCE;
        return true;
    }
}
