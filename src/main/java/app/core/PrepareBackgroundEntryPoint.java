package app.core;

/**
 * Entry point through which composables reach PrepareBackground outside injection (HttpUtils looks
 * it up on the application graph; AppComponent implements it through GeneratedGraph and hands out
 * its prepareBackgroundProvider's object).
 */
public interface PrepareBackgroundEntryPoint {
    PrepareBackground prepareBackground();
}
