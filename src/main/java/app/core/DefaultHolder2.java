/*
 * Holds one CastSessionListener, built at class load, whose payload is created only when
 * PlatformSupport.isAvailable() is true and is null otherwise.
 */
package app.core;

public final class DefaultHolder2 {

    public static final CastSessionListener INSTANCE;

    static {
        CastSessionListener holder = new CastSessionListener(13, '\0');
        holder.payload = PlatformSupport.isAvailable() ? holder.createPayload() : null;
        INSTANCE = holder;
    }
}
