/*
 * Builds the app's font families once, in the class's static initializer, and hands them out by
 * font type or through a composition local. Three families are fixed lists of four weighted fonts.
 * Two more come from lazy holders built over DefaultProvider instances. The primary lazy family is
 * forced at class load and passed to TypographyDefaults.install, so touching any member of this
 * class loads fonts. fontFamilyFor maps an AppFontType to one of these families, and
 * currentFontFamily reads whichever family the surrounding composition provides.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import com.velranix.app.R;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppFontFamilies {

    public static final FontFamily circularFamily;
    public static final FontFamily figtreeFamily;
    public static final FontFamily interFamily;
    public static final SafeLazy lazyFontFamily;
    public static final SafeLazy lazyFallbackFontFamily;
    public static final ProvidableCompositionLocal localFontFamily;

    static {
        final FontWeight normal = AnimatedValue.NORMAL;
        // Every weight of the circular family uses the same circular_medium resource and only the
        // weight tag differs, so normal, semi-bold and bold requests all resolve to that one file.
        final Font circularNormal = FontLoader.font(R.font.circular_medium, normal);
        final FontWeight medium = AnimatedValue.MEDIUM;
        final Font circularMedium = FontLoader.font(R.font.circular_medium, medium);
        final FontWeight semiBold = AnimatedValue.SEMI_BOLD;
        final Font circularSemiBold = FontLoader.font(R.font.circular_medium, semiBold);
        final FontWeight bold = AnimatedValue.BOLD;
        circularFamily = FontFamilyKt.FontFamily(ByteUtils.asList(new Font[] {
            circularNormal,
            circularMedium,
            circularSemiBold,
            FontLoader.font(R.font.circular_medium, bold)
        }));
        // Unlike circular, figtree and inter each give every weight its own resource.
        figtreeFamily = FontFamilyKt.FontFamily(ByteUtils.asList(new Font[] {
            FontLoader.font(R.font.figtree_regular, normal),
            FontLoader.font(R.font.figtree_medium, medium),
            FontLoader.font(R.font.figtree_semibold, semiBold),
            FontLoader.font(R.font.figtree_bold, bold)
        }));
        interFamily = FontFamilyKt.FontFamily(ByteUtils.asList(new Font[] {
            FontLoader.font(R.font.inter_regular, normal),
            FontLoader.font(R.font.inter_medium, medium),
            FontLoader.font(R.font.inter_semibold, semiBold),
            FontLoader.font(R.font.inter_bold, bold)
        }));
        // Both lazies must exist before the getValue call below reads the primary one. The
        // fallback lazy stays unevaluated until fontFamilyFor is asked for ordinal 4.
        lazyFontFamily = Lazies.lazyOf(new DefaultProvider(8));
        lazyFallbackFontFamily = Lazies.lazyOf(new DefaultProvider(9));
        // The default from DefaultProvider(10) is used wherever no provider sets this local. Being
        // a static local, a change in its provided value recomposes the whole provided content
        // rather than tracked readers.
        localFontFamily = CompositionLocalKt.staticCompositionLocalOf(new DefaultProvider(10));
        // Forcing the primary lazy here runs its provider during class initialization. A failure
        // there surfaces as an initialization error of this class, not at first use.
        final FontFamily fontFamily = (FontFamily) lazyFontFamily.getValue();
        NullChecks.checkParameter(fontFamily, "fontFamily");
        TypographyDefaults.install(fontFamily);
    }

    public static final FontFamily currentFontFamily(final Composer composer) {
        // The replace group brackets the consume call so the read gets its own group in the
        // composer. Callers must pass the composer of an active composition.
        composer.startReplaceGroup(2145815217);
        final FontFamily family = (FontFamily) composer.consume(AppFontFamilies.localFontFamily);
        composer.endReplaceGroup();
        return family;
    }

    /**
     * Maps AppFontType ordinals 0 to 4 to a family. The fallback lazy is evaluated only for
     * ordinal 4. A new constant throws NoWhenBranchMatchedException until it gets a branch.
     */
    public static final FontFamily fontFamilyFor(AppFontType fontType) {
        NullChecks.checkParameter(fontType, "<this>");
        final int ordinal = fontType.ordinal();
        // Worked mapping: ordinal 0 returns circularFamily, 1 returns figtreeFamily, 2 returns the
        // primary lazy family and 3 returns interFamily.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return (FontFamily) AppFontFamilies.lazyFallbackFontFamily.getValue();
                    }
                    return AppFontFamilies.interFamily;
                }
                return (FontFamily) AppFontFamilies.lazyFontFamily.getValue();
            }
            return AppFontFamilies.figtreeFamily;
        }
        return AppFontFamilies.circularFamily;
    }
}
