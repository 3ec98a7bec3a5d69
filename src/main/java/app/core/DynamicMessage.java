/*
 * Defines a generated-style message whose behaviour is served through dynamicMethod, dispatched on
 * an integer code. A single default instance is built and registered when the class loads.
 */
package app.core;

public final class DynamicMessage extends ProtoMessage {
    private static final DynamicMessage DEFAULT_INSTANCE;
    // Fields are read reflectively by the message runtime.
    private int bitField;
    private int size;
    private int version;
    private SubMessage extensions;

    static {
        DynamicMessage instance = new DynamicMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(DynamicMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage other) {
        // Codes are shifted by one. Code 1 yields the byte 1, 3 the message info built over the
        // default instance, 4 a new message, 5 a builder and 6 the default instance; 2 or any
        // other code yields null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", FieldNames.VERIFIER, "", ""};
                DynamicMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(instance, "", objects);
            case 3:
                return new DynamicMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
