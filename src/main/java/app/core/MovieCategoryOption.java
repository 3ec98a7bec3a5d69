/*
 * Immutable pair of a non-null category id and display name. Equality covers both fields, the hash
 * is id*31 + name, and the text form lists both.
 */
package app.core;

public final class MovieCategoryOption {
    public final String id;
    public final String name;

    public MovieCategoryOption(String id, String name) {
        // Both checks run before any assignment, so a null argument fails construction.
        Checks.checkParameter(id, "id");
        Checks.checkParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieCategoryOption)) {
            return false;
        }
        MovieCategoryOption option = (MovieCategoryOption) other;
        if (!Checks.areEqual(id, option.id)) {
            return false;
        }
        if (!Checks.areEqual(name, option.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        // For example, id "a" (hash 97) and name "b" (hash 98) give 97*31 + 98 = 3105.
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return TextJoin.concat5("MovieCategoryOption(id=", id, ", name=", name, ")");
    }
}
