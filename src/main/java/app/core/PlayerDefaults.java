package app.core;

public abstract class PlayerDefaults {
    public static final ComposableLambda2 DEFAULT_OPTIONS = new ComposableLambda2(-2016798710, ColorScheme3.DEFAULT, false);
}
