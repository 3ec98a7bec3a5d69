package app.core;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

/** Shrunk name for okhttp3.ConnectionPool: a pool of the given idle size, kept alive 5 minutes. */
public final class HttpConnectionPool {
    public static final Object Companion = new Object();
    public final ConnectionPool pool;

    public HttpConnectionPool(int maxIdleConnections) {
        this.pool = new ConnectionPool(maxIdleConnections, 5L, TimeUnit.MINUTES);
    }
}
