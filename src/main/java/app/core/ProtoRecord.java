/*
 * Lite protobuf message holding a flags int, a boolean, a title and two message lists; a static
 * default instance is registered when the class loads, and newMessage answers the runtime's
 * requests for metadata, new instances, builders and that default.
 */
package app.core;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int flags;
    private boolean enabled;
    private String title = "";
    private MessageList items = ProtoArrayList.empty;
    /**
     * Starts as the very same empty list object as items.
     */
    private MessageList backupItems = items;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    @Override
    public final Object newMessage(int i, GeneratedMessageLite message) {
        // Request codes start at 1: after subtracting 1, 0 returns 1 as the initialized marker, 2
        // the field schema, 3 a new instance, 4 a builder and 5 the default; 1 and any other value
        // return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] fieldInfo = {"", "", "", ProtoMessageFourInt.class, "", ProtoItem.class, ""};
                ProtoRecord protoRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo2(protoRecord, "", fieldInfo);
            case 3:
                return new ProtoRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
