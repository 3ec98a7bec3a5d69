/*
 * Wraps a Tink shaded protobuf message. clone returns whatever copyBuilder produces, and
 * getDefaultInstance returns the inherited default instance.
 */
package app.core;

public final class TinkProtoMessage extends ProtoBase implements CloneableMessage {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public TinkProtoMessage(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
