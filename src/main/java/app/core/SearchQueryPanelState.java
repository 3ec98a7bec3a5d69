/*
 * Immutable value pairing a search query with its suggestion list. Both are rejected when null,
 * and equality and hashing use exactly these two fields.
 */
package app.core;

import java.util.List;

public final class SearchQueryPanelState {
    public final String query;
    public final List suggestions;

    public SearchQueryPanelState(String query, List suggestions) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        this.query = query;
        this.suggestions = suggestions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQueryPanelState)) {
            return false;
        }
        SearchQueryPanelState searchQueryPanelState = (SearchQueryPanelState) obj;
        // Both fields are compared with their own equals, so a different list instance with equal
        // elements in the same order still matches.
        if (!Intrinsics.areEqual(this.query, searchQueryPanelState.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestions, searchQueryPanelState.suggestions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the query's hash times 31 plus the suggestions' hash, so equal states hash
        // equally; for example, query hash 2 and list hash 5 give 67.
        return this.suggestions.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchQueryPanelState(query=" + this.query + ", suggestions=" + this.suggestions + ")";
    }
}
