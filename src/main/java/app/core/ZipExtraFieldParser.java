/*
 * Zip extra-field callback: invoked with a header id and a data size, it reads timestamps from the
 * shared reader into three ObjectRef holders that the caller reads afterwards. The constructor
 * overload fixes the format. The (reader, ref, ref, ref) form sets mode 1 and handles the 0x5455
 * extended timestamp. The (ref, reader, ref, ref) form sets mode 0 and handles NTFS attribute tag
 * 0x0001. Other header ids return Unit without reading, and failed checks throw IOException.
 */
package app.core;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.core.no5;

public final class ZipExtraFieldParser extends Lambda implements Function2 {
    /**
     * Set only by the constructor: 0 for the NTFS form and 1 for the extended-timestamp form.
     */
    public final int mode;
    public final ObjectRef modifiedTime;
    public final no5 reader;
    public final ObjectRef accessTime;
    public final ObjectRef createTime;

    public ZipExtraFieldParser(no5 reader, ObjectRef modifiedTime, ObjectRef accessTime, ObjectRef createTime) {
        super(2);
        this.mode = 1;
        this.reader = reader;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.mode) {
                case 0: {
                    int headerId = ((Number) obj).intValue();
                    long dataSize = ((Number) obj2).longValue();
                    if (headerId == 1) {
                        ObjectRef modifiedRef = this.modifiedTime;
                        // The first 0x0001 entry fills modifiedTime, so a repeat is detected by
                        // that holder already being non-null.
                        if (modifiedRef.element != null) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        }
                        // Exactly 24 bytes are required, read as three consecutive h() values into
                        // the modified, access and create holders in that order.
                        if (dataSize != 24) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        }
                        no5 source = this.reader;
                        modifiedRef.element = source.h();
                        this.accessTime.element = source.h();
                        this.createTime.element = source.h();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    int headerId2 = ((Number) obj).intValue();
                    long dataSize2 = ((Number) obj2).longValue();
                    // 0x5455: extended timestamp extra field
                    if (headerId2 == 21589) {
                        // At least the flag byte must be present before it is read.
                        if (dataSize2 < 1) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        no5 source2 = this.reader;
                        byte flags = source2.readByte();
                        boolean hasModified = (flags & 1) == 1;
                        boolean hasAccess = (flags & 2) == 2;
                        boolean hasCreate = (flags & 4) == 4;
                        // Worked example: flags 0b101 set modified and create, giving 5 + 4 = 9
                        // required bytes; a size of 8 throws and 9 proceeds. Flags 0 need only the
                        // flag byte and read nothing, and bits above the lowest three are ignored.
                        long required = hasModified ? 5L : 1L;
                        if (hasAccess) {
                            required += 4;
                        }
                        long requiredTotal = hasCreate ? required + 4 : required;
                        if (dataSize2 < requiredTotal) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Values are read in modified, access, create order, the same order the
                        // size check counted them.
                        if (hasModified) {
                            this.modifiedTime.element = source2.f();
                        }
                        if (hasAccess) {
                            this.accessTime.element = source2.f();
                        }
                        if (hasCreate) {
                            this.createTime.element = source2.f();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, the IOExceptions above included, passes through sneakyThrow, so
            // callers see the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The mode-0 constructor differs from the other only by taking an ObjectRef as its first
     * parameter.
     */
    public ZipExtraFieldParser(ObjectRef modifiedTime, no5 reader, ObjectRef accessTime, ObjectRef createTime) {
        super(2);
        this.mode = 0;
        this.modifiedTime = modifiedTime;
        this.reader = reader;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the declared RuntimeException return type lets the call site
        // write throw, which ends the method there.
        throw (T) thrown;
    }
}
