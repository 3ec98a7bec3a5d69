/*
 * Exposes the Compose default, sans-serif and monospace font families as static constants read
 * once when the class is initialised. DEFAULT is a second name for the same default-family object.
 */
package app.core;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.SystemFontFamily;

public abstract class FontFamilies {
   public static final SystemFontFamily defaultFamily = FontFamily.Companion.getDefault();
   public static final GenericFontFamily sansSerif = FontFamily.Companion.getSansSerif();
   public static final GenericFontFamily monospace = FontFamily.Companion.getMonospace();

   /** FontFamily.Default, the platform's default family. */
   public static final SystemFontFamily DEFAULT = defaultFamily;
}
