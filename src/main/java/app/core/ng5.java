package app.core;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/** Shrunk name for androidx.compose.material3.tokens.TypographyKeyTokens (letters follow declaration order). */
public final class ng5 {
    public static final TypographyKeyTokens c = TypographyKeyTokens.BodySmall;

    private ng5() {}
}
