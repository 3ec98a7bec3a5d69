package app.core;

public abstract class DefaultConfig {

    public static final ComposableLambda2 defaultOptions =
        new ComposableLambda2(-1131826196, ThemeStyle.defaultContent, false);
}
