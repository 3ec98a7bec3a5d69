/*
 * Immutable value for a cast load that succeeded. It holds a required stream URL, an optional
 * title and a fixed HLS content type. Equality compares all three fields. The hash and text form
 * also fold in a requiresLocalRelay flag that is fixed at true.
 */
package app.core;

public final class CastReadyState extends CastLoadResult {
    public final String castUrl;
    public final String contentType;
    public final String title;

    public CastReadyState(String castUrl, String title) {
        super();
        // Only castUrl is checked; title may be null, and both equals and hashCode allow for that.
        Checks.checkParameter(castUrl, "castUrl");
        this.castUrl = castUrl;
        contentType = "application/x-mpegURL";
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CastReadyState) {
            CastReadyState state = (CastReadyState) other;
            if (Checks.areEqual(castUrl, state.castUrl) && contentType.equals(state.contentType) && Checks.areEqual(title, state.title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = DataClassSupport.mixHash(castUrl.hashCode() * 31, 31, contentType);
        String title = this.title;
        // A null title adds 0 before the multiply, so two states that differ only by a null title
        // and an empty-hash title hash alike.
        int result = (hash + (title == null ? 0 : title.hashCode())) * 31;
        // requiresLocalRelay is always true
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        return StringParts.concat3(DataClassSupport.concat5("Ready(castUrl=", castUrl, ", contentType=", contentType, ", title="), title, ", requiresLocalRelay=true)");
    }
}
