/*
 * Singleton encoder that writes a TimestampedEntry as two tagged fields. The static block builds
 * the descriptors once, with tag 1 for eventsDroppedCount and tag 3 for reason, and encode uses
 * them on each call.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class EventsDroppedEncoder implements Encoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCountKey;
    public static final FieldDescriptor reasonKey;

    static {
        HashMap countAnnotationsMap = BuilderAppendHelper.annotationMap(ProtoTag.class, new ProtoAnnotation(1));
        eventsDroppedCountKey = new FieldDescriptor("eventsDroppedCount", BuilderAppendHelper.toUnmodifiable(countAnnotationsMap));

        HashMap reasonAnnotationsMap = BuilderAppendHelper.annotationMap(ProtoTag.class, new ProtoAnnotation(3));
        reasonKey = new FieldDescriptor("reason", BuilderAppendHelper.toUnmodifiable(reasonAnnotationsMap));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TimestampedEntry eventsDropped = (TimestampedEntry) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

        // The entry's timestamp supplies the eventsDroppedCount value. A value of any other type
        // fails at the cast above.
        objectEncoderContext.c(eventsDroppedCountKey, eventsDropped.timestamp);

        objectEncoderContext.e(reasonKey, eventsDropped.value);
    }
}
