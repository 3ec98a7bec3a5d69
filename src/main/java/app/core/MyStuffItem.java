/*
 * Immutable record of one saved subject with its playback position, duration and time added,
 * compared field by field in equals and hashCode. getProgressFraction derives how far playback has
 * got from position and duration. A second constructor fills some fields from a bitmask before
 * delegating to the full one.
 */
package app.core;

public final class MyStuffItem {
    public final long addedAt;
    public final String coverUrl;
    public final long durationMs;
    public final String genre;
    public final long lastPositionMs;
    public final String subjectId;
    public final int subjectType;
    public final MyStuffStatus status;
    public final String title;

    public MyStuffItem(String str, String str2, String str3, String str4, int i, MyStuffStatus subjectStatus, long j, long j2, int i2) {
        // Always sets lastPositionMs to 0; durationMs takes j unless bit 128 of the mask is set,
        // in which case it is 0, and j2 becomes addedAt, e.g. a mask of 128 with j = 5000 gives
        // durationMs 0.
        this(str, str2, str3, str4, i, subjectStatus, 0L, (i2 & 128) != 0 ? 0L : j, j2);
    }

    public final float getProgressFraction() {
        long j = this.durationMs;
        // A zero or negative duration returns 0 instead of dividing by it.
        if (j <= 0) {
            return 0.0f;
        }
        // Position divided by duration, passed to MathUtils.clamp with bounds 0 and 1, e.g. 30000
        // ms of 120000 ms gives 0.25.
        return MathUtils.clamp((float) this.lastPositionMs / ((float) j), 0.0f, 1.0f);
    }

    public MyStuffItem(String str, String str2, String str3, String str4, int i, MyStuffStatus subjectStatus, long j, long j2, long j3) {
        // Only subjectId, title and coverUrl are null-checked; genre may be null, and hashCode
        // counts a null genre as 0.
        NullChecks.checkParameter(str, "subjectId");
        NullChecks.checkParameter(str2, "title");
        NullChecks.checkParameter(str3, "coverUrl");
        this.subjectId = str;
        this.title = str2;
        this.coverUrl = str3;
        this.genre = str4;
        this.subjectType = i;
        this.status = subjectStatus;
        this.lastPositionMs = j;
        this.durationMs = j2;
        this.addedAt = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyStuffItem)) {
            return false;
        }
        MyStuffItem myStuffItem = (MyStuffItem) obj;
        // Every field takes part, so two items that differ only in addedAt or lastPositionMs are
        // unequal.
        if (!NullChecks.areEqual(this.subjectId, myStuffItem.subjectId) || !NullChecks.areEqual(this.title, myStuffItem.title) || !NullChecks.areEqual(this.coverUrl, myStuffItem.coverUrl) || !NullChecks.areEqual(this.genre, myStuffItem.genre) || this.subjectType != myStuffItem.subjectType || this.status != myStuffItem.status || this.lastPositionMs != myStuffItem.lastPositionMs || this.durationMs != myStuffItem.durationMs || this.addedAt != myStuffItem.addedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with the factor 31 passed to the helpers, and
        // addedAt's hash is added last without a multiplier.
        int h = UtilityHelpers.mixString(UtilityHelpers.mixString(this.subjectId.hashCode() * 31, 31, this.title), 31, this.coverUrl);
        String str = this.genre;
        return Long.hashCode(this.addedAt) + UtilityHelpers.mixLong(UtilityHelpers.mixLong((this.status.hashCode() + TextHelpers.mixInt(this.subjectType, (h + (str == null ? 0 : str.hashCode())) * 31, 31)) * 31, 31, this.lastPositionMs), 31, this.durationMs);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, closing with ")" after addedAt.
        StringBuilder concatFourStrings = UtilityHelpers.concatFourStrings("MyStuffItem(subjectId=", this.subjectId, ", title=", this.title, ", coverUrl=");
        UtilityHelpers.appendAll(concatFourStrings, this.coverUrl, ", genre=", this.genre, ", subjectType=");
        concatFourStrings.append(this.subjectType);
        concatFourStrings.append(", status=");
        concatFourStrings.append(this.status);
        concatFourStrings.append(", lastPositionMs=");
        concatFourStrings.append(this.lastPositionMs);
        concatFourStrings.append(", durationMs=");
        concatFourStrings.append(this.durationMs);
        concatFourStrings.append(", addedAt=");
        return StringFormatter.appendTail(this.addedAt, ")", concatFourStrings);
    }
}
