/*
 * Places nine measured slots of a row, each at a position computed in invoke from the sizes,
 * RowParams and density captured by the constructor. The background goes at the origin first.
 * Leading and trailing are vertically centered at the two ends. The start slot's position blends
 * by the bias. The secondary, center and end slots follow the leading widths, the tertiary end
 * slot sits just before trailing, and an optional overlay goes under the content band.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AlignedRowPlacer extends LambdaBase implements Function1 {
    /**
     * Used as the total vertical extent; the overlay's height is subtracted from it to get the
     * content band height.
     */
    public final int width;
    /**
     * Used as the x coordinate where the row ends; trailing and tertiaryEnd are right-aligned
     * against it.
     */
    public final int height;
    public final Placeable leading;
    public final Placeable trailing;
    public final Placeable secondary;
    public final Placeable tertiaryEnd;
    public final Placeable center;
    public final Placeable startSlot;
    public final Placeable endSlot;
    public final Placeable background;
    public final Placeable overlay;
    /**
     * Supplies the bias, the centered flag and the padding read during placement.
     */
    public final RowParams layoutParams;
    public final DensityScope density;

    public AlignedRowPlacer(int width, int height, Placeable leading, Placeable trailing, Placeable secondary, Placeable tertiaryEnd, Placeable center, Placeable startSlot, Placeable endSlot, Placeable background, Placeable overlay, RowParams layoutParams, DensityScope density) {
        super(1);
        this.width = width;
        this.height = height;
        this.leading = leading;
        this.trailing = trailing;
        this.secondary = secondary;
        this.tertiaryEnd = tertiaryEnd;
        this.center = center;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.background = background;
        this.overlay = overlay;
        this.layoutParams = layoutParams;
        this.density = density;
    }

    @Override
    public final Object invoke(Object scope) {
        LayoutPlacer layoutPlacer = (LayoutPlacer) scope;

        RowParams rowParams = this.layoutParams;
        float bias = rowParams.bias;
        boolean centered = rowParams.centered;
        DensityScope densityScope = this.density;
        float density = densityScope.getDensity();
        LayoutDirection layoutDirection = densityScope.getLayoutDirection();
        PaddingValues paddingValues = rowParams.padding;
        float base = SlotMath.base;
        // The background is placed at offset 0 without a null check and with absolute placement;
        // every other slot uses relative placement.
        LayoutPlacer.placeAbsoluteLong(layoutPlacer, this.background, 0L);
        float unit = SpacingTokens3.unit;
        Placeable overlay = this.overlay;
        int overlayHeight = overlay != null ? overlay.height : 0;
        // The content band excludes the overlay: width 64 with an overlay 8 tall leaves 56, and a
        // null overlay leaves the whole width.
        int contentHeight = this.width - overlayHeight;
        // Start padding converted to pixels, used as the resting y of slots when centered is
        // false.
        int verticalPadding = ComposeKey.roundToInt(paddingValues.getStart() * density);
        // End padding for the current layout direction, in pixels, added to the start slot's x.
        int horizontalPadding = ComposeKey.roundToInt(BottomBar.endPadding(paddingValues, layoutDirection) * density);
        // Gap token scaled to pixels, subtracted from the leading width when offsetting the start
        // slot.
        float gap = SpacingTokens3.gap * density;
        Placeable leading = this.leading;
        if (leading != null) {
            // Centers the slot vertically in the content band: a band of 56 and a leading height
            // of 24 give y = round(16.0) = 16, since the (1 + 0.0f) factor leaves the value
            // unchanged.
            LayoutPlacer.placeRelativeInt(layoutPlacer, leading, 0, Math.round((1 + 0.0f) * ((contentHeight - leading.height) / 2.0f)));
        }
        Placeable startSlot = this.startSlot;
        if (startSlot != null) {
            // The y blends, by bias, between its resting y (centered in the band, or the start
            // padding) and minus half its own height.
            int startSlotY = AppUtils2.lerpInt(bias, centered ? Math.round((1 + 0.0f) * ((contentHeight - startSlot.height) / 2.0f)) : verticalPadding, -(startSlot.height / 2));
            // The x shrinks as bias grows: leading width 48, gap 16 and bias 0.25 give round(0.75
            // * 32) = 24 plus the end padding; without a leading slot only the padding is used.
            LayoutPlacer.placeRelativeInt(layoutPlacer, startSlot, ComposeKey.roundToInt(leading == null ? 0.0f : (1 - bias) * (leading.width - gap)) + horizontalPadding, startSlotY);
        }

        Placeable secondary = this.secondary;
        if (secondary != null) {
            // Secondary starts right after the leading slot, and its y comes from
            // SlotMath.offsetFor, which also receives the start slot.
            LayoutPlacer.placeRelativeInt(layoutPlacer, secondary, leading != null ? leading.width : 0, SlotMath.offsetFor(centered, contentHeight, verticalPadding, startSlot, secondary));
        }
        // The x after the leading and secondary widths, with absent slots counting as 0; the
        // center and end slots share it.
        int centerX = (leading != null ? leading.width : 0) + (secondary != null ? secondary.width : 0);
        Placeable center = this.center;
        // Center is placed without a null check, like the background.
        LayoutPlacer.placeRelativeInt(layoutPlacer, center, centerX, SlotMath.offsetFor(centered, contentHeight, verticalPadding, startSlot, center));

        Placeable endSlot = this.endSlot;
        if (endSlot != null) {
            LayoutPlacer.placeRelativeInt(layoutPlacer, endSlot, centerX, SlotMath.offsetFor(centered, contentHeight, verticalPadding, startSlot, endSlot));
        }
        int rowEnd = this.height;
        Placeable trailing = this.trailing;
        Placeable tertiaryEnd = this.tertiaryEnd;
        if (tertiaryEnd != null) {
            // Right-aligned just before the trailing slot: row end 360, trailing width 48 and
            // tertiary width 40 give x = 272.
            LayoutPlacer.placeRelativeInt(layoutPlacer, tertiaryEnd, (rowEnd - (trailing != null ? trailing.width : 0)) - tertiaryEnd.width, SlotMath.offsetFor(centered, contentHeight, verticalPadding, startSlot, tertiaryEnd));
        }

        if (trailing != null) {
            // Flush with the row end and vertically centered in the content band, like the leading
            // slot.
            LayoutPlacer.placeRelativeInt(layoutPlacer, trailing, rowEnd - trailing.width, Math.round((1 + 0.0f) * ((contentHeight - trailing.height) / 2.0f)));
        }
        if (overlay != null) {
            // The overlay sits directly below the content band, at y = contentHeight.
            LayoutPlacer.placeRelativeInt(layoutPlacer, overlay, 0, contentHeight);
        }
        return Unit.INSTANCE;
    }
}
