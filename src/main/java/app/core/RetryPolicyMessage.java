/*
 * Message class holding three ints whose defaults are 14 for attemptCount, 11 for backoffSeconds
 * and 60 for timeoutSeconds. d serves the same numbered requests as EntryListMessage: new
 * instance, PlaybackStateHolder, field metadata, default instance, or a parser built on first use.
 */
package app.core;

import app.core.fo8;
import app.core.sm8;
import app.core.zn8;

public final class RetryPolicyMessage extends sm8 {
    private static volatile zn8 PARSER;
    private static final RetryPolicyMessage DEFAULT_INSTANCE = new RetryPolicyMessage();
    private int bitField0_;
    private int attemptCount_ = 14;
    private int backoffSeconds_ = 11;
    private int timeoutSeconds_ = 60;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so sm8.g gets a constructed instance.
        sm8.g(RetryPolicyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object d(int b) {
        // b indexes methodIds from one. Any mapped value outside 1 to 6 hits throw null and raises
        // NullPointerException.
        switch (DynamicMethodMap.methodIds[b - 1]) {
            case 1:
                return new RetryPolicyMessage();
            case 2:
                return new PlaybackStateHolder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", ""};
                return new fo8(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                zn8 parser = PARSER;
                // The volatile PARSER is checked without the lock, then again under the class
                // lock, so at most one LazyMessageParser is ever stored.
                if (parser == null) {
                    synchronized (RetryPolicyMessage.class) {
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
