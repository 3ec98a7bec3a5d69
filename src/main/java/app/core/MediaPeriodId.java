/*
 * Identifies a media period by its uid plus ad position, window sequence number and next ad group.
 * -1 marks "none" for the ad and next-ad indices. Instances are immutable, and value equality
 * covers all five fields.
 */
package app.core;

public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object obj) {
        this(obj, -1L);
    }

    public final MediaPeriodId copyWithPeriodUid(Object obj) {
        // Returns the same instance when the uid is unchanged and keeps every other field when it
        // differs. periodUid must be non-null here and in equals and hashCode.
        if (this.periodUid.equals(obj)) {
            return this;
        }
        return new MediaPeriodId(obj, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    public final boolean isAd() {
        // Only adGroupIndex decides whether the period is an ad; adIndexInAdGroup is not checked.
        return this.adGroupIndex != -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
        return this.periodUid.equals(mediaPeriodId.periodUid) && this.adGroupIndex == mediaPeriodId.adGroupIndex && this.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup && this.windowSequenceNumber == mediaPeriodId.windowSequenceNumber && this.nextAdGroupIndex == mediaPeriodId.nextAdGroupIndex;
    }

    public final int hashCode() {
        // windowSequenceNumber is truncated to int. Example with uid hash 0, indices -1, -1,
        // sequence 5 and next -1: 527*31=16337, -1→16336, *31=506416, -1→506415, *31=15698865,
        // +5→15698870, *31=486664970, -1→486664969.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
    }

    public MediaPeriodId(Object obj, long windowSequenceNumber) {
        this(obj, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object obj, long windowSequenceNumber, int nextAdGroupIndex) {
        this(obj, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodId(Object obj, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = obj;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }
}
