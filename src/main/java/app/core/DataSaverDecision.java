package app.core;

/**
 * What the data saver decides when a plan's limit or roaming stops playback: ask the user near the limit
 * ({@link AskNearLimit}), stop hard ({@link HardStop}), or block while roaming ({@link RoamingBlocked2}).
 * The first commit's singletons name this base under shrunk names that other classes took.
 */
public abstract class DataSaverDecision {
}
