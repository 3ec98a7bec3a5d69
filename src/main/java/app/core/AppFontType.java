package app.core;

import com.velranix.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app font setting (stored by constant name; SPOTIFY_MIX by default). AppFontFamilies maps the
 * ordinals to Circular, Figtree, the classic family, Inter and the system fallback.
 */
public enum AppFontType {
    SPOTIFY_MIX(R.string.font_spotify_mix),
    FIGTREE(R.string.font_figtree),
    CLASSIC(R.string.font_classic),
    INTER(R.string.font_inter),
    SYSTEM(R.string.font_system);

    /** The constants in declaration order. */
    public static final EnumEntries<AppFontType> entries = EnumEntriesKt.enumEntries(values());

    public final int labelRes;

    AppFontType(int labelRes) {
        this.labelRes = labelRes;
    }
}
