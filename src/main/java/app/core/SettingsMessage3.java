/*
 * Message type built on tw8 with a static default instance registered through tw8.e. All behaviour
 * goes through h, which answers requests by number.
 */
package app.core;

import app.core.tw8;

public final class SettingsMessage3 extends tw8 {
    /**
     * Shared immutable default, returned by h and used to seed builders.
     */
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private int level_;
    private int mode_;
    private int timeoutMs_;

    static {
        SettingsMessage3 defaultInstance = new SettingsMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        tw8.e(SettingsMessage3.class, defaultInstance);
    }

    @Override
    public final Object h(int methodToInvoke, tw8 message) {
        // Shifted by one: 1 gives byte 1, 3 gives the field schema, 4 a new instance, 5 a
        // MessageBuilder and 6 the default. Other numbers, including 2, give null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }

            case 2: {
                return new RawMessageInfo2(SettingsMessage3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FieldNames.ENTRY, ""});
            }

            case 3: {
                return new SettingsMessage3();
            }

            case 4: {
                return new MessageBuilder(SettingsMessage3.DEFAULT_INSTANCE);
            }

            case 5: {
                return SettingsMessage3.DEFAULT_INSTANCE;
            }

            default: {
                return null;
            }
        }
    }
}
