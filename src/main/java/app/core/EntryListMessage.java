/*
 * Message class with an int version that defaults to 1 and a list of entries that starts as the
 * shared empty list. Its one method, d, answers numbered requests for a new instance, a
 * PlaybackStateHolder around the default, field metadata naming CategoryEntryMessage as the entry
 * type, the shared default instance, or a parser built on first use.
 */
package app.core;

import app.core.fo8;
import app.core.sm8;
import app.core.zn8;

public final class EntryListMessage extends sm8 {
    private static volatile zn8 PARSER;
    private static final EntryListMessage DEFAULT_INSTANCE = new EntryListMessage();
    private int bitField0_;
    private int version_ = 1;
    private ProtoList3 entries_ = ObjectArrayList.EMPTY_LIST;

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already built when sm8.g
        // receives it.
        sm8.g(EntryListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object d(int b) {
        // b is one-based into methodIds. A mapped value other than 1 to 6 reaches throw null,
        // which raises NullPointerException.
        switch (DynamicMethodLookup.methodIds[b - 1]) {
            case 1:
                return new EntryListMessage();
            case 2:
                return new PlaybackStateHolder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", FieldVerifiers.version, "", CategoryEntryMessage.class};
                return new fo8(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                zn8 parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two threads from each storing their own
                // parser.
                if (parser == null) {
                    synchronized (EntryListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(7);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
