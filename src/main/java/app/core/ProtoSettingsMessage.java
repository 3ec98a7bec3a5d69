/*
 * Protocol-buffer style message with title and subtitle strings; behavior is selected through
 * dispatch, which returns a new instance, a builder, message metadata, the shared default
 * instance, a lazily built parser, or a constant byte.
 */
package app.core;

public final class ProtoSettingsMessage extends GeneratedMessage {
    /**
     * volatile lets the double-checked creation in dispatch publish the parser to other threads
     * once built.
     */
    private static volatile MessageParser parser;
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    private int bitField0;
    private String title = "";
    private String subtitle = "";

    static {
        // Runs once at class load, after DEFAULT_INSTANCE above is constructed, because static
        // initializers run in source order.
        GeneratedMessage.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodId) {
        // methodId is one-based: it is shifted down by one to index the ordinals table, and the
        // entry found there selects the case.
        switch (DynamicMethodMap.ordinals[methodId - 1]) {
            case 1:
                return new ProtoSettingsMessage();
            case 2:
                return new PlaybackStateHolder(DEFAULT_INSTANCE);
            case 3:
                {
                    Object[] values = {"", "", ""};
                    ProtoSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "",
                            values);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked locking: the class lock is taken only while no parser exists,
                    // and the field is rechecked inside so only one parser is created.
                    MessageParser parserRef = parser;
                    if (parserRef == null) {
                        MessageParser parserInstance;
                        synchronized (ProtoSettingsMessage.class) {
                            parserInstance = parser;
                            if (parserInstance == null) {
                                parserInstance = new LazyMessageParser(7);
                                parser = parserInstance;
                            }
                        }
                        return parserInstance;
                    }
                    return parserRef;
                }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }
}
