/*
 * An ID3 "CTOC" frame that carries an element id, ordered and top-level flags, child element ids
 * and nested frames, and can be passed through an Android Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: id string, two flag bytes, string array,
 * then a count followed by that many parcelable sub-frames. equals compares every field, while
 * hashCode folds in only the flags and the element id.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterTocFrame extends Id3Frame {
    /**
     * Android looks up this static CREATOR to rebuild the frame from a Parcel.
     */
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new IndexedParcelableCreator(8);
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final String[] childElementIds;
    public final String elementId;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] childElementIds,
                           Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    /**
     * Each read must mirror the matching write in writeToParcel; reordering either side would
     * shift every later value.
     */
    public ChapterTocFrame(Parcel in) {
        super("CTOC");
        String elementId = in.readString();
        // The value is not used; only the shared class is touched.
        int apiLevel = PlatformUtil.apiLevel;
        this.elementId = elementId;
        this.isOrdered = in.readByte() != 0;
        this.isTopLevel = in.readByte() != 0;
        this.childElementIds = in.createStringArray();
        // The count comes from the length prefix written before the sub-frames and sizes the array
        // exactly.
        int subFrameCount = in.readInt();
        this.subFrames = new Id3Frame[subFrameCount];

        for (int i = 0; i < subFrameCount; ++i) {
            // Id3Frame's class loader is passed so the concrete frame subclasses stored in the
            // parcel can be resolved.
            this.subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ChapterTocFrame.class == obj.getClass()) {
            ChapterTocFrame other = (ChapterTocFrame) obj;
            // Arrays.equals compares element by element, so sub-frames are matched through their
            // own equals.
            if (this.isOrdered == other.isOrdered && this.isTopLevel == other.isTopLevel) {
                // The value is not used; only the shared class is touched.
                int apiLevel = PlatformUtil.apiLevel;
                return Objects.equals(this.elementId, other.elementId) && Arrays.equals(this.childElementIds, other.childElementIds) && Arrays.equals(this.subFrames, other.subFrames);
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The arrays are left out, which still agrees with equals because equal frames share flags
        // and id; e.g. ordered, not top-level, null id: 17*31+1=528, 528*31=16368,
        // 16368*31=507408.
        int result = 17;
        result = 31 * result + (this.isOrdered ? 1 : 0);
        result = 31 * result + (this.isTopLevel ? 1 : 0);
        result = 31 * result + (this.elementId != null ? this.elementId.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.elementId);
        dest.writeByte((byte) (this.isOrdered ? 1 : 0));
        dest.writeByte((byte) (this.isTopLevel ? 1 : 0));
        dest.writeStringArray(this.childElementIds);
        // The length prefix tells the Parcel constructor how many readParcelable calls to make.
        dest.writeInt(this.subFrames.length);
        Id3Frame[] frames = this.subFrames;
        int count = frames.length;

        for (int index = 0; index < count; ++index) {
            Id3Frame subFrame = frames[index];
            dest.writeParcelable(subFrame, 0);
        }

    }
}
