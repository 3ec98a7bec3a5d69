/*
 * Parcelable entry holding two nullable strings and an immutable list of od2 elements. The list is
 * copied both at construction and on unparceling, so later changes to a caller's list are not
 * seen. writeToParcel and the Parcel constructor use the same field order: a, b, the size, then
 * the elements. They must stay in step.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class pd2 implements hs3
{
    public static final Parcelable.Creator<pd2> CREATOR;
    public final String a;
    public final String b;
    public final List c;

    static {
        CREATOR = new TypedParcelableCreator(19);
    }

    public pd2(final String a, final String b, final List list) {
        this.a = a;
        this.b = b;
        this.c = Collections.unmodifiableList(new ArrayList<>(list));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class class1 = o.getClass();
            // Requires an exact class match, not instanceof. TextUtils.equals treats two nulls as
            // equal.
            if (pd2.class == class1) {
                final pd2 obj = (pd2)o;
                if (TextUtils.equals(this.a, obj.a) && TextUtils.equals(this.b, obj.b) && this.c.equals(obj.c)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final String a = this.a;
        int hashCode;
        if (a != null) {
            hashCode = a.hashCode();
        }
        else {
            hashCode = 0;
        }
        final String b = this.b;
        int hashCode2;
        if (b != null) {
            hashCode2 = b.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Null strings count as 0. For example, both null with an empty list gives (0 * 31 + 0) *
        // 31 + 1 = 1, since an empty List hashes to 1.
        return (hashCode * 31 + hashCode2) * 31 + this.c.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder append = new StringBuilder("HlsTrackMetadataEntry");
        String string;
        // The bracketed suffix appears only when a is non-null; b on its own is never shown.
        if (this.a != null) {
            string = BuilderAppendHelper.appendAndBuild(BuilderAppendHelper.newBuilder(" [", this.a, ", "), this.b, "]");
        }
        else {
            string = "";
        }
        return append.append(string).toString();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.a);
        parcel.writeString(this.b);
        final List c = this.c;
        final int size = c.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            // Each element is cast to Parcelable, so a non-Parcelable element throws
            // ClassCastException.
            parcel.writeParcelable((Parcelable)c.get(i), 0);
        }
    }

    public pd2(final Parcel parcel) {
        this.a = parcel.readString();
        this.b = parcel.readString();
        final int count = parcel.readInt();
        final ArrayList list = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            // The count comes from the int read just before. Each element is read with od2's class
            // loader and cast to od2.
            list.add((od2)parcel.readParcelable(od2.class.getClassLoader()));
        }
        this.c = Collections.unmodifiableList(list);
    }
}
