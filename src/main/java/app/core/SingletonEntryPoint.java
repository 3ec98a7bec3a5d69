package app.core;

/**
 * One of the faces of the app graph (AppComponent implements it): the singleton component face (Hilt's SingletonComponent). No members are called.
 */
public interface SingletonEntryPoint {
}
