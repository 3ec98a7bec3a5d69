/*
 * Encoder that writes a MessagingEventWrapper as a single field, messagingClientEvent, carrying
 * proto tag 1. The field descriptor is built once in the static initializer with frozen
 * properties. encode casts both arguments and adds the wrapped event to the encoder context.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for {@link MessagingEventWrapper}
 */
public final class MessagingEventEncoder implements EventEncoder {

    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();

    public static final EncodedField messagingClientEventKey;

    static {
        HashMap properties = FieldProperties.of(ProtoTag.class, new ProtoTagValue(1));
        messagingClientEventKey = new EncodedField("messagingClientEvent", FieldProperties.freeze(properties));
    }

    @Override
    public final void encode(final Object value, final Object output) throws IOException {
        // Any value that is not a MessagingEventWrapper fails here with ClassCastException.
        final MessagingEventWrapper messagingClientEvent = (MessagingEventWrapper) value;
        ((EncoderContext) output).add(messagingClientEventKey, messagingClientEvent.event);
    }
}
