package app.core;

/** What preparing a cast stream ends with: the served stream (CastPrepared) or a failure (FailResult). */
public abstract sealed class CastOutcome permits FailResult, CastPrepared {
}
