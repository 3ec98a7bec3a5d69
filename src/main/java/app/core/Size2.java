// Shrunk holder of Compose foundation's size modifiers (SizeKt): hands on to them.
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class Size2 {
    private Size2() {
    }

    /** modifier.fillMaxSize(fraction). */
    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    /** modifier.fillMaxWidth(fraction) under the name the TV player's channel panel (ChannelListContent) and the subtitle rows call. */
    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** modifier.fillMaxWidth(fraction). */
    /** The rail item's full-width row on the empty chain: a Modifier2. */
    public static Modifier2 fillMaxWidth(ModifierCompanion modifier, float fraction) {
        return new Modifier2Of(fillMaxWidth((Modifier) modifier, fraction));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** modifier.size(size.dp). */
    public static Modifier size(Modifier modifier, float size) {
        return ComposeModifiers.size(modifier, size);
    }

    /** modifier.fillMaxHeight(fraction). */
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    /** modifier.height(height.dp). */
    public static Modifier height(Modifier modifier, float height) {
        return ComposeModifiers.height(modifier, height);
    }

    public static Modifier withHeight(Modifier modifier, float height) {
        return ComposeModifiers.height(modifier, height);
    }

    /** modifier.width(width.dp). */
    public static Modifier width(Modifier modifier, float width) {
        return ComposeModifiers.width(modifier, width);
    }

    /** modifier.requiredSize(size.dp). */
    public static Modifier requiredSize(Modifier modifier, float size) {
        return ComposeModifiers.requiredSize(modifier, size);
    }

    /** Modifier.widthIn(min, max); mask bit 1 leaves min unspecified, bit 2 max. */
    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return PasscodeKeypadUiKt.widthInDp(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** modifier.fillMaxSize(fraction) under the search screen's name. */
    public static Modifier fillMax(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    /** PaddedContent's padding(horizontal, vertical); mask bit 1 leaves the horizontal padding at 0. */
    public static Modifier paddedSize(Modifier modifier, float horizontal, float vertical, int mask) {
        return BottomBar.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** modifier.height(height), under PaddedContent's name. */
    public static Modifier fixedHeight(Modifier modifier, float height) {
        return height(modifier, height);
    }

    /** Modifier.fillMaxSize(fraction), height(dp) and padding(all) as ScreenContentLambda2's Modifier2 locals take them. */
    public static Modifier2 fillMaxSize(ModifierCompanion modifier, float fraction) {
        return new Modifier2Of(fillMaxSize((Modifier) modifier, fraction));
    }

    public static Modifier2 height(Modifier2 modifier, int height) {
        return new Modifier2Of(height((Modifier) modifier, (float) height));
    }

    public static Modifier2 padding(ModifierCompanion modifier, int all) {
        return new Modifier2Of(BottomBar.paddingAll(modifier, all));
    }

    /** fillMaxSize, fillMaxWidth and size on the empty modifier, as the trial-ended sheet's Modifier2 locals take them. */
    public static Modifier2 fillMaxSize(EmptyModifier modifier, float fraction) {
        return new Modifier2Of(fillMaxSize((Modifier) modifier, fraction));
    }

    public static Modifier2 fillMaxWidth(EmptyModifier modifier, float fraction) {
        return new Modifier2Of(fillMaxWidth((Modifier) modifier, fraction));
    }

    public static Modifier2 size(EmptyModifier modifier, float size) {
        return new Modifier2Of(size((Modifier) modifier, size));
    }

    /** Modifier.widthIn(min, max); mask bit 1 leaves min unspecified, bit 2 max (the radio row's name, CardContent). */
    public static Modifier offsetBy(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }

    /** Modifier.widthIn(min, max) in dp (the phone prepare overlay's panel, ComposeLambda4 kind 2). */
    public static Modifier widthIn(Modifier modifier, int min, int max) {
        return widthIn(modifier, (float) min, (float) max, 0);
    }

    /** modifier.size(size.dp), as the player surface's buttons size their icon. */
    public static Modifier padded(Modifier modifier, int size) {
        return size(modifier, (float) size);
    }

    /** fillMaxSize, fillMaxWidth and height on a Modifier2 chain, as the TV inbox detail's Modifier2 locals take them. */
    public static Modifier2 fillMaxSize(Modifier2 modifier, float fraction) {
        return new Modifier2Of(fillMaxSize((Modifier) modifier, fraction));
    }

    public static Modifier2 fillMaxWidth(Modifier2 modifier, float fraction) {
        return new Modifier2Of(fillMaxWidth((Modifier) modifier, fraction));
    }

    public static Modifier2 height(Modifier2 modifier, float height) {
        return new Modifier2Of(height((Modifier) modifier, height));
    }

    /** modifier.fillMaxWidth(fraction), as the live TV search list's closing spacer sizes its width. */
    public static Modifier fraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
