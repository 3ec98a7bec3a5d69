package app.core;

public abstract class FontLookup {
    public abstract Continuation2[] findFonts(FontQuery query);

    public abstract boolean matches(FontQuery query);
}
