package app.core;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** Shrunk name for androidx.compose.material3.TypographyKt: the TextStyle of a typography token. */
public final class oi7 {
    private oi7() {}

    public static TextStyle a(TypographyKeyTokens token, Composer composer) {
        return TypographyKt.getValue(token, composer, 0);
    }
}
