package app.core;

/** What a cast load ends with: ready to cast (CastReadyState) or an error (CastError). */
public abstract class CastLoadResult {
}
