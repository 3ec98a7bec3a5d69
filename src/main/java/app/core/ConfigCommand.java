/*
 * Holds the arguments for one AppSupport.render call. When invoked with a Composer and an Integer,
 * it forwards all of them with adjusted flags and returns UnitValue.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class ConfigCommand implements TwoArgFunction {
    public final SimpleAction primary;

    public final SimpleAction secondary;

    public final Modifier2 cache;

    public final String host;

    public final String path;

    public final String query;

    public final String fragment;

    public final String title;

    public final IconImage start;

    public final IconImage end;

    public final int flags;

    public ConfigCommand(SimpleAction primary, SimpleAction secondary, Modifier2 cache, String host, String path, String query, String fragment, String title, IconImage start, IconImage end, int flags) {
        this.primary = primary;
        this.secondary = secondary;
        this.cache = cache;
        this.host = host;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
        this.title = title;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        // param2 must be a non-null Integer, because the cast and the getClass call after it throw
        // otherwise; its value is never read.
        Composer composer = (Composer) param;
        ((Integer) param2).getClass();
        // Bit 0 is forced on before AppSupport.updateFlags produces render's last argument; for
        // example, flags 4 becomes 5 before the call.
        int i = AppSupport.updateFlags(flags | 1);
        AppSupport.render(primary, secondary, cache, host, path, query, fragment, title, start, end, composer, i);
        return UnitValue.INSTANCE;
    }
}
