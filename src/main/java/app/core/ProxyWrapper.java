/*
 * A BaseWrapper subclass that only passes the given tw8 message to its superclass constructor.
 */
package app.core;

import app.core.tw8;

public final class ProxyWrapper extends BaseWrapper {
    public ProxyWrapper(tw8 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
