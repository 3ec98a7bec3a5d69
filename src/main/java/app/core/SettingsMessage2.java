/*
 * Message with title, description and timing fields whose d(int) maps wi8.a[i - 1] to a new
 * instance, a builder, schema data, the shared default instance, a lazily built parser or a byte
 * 1. Any other code ends in throw null, which raises a NullPointerException.
 */
package app.core;

public final class SettingsMessage2 extends sm8 {
    private static final SettingsMessage2 defaultInstance;
    private static volatile zn8 parser;
    private int bitField;
    private String title = "";
    private String description = "";
    private sh8 timing;

    static {
        // The single default instance is built at class load and handed to sm8.g with the class
        // before any d call can return it.
        SettingsMessage2 defaultInstance2 = new SettingsMessage2();
        defaultInstance = defaultInstance2;
        sm8.g(SettingsMessage2.class, defaultInstance2);
    }

    @Override
    public final Object d(int i) {
        switch (wi8.a[i - 1]) {
            case 1:
                return new SettingsMessage2();
            case 2:
                return new fg8(defaultInstance);
            case 3:
                return new fo8(defaultInstance, "", new Object[]{"", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                zn8 messageParser = parser;
                // Double-checked creation: the volatile read avoids locking once a parser exists,
                // and the second read inside the lock stops two threads from each building one.
                if (messageParser == null) {
                    synchronized (SettingsMessage2.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            zn8 messageParser2 = new yj8(7);
                            parser = messageParser2;
                            messageParser = messageParser2;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
