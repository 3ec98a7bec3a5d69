/*
 * A keyed node that publishes consumed insets under one fixed provider key. pendingInsets is fed
 * to computeConsumed, whose result lands in consumedInsets, and each such update walks the
 * descendants registered under that key with an InsetsVisitor in mode 0. Both fields start as
 * tp2.emptyInsets, and subclasses supply computeConsumed.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.core.tp2;

public abstract class ConsumedInsetsHost extends jb4 implements KeyedNode {
    public BoundsProvider consumedInsets;
    public BoundsProvider pendingInsets;

    public ConsumedInsetsHost() {
        this.pendingInsets = tp2.emptyInsets;
        this.consumedInsets = this.pendingInsets;
    }

    public abstract BoundsProvider computeConsumed(BoundsProvider scope);

    @Override
    public final Object getProviderKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    @Override
    public void onEnterState() {
        // The ancestor walk runs before updateConsumedInsets, so computeConsumed sees
        // pendingInsets as that walk left it.
        SharedHelpers.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 1));
        updateConsumedInsets();
    }

    @Override
    public void onExitState() {
        // On exit, consumedInsets falls back to pendingInsets without calling computeConsumed, and
        // only then are the descendants revisited.
        this.consumedInsets = this.pendingInsets;
        SharedHelpers.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 0));
    }

    @Override
    public final void resetPending() {
        this.pendingInsets = tp2.emptyInsets;
    }

    public void updateConsumedInsets() {
        this.consumedInsets = computeConsumed(this.pendingInsets);
        SharedHelpers.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 0));
    }
}
