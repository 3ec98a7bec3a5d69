// The theme's surface colours as packed Compose colour values (AppTheme.colors): what the splash draws its phone variant with.
package app.core;

public final class ThemePalette {
    public final long surface;
    public final long onSurface;

    public ThemePalette(long surface, long onSurface) {
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
