package app.core;

import com.velranix.app.data.dto.MovieBannerItem;
import com.velranix.app.data.dto.MovieBlock;
import com.velranix.app.data.dto.MovieSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shrunk name of a holder the shrinker merged from static members of several app classes; here the
 * movie page's block helpers that MovieRepository calls.
 */
public final class FontLoader {
    /** The settings row's check mark (Icons.Filled.Check). */
    public static androidx.compose.ui.graphics.vector.ImageVector checkIcon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    private FontLoader() {
    }

    /** A block of the catalogue page that is the banner carousel (type BANNER or a banner payload). */
    public static boolean isBanner(MovieBlock block) {
        return "BANNER".equalsIgnoreCase(block.getType()) || block.getBanner() != null;
    }

    /** The subjects behind a banner block's slides, in slide order; slides without a subject are skipped. */
    public static List<MovieSubject> bannerSubjects(MovieBlock block) {
        List<MovieSubject> out = new ArrayList<>();
        if (block.getBanner() != null && block.getBanner().getBanners() != null) {
            for (MovieBannerItem item : block.getBanner().getBanners()) {
                if (item != null && item.getSubject() != null) {
                    out.add(item.getSubject());
                }
            }
        }
        return out;
    }

    /** Compose's Font(resId, weight): a font resource of that weight (FontResources hands on). */
    public static androidx.compose.ui.text.font.Font font(int resId, androidx.compose.ui.text.font.FontWeight weight) {
        return FontResources.font(resId, weight);
    }

    /** Modifier.onFocusChanged(onFocusChanged) (the phone prepare overlay's continue button, ComposeLambda4 kind 2). */
    public static androidx.compose.ui.Modifier onFocusChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }

    /** Modifier.onFocusChanged on a Modifier2 chain (the TV inbox detail's buttons). */
    public static Modifier2 onFocusChanged(Modifier2 modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return new Modifier2Of(onFocusChanged((androidx.compose.ui.Modifier) modifier, onFocusChanged));
    }
}
