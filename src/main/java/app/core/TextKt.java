// Holder of material3's Text as InAppMessageContent calls it (weight, align and line height set): hands on to InAppMessageUi.kt.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;

public final class TextKt {
    private TextKt() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style): defaults bits 11 and 13 leave
     * overflow and maxLines at material3's.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        InAppMessageUiKt.inAppText(text, modifier, color, fontSize, fontWeight, textAlign == null ? 0 : textAlign.value, lineHeight,
                (defaults & (1 << 11)) == 0 ? overflow : 1, (defaults & (1 << 13)) == 0 ? maxLines : Integer.MAX_VALUE, composer, 0);
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
     * softWrap, maxLines, minLines, onTextLayout, style), as the card bodies (CardContent) call it: no textAlign; the
     * defaults bits 11 and 13 leave overflow and maxLines at material3's.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        InAppMessageUiKt.inAppText(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, fontWeight, 0, lineHeight,
                (defaults & (1 << 11)) == 0 ? overflow : 1, (defaults & (1 << 13)) == 0 ? maxLines : Integer.MAX_VALUE, composer, 0);
    }
}
