/*
 * Adapts one of two sources to LayoutPlacer: a MeasureScope2 when kind is 0, an AndroidComposeView
 * otherwise. Density, font scale, layout direction and width are forwarded to whichever source is
 * held. getFirstBaseline resolves an alignment line for the MeasureScope2 case by walking up
 * parent scopes. Other kinds use the inherited implementation.
 */
package app.core;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function2;

public final class LayoutScopeDelegate extends LayoutPlacer {

    /**
     * Fixed at construction; every method switches on it and casts source to match, so a kind that
     * disagrees with the source type fails with ClassCastException.
     */
    public final int kind;

    // Delegate target: a MeasureScope2 when kind is 0, otherwise a wd view.
    public final Object source;

    public LayoutScopeDelegate(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float getDensity() {
        switch (kind) {
            case 0: return ((MeasureScope2) source).getDensity();
            default:
                return ((AndroidComposeView) source).getDensity().b();
        }
    }

    @Override
    public final float getFontScale() {
        switch (kind) {
            case 0: return ((MeasureScope2) source).getFontScale();
            default:
                return ((AndroidComposeView) source).getDensity().b0();
        }
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection2() {
        switch (kind) {
            case 0: return ((MeasureScope2) source).getLayoutDirection();
            default:
                return ((AndroidComposeView) source).getLayoutDirection_2();
        }
    }

    @Override
    public final int getWidth() {
        switch (kind) {
            case 0: return ((MeasureScope2) source).getMeasuredWidth();
            default:
                // Width comes from the root layout node of the view instead of a measured width.
                return ((AndroidComposeView) source).getRoot().b0.p.a;
        }
    }

    // Uses the line's own calculation when it has one; otherwise walks up the scopes to the
    // first one holding a value for the line and maps that value into this scope's coordinates.
    @Override
    public float getFirstBaseline(AlignmentLine line) {
        switch (kind) {
            case 0: {
                Function2 calculation = line.a;
                // NaN marks "no value" and is what the caller gets when neither a calculation nor
                // any scope supplies one.
                float value = Float.NaN;
                if (calculation != null) {
                    // The calculation is called with this delegate and NaN as the fallback value.
                    value = ((Number) calculation.invoke(this, Float.NaN)).floatValue();
                } else {
                    MeasureScope2 scope = (MeasureScope2) source;
                    // While a scope is placing for alignment, the lookup is skipped and NaN is
                    // returned.
                    if (!scope.placingForAlignment) {
                        MeasureScope2 current = scope;
                        while (true) {
                            // rulerValues holds parallel arrays: keys of AlignmentLine and float
                            // values at the same index.
                            ArrayPair values = current.rulerValues;
                            int index;
                            float found;
                            if (values != null && (index = ArrayLookup.indexOf((AlignmentLine[]) values.keys, line)) >= 0) {
                                found = ((float[]) values.values)[index];
                            } else {
                                found = Float.NaN;
                            }
                            if (!Float.isNaN(found)) {
                                // The scope holding the value records this layout node as a reader
                                // of the line before the value is mapped.
                                current.registerRulerReader(scope.getLayoutNode(), line);
                                PlacementCoordinates from = current.getCoordinates();
                                PlacementCoordinates to = scope.getCoordinates();
                                // The found value is packed with a midpoint of the source size as
                                // a float pair, mapped into this scope's coordinates, and one half
                                // of the result is kept.
                                switch (line.b) {
                                    case 0: {
                                        // Case 0 puts half the source width in the upper 32 bits
                                        // and the value in the lower; with width 200 and value 30,
                                        // point (100, 30) is mapped and its lower float is
                                        // returned.
                                        long halfWidth = Float.floatToRawIntBits((int) (from.getSize() >> 32) / 2.0F);
                                        return Float.intBitsToFloat((int) (to.mapPositionFrom(from,
                                                Float.floatToRawIntBits(found) & 0xffffffffL | halfWidth << 32)
                                                & 0xffffffffL));
                                    }
                                    default: {
                                        // Here the value goes into the upper half and half the
                                        // source height into the lower, and the upper float of the
                                        // mapped point is returned.
                                        float halfHeight = (int) (from.getSize() & 0xffffffffL) / 2.0F;
                                        return Float.intBitsToFloat((int) (to.mapPositionFrom(from,
                                                (long) Float.floatToRawIntBits(found) << 32
                                                | Float.floatToRawIntBits(halfHeight) & 0xffffffffL) >> 32));
                                    }
                                }
                            }
                            MeasureScope2 parent = current.getParentScope();
                            if (parent == null) {
                                // With no parent left, the reader is recorded on the topmost scope
                                // and NaN is returned.
                                current.registerRulerReader(scope.getLayoutNode(), line);
                                return value;
                            }
                            current = parent;
                        }
                    }
                }
                return value;
            }
            default:
                return super.getFirstBaseline(line);
        }
    }
}
