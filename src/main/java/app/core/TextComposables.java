// Shrunk holder of material3's Text under another merged name: hands on to TextComposable.text.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;

/**
 * Static holder. Text adapts the player settings rows' own types, and text hands everything on to
 * TextComposable.text.
 */
public final class TextComposables {
    private TextComposables() {
    }

    /** The player's settings rows: the alignment as ScrollSaver, the style as TextStyle2. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamilies fontFamily,
            long letterSpacing, ScrollSaver textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        // The style is converted only when present, because calling toTextStyle on a null
        // TextStyle2 would throw, and null stays null. ScrollSaver and FontFamilies are passed as
        // Object, which selects the text overload below.
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style != null ? style.toTextStyle() : null, composer, changed, changed1, defaults);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // TextComposable's short text form hands on just text, modifier (null becoming
        // Modifier.Companion), colour, size, weight and letter spacing to the passcode text.
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
