/*
 * Passes column-scope modifier calls on to Compose's ColumnScopeInstance, so Java code can give
 * content one shared scope object where it expects the column scope. Every method only forwards,
 * and the object holds no state.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/**
 * Shrunk name for androidx.compose.foundation.layout.ColumnScopeInstance: hands on to it. It is the column scope the update
 * card hands its content (RowScopeImpl, a ColumnScope).
 */
public final class tk0 implements RowScopeImpl {
    /**
     * The single instance; the private constructor leaves this as the only one.
     */
    public static final tk0 a = new tk0();

    private tk0() {}

    /**
     * Gives the same result as align.
     */
    public Modifier a(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /**
     * Weight 1 with fill true: two such children as the only content of a 200dp-tall column get
     * 100dp each.
     */
    public static Modifier c(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
