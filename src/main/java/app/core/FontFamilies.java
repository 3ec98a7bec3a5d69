package app.core;

public abstract class FontFamilies {
   public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
   public static final GenericFamily sansSerif = new GenericFamily("sans-serif", "FontFamily.SansSerif");
   public static final GenericFamily monospace = new GenericFamily("monospace", "FontFamily.Monospace");
}
