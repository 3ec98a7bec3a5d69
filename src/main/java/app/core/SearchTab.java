// The search screen's movie filter tabs (SearchComposablesKt.filterTabs): all results, movies (subject type 1), series (types 2 and 4).
package app.core;

public enum SearchTab {
    ALL,
    MOVIES,
    SERIES
}
