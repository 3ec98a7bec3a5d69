package app.core;

/**
 * One of the faces of the app graph (AppComponent implements it): the fragment-context entry point (Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint). No members are called.
 */
public interface FragmentContextEntryPoint {
}
