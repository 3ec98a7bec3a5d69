package app.core;

/**
 * One of the faces of the app graph (AppComponent implements it): the generated-component marker of the graph (Hilt's dagger.hilt.internal.GeneratedComponent). No members are called.
 */
public interface GeneratedGraph {
}
