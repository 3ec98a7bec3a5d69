package app.core;

/**
 * Both sizes are fixed in the static block, and the large one is 18 above the small (58 vs 40).
 */
public abstract class Sizes {
    public static final float SizeLarge;
    public static final float SizeSmall;

    static {
        SizeLarge = 58;
        SizeSmall = 40;
    }

    /** modifier.fillMaxSize(fraction) (the search screen's root). */
    public static androidx.compose.ui.Modifier fillMaxSize(androidx.compose.ui.Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, fraction);
    }

    /** modifier.fillMaxWidth(fraction) (the search result card). */
    public static androidx.compose.ui.Modifier fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** modifier.size(size.dp) (the search prompt's focus anchor). */
    public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier modifier, int size) {
        return Sizing.size(modifier, size);
    }

    /** modifier.height(height.dp) (the live search's action bar and empty-list anchor). */
    public static androidx.compose.ui.Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return SearchKeyboardJoinsKt.heightDp(modifier, height);
    }

    /** modifier.wrapContentHeight() (mask 3: the library's defaults; the search keyboard panel). */
    public static androidx.compose.ui.Modifier wrapHeight(androidx.compose.ui.Modifier modifier, int mask) {
        return SearchKeyboardJoinsKt.wrapHeight(modifier);
    }
}
