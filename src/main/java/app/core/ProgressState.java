/*
 * Immutable value describing a progress indicator: whether it is visible, its percent, a title, a
 * subtitle and whether it may run in the background. It supplies value equality, hashing and a
 * readable text form. The secondary constructor fills in defaults for the fields selected by a
 * bitmask. It always sets the subtitle to empty and allowBackground to false.
 */
package app.core;

public final class ProgressState {
    public final boolean visible;
    public final int percent;
    public final String title;
    public final String subtitle;
    public final boolean allowBackground;

    public ProgressState(boolean visible, int percent, String title, String subtitle, boolean allowBackground) {
        // Null title or subtitle is rejected here, before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.visible = visible;
        this.percent = percent;
        this.title = title;
        this.subtitle = subtitle;
        this.allowBackground = allowBackground;
    }

    // Bits of defaultsMask select defaults: 1 = visible, 2 = percent, 4 = title.
    public ProgressState(String title, int percent, int defaultsMask, boolean visible) {
        // Example: mask 6 with visible true and percent 40 gives visible true, percent 0 and an
        // empty title, because bit 1 is clear and bits 2 and 4 are set. Mask 0 keeps all three
        // given values.
        this((defaultsMask & 1) != 0 ? false : visible, (defaultsMask & 2) != 0 ? 0 : percent, (defaultsMask & 4) != 0 ? "" : title, "", false);
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressState)) {
            return false;
        }
        ProgressState otherState = (ProgressState) other;
        // The cheap primitive fields are compared first, then the two strings through areEqual,
        // and allowBackground last, so this covers the same five fields that hashCode mixes.
        if (this.visible != otherState.visible) {
            return false;
        }
        if (this.percent != otherState.percent) {
            return false;
        }
        return Intrinsics.areEqual(this.title, otherState.title) && Intrinsics.areEqual(this.subtitle, otherState.subtitle) && this.allowBackground == otherState.allowBackground;
    }

    public final int hashCode() {
        // Mixes visible, percent, title and subtitle with factor 31 through the combine helpers,
        // in field order, and then adds the hash of allowBackground.
        return Boolean.hashCode(this.allowBackground) + app.core.UtilityHelpers.hashCombineString(app.core.UtilityHelpers.hashCombineString(IntHashHelpers.hashCombineInt(this.percent, Boolean.hashCode(this.visible) * 31, 31), 31, this.title), 31, this.subtitle);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RmxProgress(visible=");
        sb.append(this.visible);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", title=");
        app.core.UtilityHelpers.appendAll(sb, this.title, ", subtitle=", this.subtitle, ", allowBackground=");
        return app.core.BuilderAppendHelper.appendBooleanField(sb, this.allowBackground, ")");
    }
}
