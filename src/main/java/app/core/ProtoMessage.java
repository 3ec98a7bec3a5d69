/*
 * A lite message type with flags, two time fields and a repeated entries list; its default
 * instance is created and registered once, when the class is initialized.
 */
package app.core;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;

    private int flags;
    private long startTime;
    private long endTime;
    /**
     * entries starts as the shared empty list.
     */
    private ProtoList entries = ProtoArrayList.EMPTY;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        LiteMessage.registerDefault(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        // step is method minus one: method 1 gives byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder on the default, 6 the default itself, and every other value null.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoRecord.class});
        }
        return (byte) 1;
    }
}
