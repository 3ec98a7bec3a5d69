package app.core;

/** BitrateController's phase; evaluate() puts it back to NORMAL. */
public enum Phase {
    NORMAL
}
