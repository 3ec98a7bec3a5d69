package app.core;

import androidx.compose.runtime.Composer;
import com.velranix.app.R;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppFontFamilies {

    public static final FontFamilies circularFamily;
    public static final FontFamilies figtreeFamily;
    public static final FontFamilies interFamily;
    public static final SafeLazy lazyFontFamily;
    public static final SafeLazy lazyFallbackFontFamily;
    public static final LocalValue localFontFamily;

    static {
        final AnimatedValue normal = AnimatedValue.NORMAL;
        // All four circular weights point to the same circular_medium file, so any weight
        // requested in this family resolves to that one resource.
        final ResourceFont circularNormal = FontLoader.font(R.font.circular_medium, normal);
        final AnimatedValue medium = AnimatedValue.MEDIUM;
        final ResourceFont circularMedium = FontLoader.font(R.font.circular_medium, medium);
        final AnimatedValue semiBold = AnimatedValue.SEMI_BOLD;
        final ResourceFont circularSemiBold = FontLoader.font(R.font.circular_medium, semiBold);
        final AnimatedValue bold = AnimatedValue.BOLD;
        circularFamily = new FontFamilies(ByteUtils.asList(new FontResource[] {
            circularNormal,
            circularMedium,
            circularSemiBold,
            FontLoader.font(R.font.circular_medium, bold)
        }));
        figtreeFamily = new FontFamilies(ByteUtils.asList(new FontResource[] {
            FontLoader.font(R.font.figtree_regular, normal),
            FontLoader.font(R.font.figtree_medium, medium),
            FontLoader.font(R.font.figtree_semibold, semiBold),
            FontLoader.font(R.font.figtree_bold, bold)
        }));
        interFamily = new FontFamilies(ByteUtils.asList(new FontResource[] {
            FontLoader.font(R.font.inter_regular, normal),
            FontLoader.font(R.font.inter_medium, medium),
            FontLoader.font(R.font.inter_semibold, semiBold),
            FontLoader.font(R.font.inter_bold, bold)
        }));
        lazyFontFamily = Lazies.lazyOf(new DefaultProvider(8));
        lazyFallbackFontFamily = Lazies.lazyOf(new DefaultProvider(9));
        localFontFamily = new LocalValue(new DefaultProvider(10));
        // Forcing lazyFontFamily here installs it into TypographyDefaults when the class loads.
        final TypefaceFamily fontFamily = (TypefaceFamily) lazyFontFamily.getValue();
        NullChecks.checkParameter(fontFamily, "fontFamily");
        TypographyDefaults.install(fontFamily);
    }

    public static final TypefaceFamily currentFontFamily(final Composer composer) {
        // The read sits in its own replace group keyed 2145815217. Callers get the family provided
        // through localFontFamily at their position.
        composer.startReplaceGroup(2145815217);
        final TypefaceFamily family = (TypefaceFamily) composer.consume(AppFontFamilies.localFontFamily);
        composer.endReplaceGroup();
        return family;
    }

    /**
     * Maps ChannelItem ordinals 0 to 4 to a family. The fallback lazy is evaluated only for
     * ordinal 4. A new constant throws NoWhenBranchMatchedException until it gets a branch.
     */
    public static final TypefaceFamily fontFamilyFor(ChannelItem channelItem) {
        NullChecks.checkParameter(channelItem, "<this>");
        final int ordinal = channelItem.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return (TypefaceFamily) AppFontFamilies.lazyFallbackFontFamily.getValue();
                    }
                    return AppFontFamilies.interFamily;
                }
                return (TypefaceFamily) AppFontFamilies.lazyFontFamily.getValue();
            }
            return AppFontFamilies.figtreeFamily;
        }
        return AppFontFamilies.circularFamily;
    }
}
