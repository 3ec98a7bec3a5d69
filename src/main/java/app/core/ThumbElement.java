/*
 * Builds and updates an AnimatedBorderNode from an interaction source and a checked flag. d
 * creates the node with interactionSource in its shape field, checked in isExpanded, and NaN in
 * lastStart and lastEnd. g writes the same two values onto an existing node and may fill in
 * missing offsets. equals, hashCode and toString use exactly these two fields.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import app.core.tp2;

final class ThumbElement extends nb4 {
    public final InteractionTracker interactionSource;
    public final boolean checked;

    public ThumbElement(InteractionTracker interactionTracker, boolean z) {
        this.interactionSource = interactionTracker;
        this.checked = z;
    }

    @Override
    public final Modifier.Node d() {
        AnimatedBorderNode animatedBorderNode = new AnimatedBorderNode();
        animatedBorderNode.shape = this.interactionSource;
        animatedBorderNode.isExpanded = this.checked;
        // NaN marks that no start or end value has been recorded yet, and g checks for it before
        // creating offsets.
        animatedBorderNode.lastStart = Float.NaN;
        animatedBorderNode.lastEnd = Float.NaN;
        return animatedBorderNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbElement)) {
            return false;
        }
        ThumbElement thumbElement = (ThumbElement) obj;
        if (!tp2.g(this.interactionSource, thumbElement.interactionSource)) {
            return false;
        }
        if (this.checked == thumbElement.checked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal elements hash alike.
        return Boolean.hashCode(this.checked) + (this.interactionSource.hashCode() * 31);
    }

    @Override
    public final void g(Modifier.Node layoutNode) {
        AnimatedBorderNode animatedBorderNode = (AnimatedBorderNode) layoutNode;
        animatedBorderNode.shape = this.interactionSource;
        // isExpanded is read before it is overwritten, so ComposeUiHelpers.cancelChildren runs
        // only when checked actually flips.
        if (!(animatedBorderNode.isExpanded == this.checked)) {
            ComposeUiHelpers.cancelChildren(animatedBorderNode);
        }
        animatedBorderNode.isExpanded = this.checked;
        // A missing offset is created from its last recorded value through tp2.a only when that
        // value is not NaN; an existing offset is never replaced here.
        if (animatedBorderNode.endOffset == null && !Float.isNaN(animatedBorderNode.lastEnd)) {
            animatedBorderNode.endOffset = tp2.a(animatedBorderNode.lastEnd);
        }
        if (animatedBorderNode.startOffset == null && !Float.isNaN(animatedBorderNode.lastStart)) {
            animatedBorderNode.startOffset = tp2.a(animatedBorderNode.lastStart);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThumbElement(interactionSource=");
        sb.append(this.interactionSource);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(')');
        return sb.toString();
    }
}
