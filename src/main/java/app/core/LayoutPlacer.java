/*
 * Places Placeable children at integer positions packed into a long, with x in the upper 32 bits
 * and y in the lower 32. Each placement first runs applyLayer, which copies isFlipped onto
 * children that are FlippablePlaceable. It then passes the packed position through io2.c with
 * placeable.x and calls placeable.m0 with a z value and a layer action. The relative variants
 * mirror x when the layout direction is not su2.Ltr and the width is nonzero; the absolute
 * variants never mirror. The WithDefault variants and placeRelativeLong pass
 * DefaultLayerAction.INSTANCE, placeWithAlignment passes its own block, and the rest pass null.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import app.core.io2;
import app.core.su2;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public abstract class LayoutPlacer implements DensityInfo {
    public boolean isFlipped;

    /**
     * Placeables of any other type are left unchanged.
     */
    public static final void applyLayer(final LayoutPlacer layoutPlacer, final Placeable placeable) {
        layoutPlacer.getClass();
        if (placeable instanceof FlippablePlaceable) {
            ((FlippablePlaceable)placeable).setFlipped(layoutPlacer.isFlipped);
        }
    }

    public final void placeInternal(final Placeable placeable, int n, int n2, final float n3) {
        applyLayer(this, placeable);
        // Masking y with 0xFFFFFFFFL keeps a negative y from sign-extending into the x half;
        // without the mask, y = -1 would set all 64 bits.
        placeable.m0(io2.c((long)n << 32 | n2 & 0xFFFFFFFFL, placeable.x), n3, null);
    }

    public float getFirstBaseline(final AlignmentKey alignmentKey) {
        return Float.NaN;
    }

    public abstract int getWidth();

    public abstract LayoutDirection getLayoutDirection2();

    public static void placeAbsoluteLong(final LayoutPlacer layoutPlacer, final Placeable placeable, final long n) {
        layoutPlacer.getClass();
        applyLayer(layoutPlacer, placeable);
        placeable.m0(io2.c(n, placeable.x), 0.0f, null);
    }

    public static void placeAbsoluteWithDefault(final LayoutPlacer layoutPlacer, final Placeable placeable, final long n) {
        final int marker = PlacementConstants.DEFAULT_VALUE;
        final DefaultLayerAction defaultAction = DefaultLayerAction.INSTANCE;
        layoutPlacer.getClass();
        applyLayer(layoutPlacer, placeable);
        placeable.m0(io2.c(n, placeable.x), 0.0f, defaultAction);
    }

    public static void placeRelativeInt(final LayoutPlacer layoutPlacer, final Placeable placeable, int x, int y) {
        final long n = (long)x << 32 | y & 0xFFFFFFFFL;
        // in right-to-left layouts the x position is mirrored within the parent width
        if (layoutPlacer.getLayoutDirection2() != su2.Ltr && layoutPlacer.getWidth() != 0) {
            // The mirrored x is getWidth() - placeable.a - x, so width 100, placeable.a 30 and x
            // 10 give 60, while y is kept as it is.
            final long n2 = (long)(layoutPlacer.getWidth() - placeable.a - (int)(n >> 32)) << 32 | (int)(n & 0xFFFFFFFFL) & 0xFFFFFFFFL;
            applyLayer(layoutPlacer, placeable);
            placeable.m0(io2.c(n2, placeable.x), 0.0f, null);
            return;
        }
        applyLayer(layoutPlacer, placeable);
        placeable.m0(io2.c(n, placeable.x), 0.0f, null);
    }

    public static void placeRelativeLong(final LayoutPlacer layoutPlacer, final Placeable placeable, final long n) {
        final int marker = PlacementConstants.DEFAULT_VALUE;
        final DefaultLayerAction defaultAction = DefaultLayerAction.INSTANCE;
        long n2;
        // Mirrors the same way as placeRelativeInt, reading x from the upper half of the packed
        // long and y from the lower half.
        if (layoutPlacer.getLayoutDirection2() != su2.Ltr && layoutPlacer.getWidth() != 0) {
            n2 = (int)(n & 0xFFFFFFFFL) & 0xFFFFFFFFL | (long)(layoutPlacer.getWidth() - placeable.a - (int)(n >> 32)) << 32;
        }
        else {
            n2 = n;
        }
        applyLayer(layoutPlacer, placeable);
        placeable.m0(io2.c(n2, placeable.x), 0.0f, defaultAction);
    }

    public static void placeRelativeWithDefault(final LayoutPlacer layoutPlacer, final Placeable placeable, int x, int y) {
        final int marker = PlacementConstants.DEFAULT_VALUE;
        final DefaultLayerAction defaultAction = DefaultLayerAction.INSTANCE;
        final long n = (long)x << 32 | y & 0xFFFFFFFFL;
        if (layoutPlacer.getLayoutDirection2() != su2.Ltr && layoutPlacer.getWidth() != 0) {
            final long n2 = (long)(layoutPlacer.getWidth() - placeable.a - (int)(n >> 32)) << 32 | (int)(n & 0xFFFFFFFFL) & 0xFFFFFFFFL;
            applyLayer(layoutPlacer, placeable);
            placeable.m0(io2.c(n2, placeable.x), 0.0f, defaultAction);
            return;
        }
        applyLayer(layoutPlacer, placeable);
        placeable.m0(io2.c(n, placeable.x), 0.0f, defaultAction);
    }

    /**
     * function1 may be any block, including null, unless mask value 0x8 swaps in the default
     * action; n is x, n2 is y, and z is always 0.
     */
    public static void placeWithAlignment(final LayoutPlacer layoutPlacer, final Placeable placeable, final int n, final int n2, Function1 function1, final int mask) {
        // bit 8 of the mask means the layer block argument was omitted
        if ((mask & 0x8) != 0x0) {
            final int marker = PlacementConstants.DEFAULT_VALUE;
            function1 = DefaultLayerAction.INSTANCE;
        }
        layoutPlacer.getClass();
        applyLayer(layoutPlacer, placeable);
        placeable.m0(io2.c(n2 & 0xFFFFFFFFL | (long)n << 32, placeable.x), 0.0f, function1);
    }

    public static void placeWithOffset(final LayoutPlacer layoutPlacer, final Placeable placeable, final int x, final int y) {
        // Delegates to placeInternal with z 0 and a null layer action, without mirroring.
        layoutPlacer.placeInternal(placeable, x, y, 0.0f);
    }
}
