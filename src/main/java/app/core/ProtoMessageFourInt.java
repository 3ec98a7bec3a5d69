/*
 * Message class with four private int fields and a registered default instance, built like its
 * five-field sibling. The schema object array carries FieldNames.ENUM_VERIFIER in its third slot.
 * newMessage maps method minus one to byte 1, schema info, a new instance, a builder or the
 * default.
 */
package app.core;

public final class ProtoMessageFourInt extends LiteProtoMessage {
    private static final ProtoMessageFourInt DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;

    @Override
    public final Object newMessage(int method, LiteProtoMessage instance) {
        // Values outside 0 and 2 to 5 fall to default and return null, so method 2 gives null.
        return switch (method + -1) {
            case 0 -> Byte.valueOf((byte) 1);
            case 2 -> new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldNames.ENUM_VERIFIER, "", ""});
            case 3 -> new ProtoMessageFourInt();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    static {
        ProtoMessageFourInt protoMessageFourInt = new ProtoMessageFourInt();
        DEFAULT_INSTANCE = protoMessageFourInt;
        // The default is registered when the class loads, before newMessage can return it.
        LiteProtoMessage.registerDefaultInstance(ProtoMessageFourInt.class, protoMessageFourInt);
    }
}
