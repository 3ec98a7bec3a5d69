// The StreamFree tab's UI state: loading, error, the config and its visible categories, the selected category, its streams and the selected stream.
package app.core;

import com.velranix.app.data.dto.StreamfreeConfigData;
import com.velranix.app.data.dto.StreamfreeStreamDto;

import java.util.List;
import java.util.Objects;

/** Immutable; StreamfreeCategoriesViewModel replaces it through copy in compare-and-set loops. */
public final class CategoriesUiState {
    /**
     * The constructor takes categories and streams as raw lists, while equals calls
     * categories.equals and streams.equals directly; a null list would throw there, unlike the
     * other fields, which go through Objects.equals.
     */
    public final boolean isLoading;
    public final String error;
    public final StreamfreeConfigData config;
    public final List categories;
    public final String selectedCategory;
    public final List<StreamfreeStreamDto> streams;
    public final StreamfreeStreamDto selectedStream;

    public CategoriesUiState(boolean isLoading, String error, StreamfreeConfigData config, List categories,
            String selectedCategory, List streams, StreamfreeStreamDto selectedStream) {
        // Only the two lists are checked here; error, config, selectedCategory and selectedStream
        // may be null, for instance error while nothing failed.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(streams, "streams");
        this.isLoading = isLoading;
        this.error = error;
        this.config = config;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.streams = streams;
        this.selectedStream = selectedStream;
    }

    /**
     * Each mask bit, in constructor order from 1 (isLoading) to 64 (selectedStream), keeps the
     * current value instead of the argument.
     */
    public static CategoriesUiState copy(CategoriesUiState state, boolean isLoading, String error, StreamfreeConfigData config,
            List categories, String selectedCategory, List streams, StreamfreeStreamDto selectedStream, int mask) {
        // Each flag bit keeps the current field and drops its argument. For example, update in
        // CategoriesViewModelTask passes mask 124 (4 + 8 + 16 + 32 + 64), so config, categories,
        // selectedCategory, streams and selectedStream stay as they were, and only isLoading and
        // error come from the arguments.
        return new CategoriesUiState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.error : error,
                (mask & 4) != 0 ? state.config : config,
                (mask & 8) != 0 ? state.categories : categories,
                (mask & 16) != 0 ? state.selectedCategory : selectedCategory,
                (mask & 32) != 0 ? state.streams : streams,
                (mask & 64) != 0 ? state.selectedStream : selectedStream);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriesUiState)) {
            return false;
        }
        CategoriesUiState state = (CategoriesUiState) other;
        // All seven fields take part, with the lists compared by content, so a copy with equal
        // values equals the current state, and a StateFlow holding it treats the swap as no
        // change.
        return this.isLoading == state.isLoading && Objects.equals(this.error, state.error)
                && Objects.equals(this.config, state.config) && this.categories.equals(state.categories)
                && Objects.equals(this.selectedCategory, state.selectedCategory) && this.streams.equals(state.streams)
                && Objects.equals(this.selectedStream, state.selectedStream);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so states that are equal also hash
        // equal; isLoading is boxed for Objects.hash.
        return Objects.hash(this.isLoading, this.error, this.config, this.categories, this.selectedCategory, this.streams,
                this.selectedStream);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, which is the same order as the copy mask bits from 1
        // to 64.
        return "CategoriesUiState(isLoading=" + this.isLoading + ", error=" + this.error + ", config=" + this.config
                + ", categories=" + this.categories + ", selectedCategory=" + this.selectedCategory + ", streams="
                + this.streams + ", selectedStream=" + this.selectedStream + ")";
    }
}
