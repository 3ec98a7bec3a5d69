/*
 * A layout modifier that measures its child under constraints rebuilt by au0.a, with
 * Integer.MAX_VALUE as one argument. It reports a height no larger than au0.g of the incoming
 * constraints and places the child through an e44 built from itself, the placeable and that
 * height. Its four fields are fixed at construction and drive equals, hashCode and toString, so
 * two instances with equal fields compare equal.
 */
package app.core;

import app.core.au0;
import androidx.compose.ui.layout.MeasureResult;
import app.core.c57;
import androidx.compose.ui.layout.MeasureScope;
import app.core.e44;
import androidx.compose.ui.layout.Placeable;
import app.core.tn1;
import app.core.tp2;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.input.TransformedText;
import app.core.xj0;
import app.core.yu2;
import kotlin.jvm.functions.Function0;

public final class VerticalScrollLayoutModifier implements yu2 {
    public final c57 scrollerPosition;

    public final int cursorOffset;

    public final TransformedText transformedText;

    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(c57 scrollerPosition, int cursorOffset, TransformedText transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }


    @Override
    public MeasureResult a(MeasureScope density, Measurable measurable, long constraints) {
        Placeable placeable = vf3.F(measurable, au0.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // i is the smaller of placeable.b and au0.g(constraints): a child at 800 with 500 allowed
        // reports 500. The same i goes to e44, so placement sees the reduced size.
        int i = Math.min(placeable.b, au0.g(constraints));
        return density.u(placeable.a, i, tn1.a, new e44(this, placeable, i));
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier other = (VerticalScrollLayoutModifier) o;
        // Fields are compared in the order scroller position, cursor offset, text, provider, and
        // the first mismatch returns false.
        return !tp2.g(this.scrollerPosition, other.scrollerPosition)
                ? false
                : this.cursorOffset != other.cursorOffset
                ? false
                : tp2.g(this.transformedText, other.transformedText) &&
                tp2.g(this.textLayoutResultProvider, other.textLayoutResultProvider);
    }

    @Override
    public int hashCode() {
        // Every field feeds the hash, matching the four fields equals compares, with 31 as the
        // multiplier between steps.
        return (((xj0.b(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) + this.transformedText.hashCode())
                * 31
        ) + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" +
                this.scrollerPosition +
                ", cursorOffset=" +
                this.cursorOffset +
                ", transformedText=" +
                this.transformedText +
                ", textLayoutResultProvider=" +
                this.textLayoutResultProvider +
                ")";
    }
}
