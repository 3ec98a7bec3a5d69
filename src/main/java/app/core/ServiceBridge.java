/*
 * A contract for a service that can attach an l20, dump diagnostics, report readiness, start and
 * stop.
 */
package app.core;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import app.core.l20;

public interface ServiceBridge {
    public abstract l20 attach(l20 api);

    void dump(String tag, FileDescriptor fd, PrintWriter writer, String[] args);

    boolean isReady();

    void start();

    void stop();
}
