/*
 * Supplies message metadata for Tink's shaded protobuf classes. Type 0, shared as DEFAULT_FACTORY,
 * accepts only subclasses of the shaded GeneratedMessageLite and reads the info from the class's
 * default instance. Any other type supports nothing and throws if asked, so callers should check
 * isSupported before calling getMessageInfo.
 */
package app.core;

public final class MessageInfoLookup implements ClassRegistry
{
    public final int type;
    public static final MessageInfoLookup DEFAULT_FACTORY;

    static {
        DEFAULT_FACTORY = new MessageInfoLookup(0);
    }

    public MessageInfoLookup(int i) {
        this.type = i;
    }

    @Override
    public final ProtoMessageInfo getMessageInfo(Class<?> cls) {
        switch (this.type) {
            case 0:
                // Unrelated classes are rejected, with the class name in the message, before any
                // reflection is tried.
                if (!com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
                } else {
                    try {
                        return (ProtoMessageInfo) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
                                .getDefaultInstance(cls.asSubclass(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class))
                                .dynamicMethod(3);
                    } catch (Exception e) {
                        // Any failure while fetching the default instance or its info is wrapped
                        // with the class name.
                        throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                    }
                }

            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        switch (this.type) {
            case 0:
                return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls);
			default:
				return false;
        }
    }
}
