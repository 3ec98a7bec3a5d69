/*
 * Message type holding flags, title and subtitle. A static block registers its shared default
 * instance, and dispatch maps each op code through DynamicMethodMap.actions to a new instance, the
 * default, helper objects built on it, a lazily created parser or a byte.
 */
package app.core;

public final class SettingsMessage extends GeneratedMessage {
    private int flags;
    private String title = "";
    private String subtitle = "";

    private static final SettingsMessage defaultInstance = new SettingsMessage();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public final String getTitle() {
        return this.title;
    }

    private static volatile MessageParser parser;

    @Override
    public final Object dispatch(int op) {
        // op minus one indexes actions, so op 0 throws an index error.
        switch (DynamicMethodMap.actions[op - 1]) {
            case 1:
                return new SettingsMessage();

            case 2:
                return new PlaybackStateHolder(defaultInstance);

            case 3:
                Object[] objects = { "", "", "" };
                return new RawMessageInfo(defaultInstance, "", objects);

            case 4:
                return defaultInstance;

            case 5:
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    // The field is rechecked under the class lock so racing threads create only
                    // one parser, and the volatile field publishes it.
                    synchronized (SettingsMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new LazyMessageParser(7);
                            parser = parser2;
                        }
                    }
                }
                return parser2;

            case 6:
                return Byte.valueOf((byte) 1);
        }
        throw null;
    }
}
