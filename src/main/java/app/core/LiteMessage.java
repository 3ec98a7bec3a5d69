/*
 * A message type whose dispatch answers requests by ordinal, computed as op - 1. Ordinal 0 returns
 * the byte 1, 2 returns message info built on the default instance, 3 a new instance, 4 a builder
 * and 5 the shared default; any other ordinal returns null. The default instance is registered
 * once when the class loads.
 */
package app.core;

public final class LiteMessage extends MessageLiteBase {
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    private int zzd;
    private InnerMessage zze;

    static {
        registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op, MessageLiteBase params) {
        // For example, op 5 gives ordinal 4 and returns a builder, while op 2 gives ordinal 1,
        // which has no branch and returns null.
        int ordinal = op - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LiteMessageBuilder(DEFAULT_INSTANCE);
                }
                return new LiteMessage();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
