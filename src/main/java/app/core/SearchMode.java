package app.core;

/** The search screen's layout: keyboard and results (FULL), or the results only (RESULTS). */
public enum SearchMode {
    FULL,
    RESULTS
}
