// Shrunk holder of media3's full-box header helper (Atom.parseFullAtomVersion is package-private in media3 1.4.1, so its one line is written here).
package app.core;

public final class AtomUtil {
    private AtomUtil() {
    }

    /** The version byte of a full box's version/flags word (its top 8 bits). */
    public static int parseFullVersion(int fullAtomInt) {
        return 0x000000FF & (fullAtomInt >> 24);
    }
}
