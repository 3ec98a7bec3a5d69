/*
 * Message class with five private int fields and a single default instance, which the static block
 * creates and registers. newMessage dispatches on method minus one. Case 0 returns byte 1, 2
 * returns the schema info built on the default, 3 a fresh message, 4 a builder seeded from the
 * default, and 5 the default itself.
 */
package app.core;

public final class ProtoMessageFiveInt extends LiteProtoMessage {
    private static final ProtoMessageFiveInt DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;

    @Override
    public final Object newMessage(int method, LiteProtoMessage instance) {
        // Any other result returns null, including method 2, which gives case 1.
        return switch (method + -1) {
            case 0 -> Byte.valueOf((byte) 1);
            case 2 -> new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3 -> new ProtoMessageFiveInt();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    static {
        ProtoMessageFiveInt protoMessageFiveInt = new ProtoMessageFiveInt();
        DEFAULT_INSTANCE = protoMessageFiveInt;
        // Registration runs in the static initializer, so the default is registered as soon as the
        // class loads.
        LiteProtoMessage.registerDefaultInstance(ProtoMessageFiveInt.class, protoMessageFiveInt);
    }
}
