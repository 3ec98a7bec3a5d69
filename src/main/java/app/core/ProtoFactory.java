/*
 * A singleton factory implementing wg5. Accessors a and b both return n6.class, and c wraps the
 * given rd2 in a new r6 on each call. A logger named after the class is created at load.
 */
package app.core;

import java.util.logging.Logger;

import app.core.n6;
import app.core.r6;
import app.core.rd2;
import app.core.wg5;

public final class ProtoFactory implements wg5 {
    public static final Logger LOG = Logger.getLogger(ProtoFactory.class.getName());
    public static final ProtoFactory INSTANCE = new ProtoFactory();

    @Override
    public final Class a() {
        return n6.class;
    }

    @Override
    public final Class b() {
        return n6.class;
    }

    @Override
    public final Object c(rd2 eventBroker) {
        return new r6(eventBroker);
    }
}
