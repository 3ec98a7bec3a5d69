/*
 * Stores two int fields, keySize_ and version_, as a protobuf-lite message with one shared
 * DEFAULT_INSTANCE. A static block registers that instance with the base class. The builder,
 * parseFrom and the schema info all start from it. The overridden dispatch method answers the base
 * class's numbered requests with a fixed value, the schema, a new message or builder, the default
 * instance, or a lazily created parser.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyParams extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Volatile so that a thread reading a non-null PARSER outside the lock also sees a fully built
     * parser.
     */
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();
    private int keySize_;
    private int version_;

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so a non-null instance is registered.
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE);
    }

    /**
     * Writes the field directly with no range check, so zero or negative sizes are stored as
     * given.
     */
    public static void setKeySize(KeyParams keyParams, int value) {
        keyParams.keySize_ = value;
    }

    public static KeyParamsBuilder newBuilder() {
        return (KeyParamsBuilder) DEFAULT_INSTANCE.h();
    }

    public static KeyParams parseFrom(ProtoBytes data, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyParams) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.r(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object i(int methodToInvoke) {
        switch (BuilderAppendHelper.methodIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are resolved by name at runtime.
                Object[] fieldNames = {"keySize_", "version_"};
                KeyParams keyParams = DEFAULT_INSTANCE;
                return new ProtoSchemaInfo(keyParams, "", fieldNames);
            case 3:
                return new KeyParams();
            case 4:
                return new KeyParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: a fast unlocked read, then a re-read under the class
                // lock, so at most one parser is ever published.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any index not handled above is rejected rather than given a default answer.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return keySize_;
    }
}
