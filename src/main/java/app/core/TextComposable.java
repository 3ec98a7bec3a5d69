// Shrunk holder of material3's Text for Java callers (TextWithPackedValues, TextComposableUi.kt).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

public final class TextComposable {
    private TextComposable() {
    }

    /** Color.Unspecified and TextUnit.Unspecified as packed values. */
    private static final long UNSPECIFIED_COLOR = 16L;
    private static final long UNSPECIFIED_UNIT = 0L;

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style): a set
     * defaults bit (1 modifier, 2 color, 3 fontSize, 11 overflow, 12 softWrap, 13 maxLines, 14
     * minLines) leaves that argument at material3's default; the other properties come from style (LocalTextStyle when none
     * is passed, as material3's Text takes it).
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextComposableUiKt.TextWithPackedValues(text,
                (defaults & (1 << 1)) == 0 && modifier != null ? modifier : Modifier.Companion,
                (defaults & (1 << 2)) == 0 ? color : UNSPECIFIED_COLOR,
                (defaults & (1 << 3)) == 0 ? fontSize : UNSPECIFIED_UNIT,
                (defaults & (1 << 11)) == 0 ? overflow : 1,
                (defaults & (1 << 12)) == 0 ? softWrap : true,
                (defaults & (1 << 13)) == 0 ? maxLines : Integer.MAX_VALUE,
                (defaults & (1 << 14)) == 0 ? minLines : 1,
                style != null ? style : (TextStyle) composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle()), composer, 0);
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, onTextLayout, style) as the passcode screen calls it: colour, size, weight and letter spacing are
     * its own (0 = unspecified), the rest material3's defaults.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        PasscodeKeypadUiKt.passcodeText(text, modifier != null ? modifier : Modifier.Companion, color, fontSize, fontWeight, letterSpacing,
                composer, 0);
    }

    /**
     * The same Text in material3's full form (with the text decoration before the alignment), as the settings' PIN
     * dialog calls it.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Text with (fontWeight, fontFamily) where Text takes (fontStyle, fontWeight): ScreenContentLambda2's update offer labels and language badge. */
    public static void show(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, null, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
