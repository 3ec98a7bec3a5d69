/*
 * Value object for a watched channel with id, title and logo. equals, hashCode and toString each
 * use all three fields.
 */
package app.core;

public final class WatchedChannelEntry {
    public final int id;
    public final String title;
    public final String logo;

    public WatchedChannelEntry(int i, String str, String str2) {
        this.id = i;
        this.title = str;
        this.logo = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchedChannelEntry)) {
            return false;
        }
        WatchedChannelEntry watchedChannelEntry = (WatchedChannelEntry) obj;
        // Two entries are equal only when id, title and logo all match.
        return this.id == watchedChannelEntry.id && RuntimeHelpers.areEqual(this.title, watchedChannelEntry.title) && RuntimeHelpers.areEqual(this.logo, watchedChannelEntry.logo);
    }

    public final int hashCode() {
        // Id, title and logo are combined in the usual 31-multiplier pattern, and a null logo adds
        // 0.
        int hash = UtilityHelpers.hashCombineString(Integer.hashCode(this.id) * 31, 31, this.title);
        String str = this.logo;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Builds the text as WatchedChannelEntry(id=, title=, logo=) with the values inserted by
        // the helper calls.
        return BuilderAppendHelper.append(UtilityHelpers.buildStringFromParts(this.id, "WatchedChannelEntry(id=", ", title=", this.title, ", logo="), this.logo, ")");
    }
}
