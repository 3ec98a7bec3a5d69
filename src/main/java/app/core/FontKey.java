/*
 * Wraps a FontSpec as a key that compares and hashes by the font's value.
 */
package app.core;

public final class FontKey {
    public final FontSpec font;

    public FontKey(FontSpec font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FontKey) {
                FontKey fontKey = (FontKey) obj;
                if (RuntimeChecks.areEqual(this.font, fontKey.font)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal fonts give equal hashes, matching equals; a null font throws here.
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // loaderKey is always printed as null.
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
