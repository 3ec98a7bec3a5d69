package app.core;

/**
 * One of the faces of the app graph (AppComponent implements it): the generated-component marker of the graph (Hilt's dagger.hilt.internal.GeneratedComponent),
 * which Hilt's EntryPoints.get requires before it casts the graph to an entry point such as PrepareBackgroundEntryPoint.
 */
public interface GeneratedGraph extends dagger.hilt.internal.GeneratedComponent, PrepareBackgroundEntryPoint {
}
