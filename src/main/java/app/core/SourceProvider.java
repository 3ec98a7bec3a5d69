package app.core;

/**
 * Supplies a ProvidedSource on demand through getSource.
 */
public interface SourceProvider {
    ProvidedSource getSource();
}
