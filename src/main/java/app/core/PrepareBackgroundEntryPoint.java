package app.core;

/**
 * Entry point through which composables reach PrepareBackground outside injection (HttpUtils looks
 * it up on the application graph and reads AppComponent.prepareBackgroundProvider).
 */
public interface PrepareBackgroundEntryPoint {
}
