/*
 * A lite protobuf message with an int, a string and a long field. Its static default instance is
 * registered at class load, and dispatchMethod answers the runtime's numbered requests for the
 * schema, new instances, builders and the default.
 */
package app.core;

public final class ProtoMessage5 extends GeneratedMessageLite {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    // Fields are read reflectively through the message schema.
    private int zzd;
    private String zze = "";
    private long zzf;

    static {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage5;
        // Registering the default here makes it available before any instance is asked for.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class, protoMessage5);
    }

    @Override
    public final Object dispatchMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // After subtracting 1: 0 returns byte 1, 2 the message info, 3 a new message, 4 a builder,
        // 5 the default; 1 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage5();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
